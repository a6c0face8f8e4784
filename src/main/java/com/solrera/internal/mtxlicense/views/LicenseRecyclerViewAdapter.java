/*
 * Renders each license as one row of the license list, showing its id, code, name, an open or
 * closed status and a date range. Start and end dates arrive as text in a fixed timestamp pattern
 * and are parsed into dates. They are then formatted again with the date format from the app
 * configuration, falling back to a day/month/year pattern when none is configured.
 */
package com.solrera.internal.mtxlicense.views;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.internal.mtxlicense.R;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.util.ArrayList;
import java.util.Date;

public class LicenseRecyclerViewAdapter extends BusinessAdapter<LicenseList, LicenseRecyclerViewAdapter.LicenseRecyclerViewViewHolder> {

    private DateFormatHelper dateFormatHelper;
    private AppManager appManager;
    /**
     * Pattern used to parse the incoming start and end date strings; it is separate from the
     * display pattern chosen for each row.
     */
    private final String dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss";

    public LicenseRecyclerViewAdapter(Context context, DateFormatHelper dateFormatHelper, AppManager appManager) {
        super(context);
        this.dateFormatHelper = dateFormatHelper;
        this.appManager = appManager;
        // The list starts empty, so the adapter has items to work with before any data is set.
        items = new ArrayList<>();
    }

    @Override
    public int getViewResByItemType(int viewType) {
        return R.layout.license_view_item;
    }

    @Override
    public LicenseRecyclerViewViewHolder getViewHolder(View v) {
        return new LicenseRecyclerViewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LicenseRecyclerViewViewHolder holder, int position) {
        LicenseList item = items.get(position);

        holder.licenseIdTextView.setText(String.valueOf(item.getLicenseID()));
        holder.licenseCodeTextView.setText(item.getLicenseCode());
        holder.licenseNameTextView.setText(item.getName());


        // Any status other than OPEN or CLOSE, including a missing one, shows a dash.
        if(item.getStatus() == LicenseList.LicenseStatusType.OPEN){
            holder.licenseStatusTextView.setText(R.string.mtx_license_lib_open);
        } else if(item.getStatus() == LicenseList.LicenseStatusType.CLOSE){
            holder.licenseStatusTextView.setText(R.string.mtx_license_lib_close);
        } else {
            holder.licenseStatusTextView.setText("-");
        }


        Date licenseStartDate = dateFormatHelper.toDate(item.getUseStartDate(), dateFormatPattern);
        // The end date is optional; it stays null when the license has none, which leaves the
        // range open-ended.
        Date licenseEndDate = null;
        if (item.getUseEndDate() != null) {
            licenseEndDate = dateFormatHelper.toDate(item.getUseEndDate(), dateFormatPattern);
        }

        // This local shadows the parsing pattern field, so from here on dateFormatPattern means
        // the display pattern.
        String dateFormatPattern;

        // A null or empty configured format falls back to dd/MM/yyyy.
        if (appManager.getAppConfig().getK001().getDateFormat() != null && !appManager.getAppConfig().getK001().getDateFormat().equals("")) {
            dateFormatPattern = appManager.getAppConfig().getK001().getDateFormat();
        } else {
            dateFormatPattern = "dd/MM/yyyy";
        }

        // The separator is always appended, so a license with no end date shows its start followed
        // by " - " and nothing after it.
        String licenseDateString = dateFormatHelper.toDateString(licenseStartDate, dateFormatPattern) + " - ";
        if (licenseEndDate != null) {
            licenseDateString += dateFormatHelper.toDateString(licenseEndDate, dateFormatPattern);
        }

        holder.licenseDateTextView.setText(licenseDateString);

    }

    /**
     * Caches the five text views of one row, found once by id when the row view is created.
     */
    public static class LicenseRecyclerViewViewHolder extends RecyclerView.ViewHolder {

        private MtxTextView licenseIdTextView;
        private MtxTextView licenseCodeTextView;
        private MtxTextView licenseNameTextView;
        private MtxTextView licenseStatusTextView;
        private MtxTextView licenseDateTextView;

        public LicenseRecyclerViewViewHolder(@NonNull View itemView) {
            super(itemView);

            licenseIdTextView = itemView.findViewById(R.id.licenseViewItem_textView_licenseId);
            licenseCodeTextView = itemView.findViewById(R.id.licenseViewItem_textView_licenseCode);
            licenseNameTextView = itemView.findViewById(R.id.licenseViewItem_textView_licenseName);
            licenseStatusTextView = itemView.findViewById(R.id.licenseViewItem_textView_licenseStatus);
            licenseDateTextView = itemView.findViewById(R.id.licenseViewItem_textView_licenseDate);

        }

    }
}
