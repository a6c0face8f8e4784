/*
 * Gives the library's landscape holder base class its view ids from the app's R class, one getter
 * per slot: ivAkdCompanyColor, tvCompany, tvNetLot and tvNetPercent. AkdLandscapeAdapterImp pairs
 * this holder with R.layout.akd_row_item.
 */
package com.evrozo.mobileiq.view.symboldetail.akd.adapter;

import android.view.View;

import com.evrozo.mobile.akdlibrary.view.adapter.AkdLandscapeAdapterViewHolder;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class AkdLandscapeAdapterViewHolderImp extends AkdLandscapeAdapterViewHolder {


    public AkdLandscapeAdapterViewHolderImp(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public int getIvAkdCompanyColorId() {
        return R.id.ivAkdCompanyColor;
    }

    @Override
    public int getTvCompanyId() {
        return R.id.tvCompany;
    }

    @Override
    public int getTvNetLotId() {
        return R.id.tvNetLot;
    }

    @Override
    public int getTvNetPercentId() {
        return R.id.tvNetPercent;
    }

}
