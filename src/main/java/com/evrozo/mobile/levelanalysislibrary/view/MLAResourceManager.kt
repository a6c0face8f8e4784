/*
 * Supplies the level-analysis screen with the drawables, column titles and message texts it needs;
 * a host app subclasses it on top of the framework ResourceManager. The drawable and message
 * getters may return null, but the five column titles must always be non-null strings.
 */
package com.evrozo.mobile.levelanalysislibrary.view

import android.content.Context
import android.graphics.drawable.Drawable
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class MLAResourceManager(context: Context) :
    ResourceManager(context) {

    abstract fun getDefaultProgressBar(): Drawable?
    abstract fun getRedProgressBar(): Drawable?
    abstract fun getGreenProgressBar(): Drawable?
    abstract fun getBuyLotTitle(): String
    abstract fun getSellLotTitle(): String
    abstract fun getDailyLotTitle(): String
    abstract fun getDiffTitle(): String
    abstract fun getPercentTitle(): String
    abstract fun getDataEmpty(): String?
    abstract fun getNotFoundSymbol(): String?
    abstract fun getErrorAlertTitle(): String?
}
