/*
 * Lists the calls the settings presenter makes on its view: loader visibility, the three channel
 * checkboxes and user messages.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract

interface ViopSettingsContract : BusinessFragmentContract {
    fun showLoader()
    fun hideLoader()
    fun setCheckSms(check: Boolean)
    fun setCheckEmail(check: Boolean)
    fun setCheckPush(check: Boolean)
    fun showMessage(message: String?)
}
