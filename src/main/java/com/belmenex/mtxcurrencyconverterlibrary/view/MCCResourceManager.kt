/*
 * Abstract resource source that subclasses fill with drawables, colors and strings for the
 * converter screen; the presenter reads its error alert title from here.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class MCCResourceManager(context: Context) : ResourceManager(context) {

    /**
     * The nullable returns let a subclass supply no drawable, color or text.
     */
    abstract fun getUp(): Drawable?

    abstract fun getDown(): Drawable?

    @ColorInt
    abstract fun getUnselectedColorAttr(): Int?

    @ColorInt
    abstract fun getSelectedColor(): Int?

    abstract fun getNotFoundCurrencyData(): String?

    abstract fun getErrorAlertTitle(): String?

    abstract fun getInfo(): String?

    abstract fun getError(): String?

    abstract fun getWarning(): String?

    abstract fun getOk(): String?

    abstract fun getCancel(): String?

}
