/*
 * Holds the fragment's loader, content area, licence message and event list views, which findViews
 * resolves from the ids each subclass supplies. Until findViews runs, and whenever itemView is
 * null or an id is not found, a field stays null, and callers handle that with safe calls.
 */
package com.evrozo.prime.view.primeevent

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PrimeEventBusinessViewHolder : BusinessFragmentViewHolder() {

    @get:IdRes
    abstract val loaderViewId: Int

    @get:IdRes
    abstract val contentViewId: Int

    @get:IdRes
    abstract val tvPrimeLicenceMessageId: Int

    @get:IdRes
    abstract val rvPrimeEventId: Int

    var loaderView: MtxLoaderView? = null

    var contentView: View? = null

    var tvPrimeLicenceMessage: MtxTextView? = null

    var rvPrimeEvent: RecyclerView? = null

    override fun findViews(itemView: View?) {
        loaderView = itemView?.findViewById(loaderViewId)
        contentView = itemView?.findViewById(contentViewId)
        tvPrimeLicenceMessage = itemView?.findViewById(tvPrimeLicenceMessageId)
        rvPrimeEvent = itemView?.findViewById(rvPrimeEventId)
    }
}
