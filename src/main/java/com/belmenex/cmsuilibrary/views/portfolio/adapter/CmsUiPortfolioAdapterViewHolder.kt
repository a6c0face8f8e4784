/*
 * Caches one portfolio row's four text views for a RecyclerView list: a subclass supplies the view
 * ids, and the base looks each up once in the row view and hands the cached views out through open
 * accessors.
 */
package com.belmenex.cmsuilibrary.views.portfolio.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class CmsUiPortfolioAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @IdRes
    abstract fun getTvSymbolName(): Int

    @IdRes
    abstract fun getTvLastPrice(): Int

    @IdRes
    abstract fun getTvPercent(): Int

    @IdRes
    abstract fun getTvAmount(): Int




    /**
     * The id getters run here, inside the base constructor, so overrides must return fixed ids and
     * must not read subclass fields, which are not yet set; an id missing from the row leaves that
     * view null.
     */
    private val symbolNameView: MtxTextView? = view.findViewById<MtxTextView>(getTvSymbolName())
    private val lastPriceView: MtxTextView? = view.findViewById<MtxTextView>(getTvLastPrice())
    private val percentView: MtxTextView? = view.findViewById<MtxTextView>(getTvPercent())
    private val amountView: MtxTextView? = view.findViewById<MtxTextView>(getTvAmount())

    open fun tvSymbolName(): MtxTextView? = symbolNameView

    open fun tvLastPrice(): MtxTextView? = lastPriceView

    open fun tvPercent(): MtxTextView? = percentView

    open fun tvAmount(): MtxTextView? = amountView

}
