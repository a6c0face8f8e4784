/*
 * Declares the texts, icons and colours the symbol selection views need, each supplied by a
 * concrete ResourceManager subclass for a Context. SymbolSelectionAdapter reads the check icon and
 * its two colours, the arrow and the header names while it binds rows.
 */
package com.evrozo.mobile.symbolselectionlibrary.view

import android.content.Context
import android.graphics.drawable.Drawable

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class SymbolSelectionResourceManager(context: Context) :
    ResourceManager(context) {

    abstract fun getAllCategoryName(): String

    abstract fun getCheckIconDrawable(): Drawable?

    abstract fun getCheckIconPassiveColor(): Int

    abstract fun getCheckIconActiveColor(): Int

    abstract fun getAllSymbolsString(): String

    abstract fun getPrevSearchName(): String

    /**
     * Nullable; the all-category header shows the arrow only when this returns a drawable.
     */
    abstract fun getArrowDownIcon(): Drawable?

    abstract fun getDialogTitleString(): String

    abstract fun getDialogOkButtonString(): String

    abstract fun getSymbolRefreshFailedMessage(): String

    abstract fun getSearchClearIconDrawable(): Drawable?

    abstract fun getCategoryListTitleString(): String

    abstract fun getCategoryListLoadErrorString(): String

    abstract fun getMaxAlarmLimitMessage(): String
}
