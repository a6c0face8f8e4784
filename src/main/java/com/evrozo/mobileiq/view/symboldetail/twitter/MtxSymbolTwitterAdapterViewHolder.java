/*
 * Supplies the resource ids that the base view holder needs to find a row's text, user image, date
 * and title views. Each getter returns one fixed id, so the row layout in use must contain all
 * four.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobileiq.R;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterViewAdapterViewHolder;

public class MtxSymbolTwitterAdapterViewHolder extends SymbolTwitterViewAdapterViewHolder {

    public MtxSymbolTwitterAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected int getTvTextId() {

        return R.id.tv_text;
    }

    @Override
    protected int getImgUserId() {

        return R.id.img_user;
    }

    @Override
    protected int getTvDateId() {

        return R.id.tv_date;
    }

    @Override
    protected int getTvTitleId() {

        return R.id.tv_title;
    }
}
