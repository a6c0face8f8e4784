/*
 * Base view holder that finds the symbol, price, change and volume text views once, using ids
 * given by subclasses. It exposes them through nullable accessors so the adapter can leave out
 * cells a layout does not have.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter

import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class ViewHolderAdapterFutureOptionRFV(view: View)
    : RecyclerView.ViewHolder(view) {

    /**
     * These lookups run while the base class is being constructed, before subclass properties are
     * initialised. The id getters must therefore return values that do not depend on subclass
     * state.
     */
    private val tvSymbolCode: MtxTextView? = view.findViewById(getTvSymbolCode())
    private val tvPrice: MtxTextView? = view.findViewById(getTvPrice())
    private val tvChange: MtxTextView? = view.findViewById(getTvChange())
    private val tvVolume: MtxTextView? = view.findViewById(getTvVolume())

    @IdRes
    abstract fun getTvSymbolCode(): Int

    @IdRes
    abstract fun getTvPrice(): Int

    @IdRes
    abstract fun getTvChange(): Int

    @IdRes
    abstract fun getTvVolume(): Int

    fun tvSymbolCode() = tvSymbolCode

    fun tvPrice() = tvPrice

    fun tvChange() = tvChange

    fun tvVolume() = tvVolume
}
