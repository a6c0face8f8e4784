/*
 * Decides whether the licence message is shown. It returns true whenever
 * userManager.hasBISTLicense() is true, and otherwise returns the flag stored in
 * AlarmMessageProperty.
 */
package com.solrera.mtx_alarm.view.manager

import com.solrera.mtx_alarm.data.properties.AlarmMessageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import javax.inject.Inject

class AlarmShowManager  @Inject constructor(private val alarmMessageProperty: AlarmMessageProperty,
                                            private val userManager: UserManager) {

    fun isShowLicenceMessage(): Boolean {
        if (userManager.hasBISTLicense()) {
            return true
        }
        return alarmMessageProperty.getValue()
    }

    /**
     * Writing false has no effect while hasBISTLicense() returns true.
     */
    fun setShowLicenceMessage(show: Boolean) {
        alarmMessageProperty.setValue(show)
    }
}
