/*
 * Holds the news screen's widgets and finds them by ids that each subclass supplies, so the same
 * base works with different layouts. Subclasses only return resource ids; findViews does all
 * lookups at once and stores the results in the public fields. A widget stays null when itemView
 * is null or the layout lacks the id, so code reading these fields must handle null.
 */
package com.solrera.mtx_alarm.view.news

import android.view.View
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class NewsBusinessViewHolder : BusinessFragmentViewHolder() {

    /*
    variables
     */
    var tvSymbol: MtxTextView? = null
    var btnNewsAdd: MtxTextView? = null
    var btnSymbolSelect: View? = null
    var btnNewsDeleteAll: MtxTextView? = null
    var vNoAlarm: View? = null
    var rvNews: MtxRecyclerView? = null
    var loaderView: MtxLoaderView? = null

    /**
     * Each getter must return a view id from the layout passed to findViews.
     */
    @IdRes
    abstract fun getBtnNewsAddId(): Int

    @IdRes
    abstract fun getBtnNewsDeleteAllId(): Int

    @IdRes
    abstract fun getBtnSelectId(): Int

    @IdRes
    abstract fun getTvSymbolId(): Int

    @IdRes
    abstract fun getRvNewsId(): Int

    @IdRes
    abstract fun getLoaderViewId(): Int

    @IdRes
    abstract fun getVAlarmId(): Int

    /*
    methods
     */
    override fun findViews(itemView: View?) {
        // A missing id makes findViewById return null, and a mismatched widget type fails with a
        // cast exception.
        tvSymbol = itemView?.findViewById(getTvSymbolId())
        btnNewsAdd = itemView?.findViewById(getBtnNewsAddId())
        btnSymbolSelect = itemView?.findViewById(getBtnSelectId())
        btnNewsDeleteAll = itemView?.findViewById(getBtnNewsDeleteAllId())
        vNoAlarm = itemView?.findViewById(getVAlarmId())
        rvNews = itemView?.findViewById(getRvNewsId())
        loaderView = itemView?.findViewById(getLoaderViewId())
    }


}
