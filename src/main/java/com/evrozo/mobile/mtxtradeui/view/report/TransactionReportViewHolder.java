/*
 * Looks up and caches the report screen's widgets from the inflated layout: the list, column
 * headers, paging arrows, date controls and mail button. findViews must run on the root view
 * before any getter, because every field starts null. The report view then reads these through the
 * getters to wire listeners and change visibility.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class TransactionReportViewHolder extends BusinessViewHolder {

    /**
     * Empty injectable constructor; findViews fills all fields later.
     */
    @Inject
    TransactionReportViewHolder() {
    }

    private RecyclerView rvList;
    private LinearLayout llHeader;
    private MtxTextView tvHeader0;
    private MtxTextView tvHeader1;
    private MtxTextView tvHeader2;
    private MtxTextView tvHeader3;
    private MtxTextView tvHeader4;
    private ImageView ivPrev;
    private ImageView ivNext;
    private LinearLayout dateSelection;
    private MtxTextView btnSendMail;
    private MtxTextView tvStartDate;
    private MtxTextView tvEndDate;

    ///////// Overrides /////////

    @Override
    public void findViews(View rootView) {
        this.rvList = rootView.findViewById(R.id.rvList);
        this.llHeader = rootView.findViewById(R.id.llHeader);
        this.tvHeader0 = rootView.findViewById(R.id.tvHeader0);
        this.tvHeader1 = rootView.findViewById(R.id.tvHeader1);
        this.tvHeader2 = rootView.findViewById(R.id.tvHeader2);
        this.tvHeader3 = rootView.findViewById(R.id.tvHeader3);
        // findViewById returns null when the layout lacks this id, which the report view allows
        // for tvHeader4 by null-checking it.
        this.tvHeader4 = rootView.findViewById(R.id.tvHeader4);
        this.ivPrev = rootView.findViewById(R.id.ivPrev);
        this.ivNext = rootView.findViewById(R.id.ivNext);
        this.dateSelection = rootView.findViewById(R.id.dateSelection);
        this.btnSendMail = rootView.findViewById(R.id.btnSendMail);
        this.tvStartDate = rootView.findViewById(R.id.tvStartDate);
        this.tvEndDate = rootView.findViewById(R.id.tvEndDate);
    }

    ///////// Public Getters /////////

    public MtxTextView getBtnSendMail() { return btnSendMail; }

    /**
     * Returned as the container so the view can show both date fields at once.
     */
    public LinearLayout getDateSelection() {
        return dateSelection;
    }

    public ImageView getIvNext() {
        return ivNext;
    }

    public ImageView getIvPrev() {
        return ivPrev;
    }

    public LinearLayout getLlHeader() {
        return llHeader;
    }

    /**
     * Exposed as TextView though stored as MtxTextView, which is enough for setting text and click
     * listeners.
     */
    public TextView getTvEndDate() {
        return tvEndDate;
    }

    public MtxTextView getTvHeader0() {
        return tvHeader0;
    }

    public MtxTextView getTvHeader1() {
        return tvHeader1;
    }

    public MtxTextView getTvHeader2() {
        return tvHeader2;
    }

    public MtxTextView getTvHeader3() {
        return tvHeader3;
    }

    public MtxTextView getTvHeader4() {
        return tvHeader4;
    }

    public TextView getTvStartDate() {
        return tvStartDate;
    }

    ///////// Package Private Getters /////////

    RecyclerView getRvList() {
        // Package-private, so only classes in this package, such as the report view, can reach the
        // list.
        return rvList;
    }
}
