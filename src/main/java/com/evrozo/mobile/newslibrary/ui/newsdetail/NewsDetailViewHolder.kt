/*
 * Holds the news detail screen's views. Subclasses give the layout ids, and findViews looks up
 * each view by its id and stores it. The private setters mean only findViews assigns these
 * properties. Each stays null until findViews runs, or if its id is not found, so callers reach
 * them through safe calls.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IdRes

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.newslibrary.infrastructure.CustomViewPager
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class NewsDetailViewHolder: BusinessFragmentViewHolder() {
    //views
    var vSymbolTag: LinearLayout? = null
        private set
    var vButtons: LinearLayout? = null
        private set
    var vpNewsDetail: CustomViewPager? = null
        private set
    var btnPrevious: MtxTextView? = null
        private set
    var btnNext: MtxTextView? = null
        private set
    var rvSymbolsTag: MtxRecyclerView? = null
        private set

    //ids
    @get:IdRes
    abstract val vSymbolTagId: Int

    @get:IdRes
    abstract val vButtonsId: Int

    @get:IdRes
    abstract val vpNewsDetailId: Int

    @get:IdRes
    abstract val btnPreviousId: Int

    @get:IdRes
    abstract val btnNextId: Int

    @get:IdRes
    abstract val rvSymbolTagId: Int

    /**
     * A null root view sets all six views to null.
     */
    override fun findViews(view: View?) {
        vSymbolTag = view?.findViewById(vSymbolTagId)
        vButtons = view?.findViewById(vButtonsId)
        vpNewsDetail = view?.findViewById(vpNewsDetailId)
        btnPrevious = view?.findViewById(btnPreviousId)
        btnNext = view?.findViewById(btnNextId)
        rvSymbolsTag = view?.findViewById(rvSymbolTagId)
    }

}
