/*
 * Maps each widget the library's row view holder needs onto a view id from the app's row layout,
 * so the base MCCAdapterViewHolder can find its views without knowing the app's resources.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import android.view.View;

import com.evrozo.mobileiq.R;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCAdapterViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter returns a fixed id, and every id must exist in currenct_converter_item, the layout
 * MCCAdapterImp reports for its rows.
 */
public class MCCAdapterViewHolderImp extends MCCAdapterViewHolder {

    public MCCAdapterViewHolderImp(@NotNull View view) {
        super(view);
    }

    @Override
    public int getIvCountryFlagId() {
        return R.id.ivCountryFlag;
    }

    @Override
    public int getIvUpOrDownId() {
        return R.id.ivUpOrDown;
    }

    @Override
    public int getLlSymbolId() {
        return R.id.llSymbol;
    }

    @Override
    public int getTvCalculeteResultId() {
        return R.id.tvCalculeteResult;
    }

    @Override
    public int getTvCurrencyCodeId() {
        return R.id.tvCurrencyCode;
    }

    @Override
    public int getTvCurrencyDescId() {
        return R.id.tvCurrencyDesc;
    }

    @Override
    public int getTvPriceBuyId() {
        return R.id.tvPriceBuy;
    }

    @Override
    public int getTvPriceSellId() {
        return R.id.tvPriceSell;
    }
}
