/*
 * Adapts the library BookletAdapter by passing the number formatter and resource manager straight
 * to its constructor. It also supplies the row layout and a factory that builds
 * BookletAdapterViewHolderImp for each row.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet

import android.view.View
import com.evrozo.mobile.depthlibrary.newbooklet.BookletAdapter
import com.evrozo.mobile.depthlibrary.newbooklet.BookletAdapterViewHolder
import com.evrozo.mobile.depthlibrary.newbooklet.BookletResourceManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobileiq.R

/**
 * The type parameter is the base BookletAdapterViewHolder. The factory below can still return the
 * subclass because Kotlin allows covariant return types.
 */
class BookletAdapterImp (numberFormatHelper: NumberFormatHelper, resourceManager: BookletResourceManager) : BookletAdapter<BookletAdapterViewHolder>(numberFormatHelper, resourceManager) {
    override fun getDefaultLayoutViewId(): Int {
        return R.layout.booklet_view_item
    }
    /**
     * The view passed in has to be built from booklet_view_item for the IDs in
     * BookletAdapterViewHolderImp to resolve.
     */
    override fun createViewHolderForView(view: View): BookletAdapterViewHolderImp {
        return BookletAdapterViewHolderImp(view)
    }
}
