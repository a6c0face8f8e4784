/*
 * Declares, without values, the texts, colors, drawables and numbers the calendar views read, so
 * each app supplies them in a subclass; the context goes to the base ResourceManager.
 */
package com.belmenex.mtxecocalendarlibrary.view

import android.content.Context
import android.graphics.drawable.Drawable

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class MECResourceManager(context: Context) : ResourceManager(context) {

    abstract val swipeIconCalendar: Int

    /**
     * The three importance drawables are nullable, so callers must cope with a missing image.
     */
    abstract val importanceOne: Drawable?

    abstract val importanceTwo: Drawable?

    abstract val importanceThree: Drawable?

    abstract val compareToDateError: String

    abstract val compareToDateError2: String

    abstract val errorAlertTitle: String

    abstract val ok: String

    abstract val cancel: String

    abstract val filterInfo: String

    abstract val filterNotFoundData: String

    abstract val textColor: Int

    abstract val swipeBtnUIColor: Int

    abstract val swipeTag: String

    abstract val activeTextColor: Int

    abstract val passiveTextColor: Int

    /**
     * isDataEmpty and swipeAddToCalendar are the only nullable texts here.
     */
    abstract val isDataEmpty: String?

    abstract val prefix: String

    abstract val suffix: String

    abstract val allCountry: String

    abstract val swipeAddToCalendar: String?
}
