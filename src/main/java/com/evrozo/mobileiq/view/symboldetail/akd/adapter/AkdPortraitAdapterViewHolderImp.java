/*
 * Gives the seven column slots of the library's portrait holder the ids tvColumn0 to tvColumn6
 * from the app's R class. AkdPortraitAdapterImp creates these holders for its rows, whose layouts
 * are akd_row_item and akd_restriction_row_item.
 */
package com.evrozo.mobileiq.view.symboldetail.akd.adapter;

import android.view.View;

import com.evrozo.mobile.akdlibrary.view.adapter.AkdPortraitAdapterViewHolder;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class AkdPortraitAdapterViewHolderImp extends AkdPortraitAdapterViewHolder {

    public AkdPortraitAdapterViewHolderImp(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public int getTvColumn0Id() {
        return R.id.tvColumn0;
    }

    @Override
    public int getTvColumn1Id() {
        return R.id.tvColumn1;
    }

    @Override
    public int getTvColumn2Id() {
        return R.id.tvColumn2;
    }

    @Override
    public int getTvColumn3Id() {
        return R.id.tvColumn3;
    }

    @Override
    public int getTvColumn4Id() {
        return R.id.tvColumn4;
    }

    @Override
    public int getTvColumn5Id() {
        return R.id.tvColumn5;
    }

    @Override
    public int getTvColumn6Id() {
        return R.id.tvColumn6;
    }
}
