/*
 * Holder for the latest-news widget's hour and headline text views, whose ids are supplied by
 * subclasses.
 */
package com.evrozo.mobile.newslibrary.ui.lastnews

import android.view.View

import androidx.annotation.IdRes

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class LastNewsViewHolder : BusinessFragmentViewHolder() {

    private var hourView: MtxTextView? = null
    private var newsView: MtxTextView? = null

    @IdRes
    abstract fun getTvHourId(): Int

    @IdRes
    abstract fun getTvNewsId(): Int

    /**
     * Both views stay null until findViews runs, and also stay null when itemView is null or an id
     * is not found, so callers use safe calls.
     */
    override fun findViews(itemView: View?) {
        hourView = itemView?.findViewById(getTvHourId())
        newsView = itemView?.findViewById(getTvNewsId())
    }

    open fun getTvHour(): MtxTextView? = hourView

    open fun getTvNews(): MtxTextView? = newsView
}
