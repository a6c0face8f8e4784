/*
 * Declares the texts, drawables and colors that the volume screen needs. Each subclass resolves
 * them, typically through the Context it passes to ResourceManager.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class AkdVolumeResourceManager (context : Context) : ResourceManager(context){

    abstract val allDesc: String
    abstract val chooseCompany: String
    abstract val netBuyTotalDesc: String
    abstract val netSellTotalDesc: String

    /**
     * The drawables are nullable, so callers must handle a missing image.
     */
    abstract val passiveDown: Drawable?

    abstract val activeUp: Drawable?
    abstract val activeDown: Drawable?

    @get:ColorInt
    abstract val activeColor: Int

    @get:ColorInt
    abstract val defaultColor: Int

    abstract val defaultFilter: Drawable?
    abstract val selectedFilter: Drawable?
}
