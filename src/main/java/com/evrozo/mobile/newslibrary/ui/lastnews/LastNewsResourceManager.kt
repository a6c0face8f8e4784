/*
 * Resource manager base that requires subclasses to supply the hour colour as a colour int.
 */
package com.evrozo.mobile.newslibrary.ui.lastnews

import android.content.Context

import androidx.annotation.ColorInt

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class LastNewsResourceManager(context: Context) : ResourceManager(context) {
    @ColorInt
    abstract fun getHourColor(): Int
}
