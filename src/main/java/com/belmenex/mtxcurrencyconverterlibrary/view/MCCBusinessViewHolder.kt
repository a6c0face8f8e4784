/*
 * Abstract holder that finds the converter screen's widgets from resource ids supplied by
 * subclasses. findViews calls each id getter once and stores the widget it finds in a field that
 * anyone can read but only this class sets. Each field stays null until findViews runs, and it
 * also stays null after that when the root view is null or the id is missing from the layout.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxEditText
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MCCBusinessViewHolder : BusinessFragmentViewHolder() {
    /**
     * All fields are nullable, so callers must handle a widget that was never found.
     */
    var llBuy: LinearLayout? = null
        private set
    var llSell: LinearLayout? = null
        private set
    var llSymbol: LinearLayout? = null
        private set
    var tvBuyTitle: MtxTextView? = null
        private set
    var tvSellTitle: MtxTextView? = null
        private set
    var tvSymbolCode: MtxTextView? = null
        private set
    var ivBuy: ImageView? = null
        private set
    var ivSell: ImageView? = null
        private set
    var etPrice: MtxEditText? = null
        private set
    var rvCurrencyConverter: RecyclerView? = null
        private set
    var btnAddCurrency: Button? = null
        private set
    var mtxLoaderView: MtxLoaderView? = null
        private set

    /**
     * Subclasses return the id for each widget in their own layout; these getters are read only
     * inside findViews.
     */
    @IdRes
    abstract fun getLlBuyId(): Int

    @IdRes
    abstract fun getLlSellId(): Int

    @IdRes
    abstract fun getLlSymbolId(): Int

    @IdRes
    abstract fun getTvBuyTitleId(): Int

    @IdRes
    abstract fun getTvSellTitleId(): Int

    @IdRes
    abstract fun getTvSymbolCodeId(): Int

    @IdRes
    abstract fun getIvBuyId(): Int

    @IdRes
    abstract fun getIvSellId(): Int

    @IdRes
    abstract fun getEtPriceId(): Int

    @IdRes
    abstract fun getRvCurrencyConverterId(): Int

    @IdRes
    abstract fun getBtnAddCurrencyId(): Int

    @IdRes
    abstract fun getMtxLoaderViewId(): Int

    /**
     * Each widget type comes from the field's declared type through findViewById's type parameter,
     * and a null root leaves every field null.
     */
    override fun findViews(view: View?) {
        llBuy = view?.findViewById(getLlBuyId())
        llSell = view?.findViewById(getLlSellId())
        llSymbol = view?.findViewById(getLlSymbolId())
        tvBuyTitle = view?.findViewById(getTvBuyTitleId())
        tvSellTitle = view?.findViewById(getTvSellTitleId())
        tvSymbolCode = view?.findViewById(getTvSymbolCodeId())
        ivBuy = view?.findViewById(getIvBuyId())
        ivSell = view?.findViewById(getIvSellId())
        etPrice = view?.findViewById(getEtPriceId())
        rvCurrencyConverter = view?.findViewById(getRvCurrencyConverterId())
        btnAddCurrency = view?.findViewById(getBtnAddCurrencyId())
        mtxLoaderView = view?.findViewById(getMtxLoaderViewId())
    }
}
