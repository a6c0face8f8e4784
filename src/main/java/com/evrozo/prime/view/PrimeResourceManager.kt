/*
 * Declares the strings, colors and resource ids the prime screen needs, and leaves a subclass to
 * supply each one. Values come in three forms: plain Strings ready for display, @ColorInt packed
 * color values, and @StringRes ids that still need resolving through a Context.
 */
package com.evrozo.prime.view

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

/**
 * The context is passed straight to ResourceManager. This class keeps no reference of its own.
 */
abstract class PrimeResourceManager(context: Context) : ResourceManager(context) {

    abstract fun getPrimeLicenceNotFound(): String

    abstract fun getSymbolNotSelected(): String

    @ColorInt
    abstract fun getBuyColor(): Int

    @ColorInt
    abstract fun getSellColor(): Int

    @ColorInt
    abstract fun getColorDefault(): Int

    /**
     * Pivot levels come as color and string-id pairs: default, three supports, three resistances,
     * and a support-side and resistance-side pivot.
     */
    @get:ColorInt
    abstract val colorPivotDefault: Int

    @get:StringRes
    abstract val stringPivotDefault: Int

    @get:ColorInt
    abstract val colorSupportOne: Int

    @get:ColorInt
    abstract val colorSupportTwo: Int

    @get:ColorInt
    abstract val colorSupportThree: Int

    @get:ColorInt
    abstract val colorResistanceOne: Int

    @get:ColorInt
    abstract val colorResistanceTwo: Int

    @get:ColorInt
    abstract val colorResistanceThree: Int

    @get:StringRes
    abstract val stringResistanceThree: Int

    @get:StringRes
    abstract val stringResistanceTwo: Int

    @get:StringRes
    abstract val stringSupportThree: Int

    @get:StringRes
    abstract val stringSupportTwo: Int

    @get:StringRes
    abstract val stringResistanceOne: Int

    @get:StringRes
    abstract val stringSupportOne: Int

    @get:ColorInt
    abstract val colorPivotSupport: Int

    @get:ColorInt
    abstract val colorPivotResistance: Int

    @get:StringRes
    abstract val stringSupportPivot: Int

    @get:StringRes
    abstract val stringResistancePivot: Int

    /**
     * Paired passive and active default colors, returned as packed values rather than resource
     * ids.
     */
    @ColorInt
    abstract fun getColorPassiveDefault(): Int

    @ColorInt
    abstract fun getColorActiveDefault(): Int

    abstract val increaseDesc: String

    abstract val decreaseDesc: String

    /**
     * Five section titles, each paired below with an info text. These are the two arguments
     * PrimeViewEvents.onClickInfo takes.
     */
    abstract val growthRatesAndRatiosInfoTitle: String

    abstract val trentMeterInfoTitle: String

    abstract val pivotAnalysisInfoTitle: String

    abstract val indicatorSignalsInfoTitle: String

    abstract val swapInfoTitle: String

    /**
     * This is the only nullable member, so callers must handle a missing error title.
     */
    abstract val errorAlertTitle: String?

    abstract val growthRatesAndRatiosInfo: String

    abstract val trentMeterInfo: String

    abstract val pivotAnalysisInfo: String

    abstract val indicatorSignalsInfo: String

    abstract val swapInfo: String
}
