/*
 * Finds the loader, the three channel checkboxes and the save button in the settings layout, using
 * view ids that each subclass provides. The fragment reads and sets these references with safe
 * calls.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings

import android.view.View
import android.widget.CheckBox
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView

abstract class ViopSettingsViewHolder : BusinessFragmentViewHolder() {

    @get:IdRes
    abstract val loaderViewId: Int
    @get:IdRes
    abstract val chSmsId: Int
    @get:IdRes
    abstract val chEmailId: Int
    @get:IdRes
    abstract val chPushNotificationId: Int
    @get:IdRes
    abstract val btnSaveId: Int

    var loaderView: MtxLoaderView? = null
    var chSms: CheckBox? = null
    var chEmail: CheckBox? = null
    var chPushNotification: CheckBox? = null
    var btnSave: View? = null

    /**
     * A null root view, or an id that is not in the layout, leaves the matching reference null.
     */
    override fun findViews(rootView: View?) {
        loaderView = rootView?.findViewById(loaderViewId)
        chSms = rootView?.findViewById(chSmsId)
        chEmail = rootView?.findViewById(chEmailId)
        chPushNotification = rootView?.findViewById(chPushNotificationId)
        btnSave = rootView?.findViewById(btnSaveId)
    }
}
