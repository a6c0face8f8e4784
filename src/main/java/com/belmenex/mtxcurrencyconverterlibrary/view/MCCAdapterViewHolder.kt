/*
 * Finds a currency row's child views once, when the holder is created, so the adapter can fill
 * them without looking them up again. Each subclass supplies the view IDs for its own layout
 * through the abstract getters. A view whose ID is not in the inflated layout is stored as null
 * and left alone during binding.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MCCAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @IdRes
    abstract fun getIvUpOrDownId(): Int

    @IdRes
    abstract fun getIvCountryFlagId(): Int

    @IdRes
    abstract fun getTvCurrencyDescId(): Int

    @IdRes
    abstract fun getTvCurrencyCodeId(): Int

    @IdRes
    abstract fun getTvPriceBuyId(): Int

    @IdRes
    abstract fun getTvPriceSellId(): Int

    @IdRes
    abstract fun getTvCalculeteResultId(): Int

    @IdRes
    abstract fun getLlSymbolId(): Int


    /**
     * These initializers run while the base class is being built, before any subclass fields are
     * set, so the ID getters must return constants that do not read subclass state.
     */
    open val ivUpOrDown: ImageView? = itemView.findViewById(getIvUpOrDownId())
    open val ivCountryFlag: ImageView? = itemView.findViewById(getIvCountryFlagId())
    open val tvCurrencyDesc: MtxTextView? = itemView.findViewById(getTvCurrencyDescId())
    open val tvCurrencyCode: MtxTextView? = itemView.findViewById(getTvCurrencyCodeId())
    open val tvPriceBuy: MtxTextView? = itemView.findViewById(getTvPriceBuyId())
    open val tvPriceSell: MtxTextView? = itemView.findViewById(getTvPriceSellId())
    open val tvCalculeteResult: MtxTextView? = itemView.findViewById(getTvCalculeteResultId())
    open val llSymbol: LinearLayout? = itemView.findViewById(getLlSymbolId())

}
