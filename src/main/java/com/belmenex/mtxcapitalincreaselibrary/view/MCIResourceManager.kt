/*
 * Abstract contract through which the app supplies the texts and colours used by the
 * capital-increase screens. Column labels are string resource IDs that callers still have to
 * resolve. Alert and message texts are already-resolved strings that may be null, and the colour
 * getters return packed colour ints. MCIPresenter reads stringOk, stringWarning and the two
 * not-found messages when it builds its error alerts.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class MCIResourceManager(context: Context) : ResourceManager(context) {

    @get:StringRes
    abstract val stringDate : Int

    @get:StringRes
    abstract val stringDividend : Int

    @get:StringRes
    abstract val stringRightsIssue : Int

    @get:StringRes
    abstract val stringBonusIssue : Int

    @get:StringRes
    abstract val stringDivisionRate : Int

    abstract val stringList : String?

    abstract val stringNotFoundCapitalIncrease : String?

    abstract val stringNotFoundServer : String?

    abstract val stringWarning : String?

    abstract val stringCancel : String?

    abstract val stringOk : String?

    abstract val stringViewWith : String?

    abstract val errorAlertTitle : String?

    abstract val stringNetworkPermissionMessage : String?

    @get:ColorInt
    abstract val viewColorButtonColor : Int

    @get:ColorInt
    abstract val viewColorBg : Int

    @get:ColorInt
    abstract val viewColorTextColor : Int

    @get:ColorInt
    abstract val viewColorItemColor : Int

    @get:ColorInt
    abstract val viewColorTabBg : Int

    @get:ColorInt
    abstract val viewColorView : Int



}
