package com.evrozo.mobile.depthlibrary.depthrealized

import android.content.Context

import androidx.annotation.ColorInt

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

/**
 * Depth realized resource manager.
 */
abstract class RealizedResourceManager(context: Context) : ResourceManager(context) {

    /**
     * Is open portrait mode.
     * @return Boolean
     */
    abstract fun isPortrait(): Boolean

    /**
     * Default grid realized text color
     * @return @ColorInt
     */
    @ColorInt
    abstract fun realizedDefaultTextColor(): Int

    /**
     * Default realized bid color
     * @return @ColorInt
     */
    @ColorInt
    abstract fun realizedDefaultBidColor(): Int

    /**
     * Default realized ask color
     * @return @ColorInt
     */
    @ColorInt
    abstract fun realizedDefaultAskColor(): Int
}
