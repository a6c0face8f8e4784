/*
 * Lists the user events of the price screen: reporting an alarm message type for a symbol code
 * that may be null, and opening symbol selection.
 */
package com.solrera.mtx_alarm.view.price

import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface PriceViewEvents : ViewEvents {
    fun onAlarmMessageType(symbolCode : String ?, alarmMessageType: AlarmMessageType)
    fun openSymbolSelectPage()
}
