/*
 * Supplies theme attribute ids, not color values, which the adapter resolves into text colors for
 * normal rows and for the total row.
 */
package com.evrozo.mobile.depthlibrary.newbooklet

import android.content.Context
import androidx.annotation.AttrRes
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class BookletResourceManager(context: Context) : ResourceManager(context) {
    @AttrRes
    abstract fun getDefaultRowColor(): Int

    @AttrRes
    abstract fun getFooterRowColor(): Int
}
