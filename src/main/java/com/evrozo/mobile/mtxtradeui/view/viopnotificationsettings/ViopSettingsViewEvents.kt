/*
 * Receives the messages the settings fragment passes on for display.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface ViopSettingsViewEvents : ViewEvents {
    fun showMessage(message: String?)
}
