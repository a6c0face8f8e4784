package com.solrera.mtx_alarm.view.news

import android.view.View
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

/**
 * Subclasses supply the layout IDs. This class binds the views for a news screen.
 */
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

    @get:IdRes
    abstract val btnNewsAddId: Int

    @get:IdRes
    abstract val btnNewsDeleteAllId: Int

    @get:IdRes
    abstract val btnSelectId: Int

    @get:IdRes
    abstract val tvSymbolId: Int

    @get:IdRes
    abstract val rvNewsId: Int

    @get:IdRes
    abstract val loaderViewId: Int

    @get:IdRes
    abstract val vAlarmId: Int

    /*
    methods
     */
    override fun findViews(itemView: View?) {
        tvSymbol = itemView?.findViewById(tvSymbolId)
        btnNewsAdd = itemView?.findViewById(btnNewsAddId)
        btnSymbolSelect = itemView?.findViewById(btnSelectId)
        btnNewsDeleteAll = itemView?.findViewById(btnNewsDeleteAllId)
        vNoAlarm = itemView?.findViewById(vAlarmId)
        rvNews = itemView?.findViewById(rvNewsId)
        loaderView = itemView?.findViewById(loaderViewId)
    }


}
