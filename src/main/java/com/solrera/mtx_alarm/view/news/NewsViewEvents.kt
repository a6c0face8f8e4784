/*
 * Callbacks from the news view: opening symbol selection, and reporting an alarm message type for
 * an optional symbol code.
 */
package com.solrera.mtx_alarm.view.news

import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface NewsViewEvents : ViewEvents {
    fun openSymbolSelectPage()
    fun onAlarmMessageType(symbolCode: String?, alarmMessageType: AlarmMessageType)
}
