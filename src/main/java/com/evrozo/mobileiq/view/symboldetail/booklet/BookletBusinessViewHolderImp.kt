/*
 * Gives the booklet business holder the ID of the RecyclerView that lists the booklet rows.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet

import com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessViewHolder
import com.evrozo.mobileiq.R

class BookletBusinessViewHolderImp : BookletBusinessViewHolder() {

    override fun getRecyclerViewId(): Int {
        return R.id.rv_booklet
    }
}
