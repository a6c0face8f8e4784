/*
 * Adapts the library's portrait adapter to this app. It creates AkdPortraitAdapterViewHolderImp
 * holders, names one layout for all rows and another for restriction rows, and gives the first
 * column of each bound row a tooltip.
 */
package com.evrozo.mobileiq.view.symboldetail.akd.adapter;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.evrozo.mobile.akdlibrary.view.adapter.AkdPortraitAdapter;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class AkdPortraitAdapterImp extends AkdPortraitAdapter<AkdPortraitAdapterViewHolderImp> {

    public AkdPortraitAdapterImp(@NotNull NumberFormatHelper numberFormatHelper) {
        super(numberFormatHelper);
    }

    @NotNull
    @Override
    public AkdPortraitAdapterViewHolderImp createViewHolderForView(@NotNull View itemView) {
        return new AkdPortraitAdapterViewHolderImp(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull AkdPortraitAdapterViewHolderImp holder, int position) {
        super.onBindViewHolder(holder, position);

        // This runs after super.onBindViewHolder, so the tooltip copies the text that was just
        // bound. The null check skips holders that have no first column view.
        if (holder.getTvColumn0() != null) {
            TooltipCompat.setTooltipText(holder.getTvColumn0(),holder.getTvColumn0().getText());
            // A plain tap calls performLongClick, which is what shows a TooltipCompat tooltip, so
            // the full text appears on a tap as well as on a long press.
            holder.getTvColumn0().setOnClickListener(View::performLongClick);
        }
    }

    @Override
    public int getAllLayoutByView() {
        return R.layout.akd_row_item;
    }

    @Override
    public int getRestrictionLayoutByView() {
        return R.layout.akd_restriction_row_item;
    }
}
