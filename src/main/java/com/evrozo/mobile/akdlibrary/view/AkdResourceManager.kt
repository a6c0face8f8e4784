/*
 * Abstract resource source for Akd views that adds to the base ResourceManager the text colors,
 * the agent title, the buy and sell color lists and an optional call center number.
 */
package com.evrozo.mobile.akdlibrary.view

import android.content.Context
import androidx.annotation.ColorInt
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class AkdResourceManager(
    context: Context
) : ResourceManager(context) {

    @ColorInt
    abstract fun getSelectedTextColor(): Int

    @ColorInt
    abstract fun getUnSelectedColor(): Int

    abstract fun agentTitle(): String

    abstract fun getBuyingColorListItems(): List<Int>

    abstract fun getSellingColorListItems(): List<Int>

    abstract fun getAkdViewCallCenterPhoneNumber(): String?
}
