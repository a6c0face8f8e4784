package com.evrozo.mobile.akdlibrary.view.volume.main

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

/**
 * Supplies texts, colours and drawables. The drawable getters may return null, so callers must
 * check.
 */
abstract class AkdVolumeResourceManager (context : Context) : ResourceManager(context){

    abstract fun getAllDesc():String
    abstract fun getChooseCompany():String
    abstract fun getNetBuyTotalDesc():String
    abstract fun getNetSellTotalDesc():String

    abstract fun getPassiveDown() : Drawable?

    abstract fun getActiveUp() : Drawable?
    abstract fun getActiveDown() : Drawable?

    @ColorInt
    abstract fun getActiveColor(): Int

    /**
     * Returns a packed colour value, not a resource id.
     */
    @ColorInt
    abstract fun getDefaultColor():Int

    abstract fun getDefaultFilter(): Drawable?
    abstract fun getSelectedFilter():Drawable?
}
