/*
 * Maps each widget of the converter screen that the library's business view holder looks up to an
 * id in the app's layout. These cover the price input, buy and sell toggles, symbol row, loader
 * and currency list.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import com.evrozo.mobileiq.R;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCBusinessViewHolder;

/**
 * The ids must exist in currency_converter_view, the layout that MCCBusinessFragmentImp returns
 * from getLayoutId.
 */
public class MCCBusinessViewHolderImp extends MCCBusinessViewHolder {
    @Override
    public int getBtnAddCurrencyId() {
        return R.id.btnAddCurrency;
    }

    @Override
    public int getEtPriceId() {
        return R.id.etPrice;
    }

    @Override
    public int getIvBuyId() {
        return R.id.ivBuy;
    }

    @Override
    public int getIvSellId() {
        return R.id.ivSell;
    }

    @Override
    public int getLlBuyId() {
        return R.id.llBuy;
    }

    @Override
    public int getLlSellId() {
        return R.id.llSell;
    }

    @Override
    public int getLlSymbolId() {
        return R.id.llSymbol;
    }

    @Override
    public int getMtxLoaderViewId() {
        return R.id.loaderView;
    }

    @Override
    public int getRvCurrencyConverterId() {
        return R.id.rvCurrencyConverter;
    }

    @Override
    public int getTvBuyTitleId() {
        return R.id.tvBuyTitle;
    }

    @Override
    public int getTvSellTitleId() {
        return R.id.tvSellTitle;
    }

    @Override
    public int getTvSymbolCodeId() {
        return R.id.tvSymbolCode;
    }
}
