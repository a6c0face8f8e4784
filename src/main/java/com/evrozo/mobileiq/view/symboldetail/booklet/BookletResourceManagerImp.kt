/*
 * Supplies the booklet library with theme attribute IDs for the text colour of normal and footer
 * rows.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet

import android.content.Context
import com.evrozo.mobile.depthlibrary.newbooklet.BookletResourceManager
import com.evrozo.mobileiq.R

class BookletResourceManagerImp (context: Context) : BookletResourceManager(context) {

    /**
     * Both getters return R.attr references, not resolved colours. They have to be resolved
     * through the theme of the context passed to the base class.
     */
    override fun getDefaultRowColor(): Int {
        return  R.attr.table_row_font
    }

    override fun getFooterRowColor(): Int {
        return  R.attr.accent
    }
}
