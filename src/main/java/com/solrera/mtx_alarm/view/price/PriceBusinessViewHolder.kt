/*
 * Holds nullable references to the price screen's widgets: the empty-state view, loader, list, the
 * symbol, domain and criteria selectors, value input, add and delete-all buttons, and the quote
 * summary texts. findViews looks up each widget by an id that a subclass returns from one of the
 * abstract getters, so the same binding code works with any layout that supplies those ids. Every
 * field is null until findViews runs, and stays null when the layout has no view with the returned
 * id.
 */
package com.solrera.mtx_alarm.view.price

import android.view.View
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxEditText
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PriceBusinessViewHolder : BusinessFragmentViewHolder() {
    /**
     * Bound from the id returned by getVAlarmId.
     */
    var vNoAlarm : View? = null
    var loaderView : MtxLoaderView? = null
    var rvPrice : MtxRecyclerView? = null
    var btnSymbol : View? = null
    var btnDomain : View? = null
    var btnCriteria : View? = null
    var btnPriceAdd : MtxTextView? = null
    var btnPriceDeleteAll : MtxTextView? = null
    var etValue : MtxEditText? = null
    var tvCriteria : MtxTextView? = null
    var tvDomain : MtxTextView? = null
    var tvSymbol : MtxTextView? = null
    var tvLastQuantity : MtxTextView? = null
    var tvDailyQuantity : MtxTextView? = null
    var tvDailyVolume : MtxTextView? = null
    var tvLastPrice : MtxTextView? = null
    var tvBidPrice : MtxTextView? = null
    var tvAskPrice : MtxTextView? = null

    /**
     * When itemView is null, each safe call yields null, so every field is reset to null and
     * earlier bindings are lost. The view that is found is cast to the type of the field it is
     * assigned to.
     */
    override fun findViews(itemView: View?) {
        vNoAlarm = itemView?.findViewById(getVAlarmId())
        loaderView = itemView?.findViewById(getLoaderViewId())
        rvPrice = itemView?.findViewById(getRvPriceId())
        btnSymbol = itemView?.findViewById(getBtnSymbolId())
        btnDomain = itemView?.findViewById(getBtnDomainId())
        btnCriteria = itemView?.findViewById(getBtnCriteriaId())
        btnPriceAdd = itemView?.findViewById(getBtnPriceAddId())
        btnPriceDeleteAll = itemView?.findViewById(getBtnPriceDeleteAllId())
        etValue = itemView?.findViewById(getEtValueId())
        tvCriteria = itemView?.findViewById(getTvCriteriaId())
        tvDomain = itemView?.findViewById(getTvDomainId())
        tvSymbol = itemView?.findViewById(getTvSymbolId())
        tvLastQuantity = itemView?.findViewById(getTvLastQuantityId())
        tvDailyQuantity = itemView?.findViewById(getTvDailyQuantityId())
        tvDailyVolume = itemView?.findViewById(getTvDailyVolumeId())
        tvLastPrice = itemView?.findViewById(getTvLastPriceId())
        tvBidPrice = itemView?.findViewById(getTvBidPriceId())
        tvAskPrice = itemView?.findViewById(getTvAskPriceId())
    }

    @IdRes
    abstract fun getVAlarmId(): Int

    @IdRes
    abstract fun getLoaderViewId(): Int

    @IdRes
    abstract fun getRvPriceId(): Int

    @IdRes
    abstract fun getBtnSymbolId(): Int

    @IdRes
    abstract fun getBtnDomainId(): Int

    @IdRes
    abstract fun getBtnCriteriaId(): Int

    @IdRes
    abstract fun getBtnPriceAddId(): Int

    @IdRes
    abstract fun getBtnPriceDeleteAllId(): Int

    @IdRes
    abstract fun getEtValueId(): Int

    @IdRes
    abstract fun getTvCriteriaId(): Int

    @IdRes
    abstract fun getTvDomainId(): Int

    @IdRes
    abstract fun getTvSymbolId(): Int

    @IdRes
    abstract fun getTvLastQuantityId(): Int

    @IdRes
    abstract fun getTvDailyQuantityId(): Int

    @IdRes
    abstract fun getTvDailyVolumeId(): Int

    @IdRes
    abstract fun getTvLastPriceId(): Int

    @IdRes
    abstract fun getTvBidPriceId(): Int

    @IdRes
    abstract fun getTvAskPriceId(): Int
}
