/*
 * Callbacks the news presenter drives: loader, alarm list, selected-symbol text, message codes
 * with an optional symbol, the delete-all button and single-alarm updates.
 */
package com.solrera.mtx_alarm.view.news

import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.alarm.Alarm

interface NewsBusinessViewContract : BusinessFragmentContract {

    fun onAlarmMessageType(symbolCode: String?, alarmMessageType: AlarmMessageType)
    fun setSymbolDesc(symbolCode: String)
    fun showLoader()
    fun hideLoader()
    /**
     * The annotation keeps the Java signature as List<Alarm> rather than a wildcard type.
     */
    fun setData(alarms: List<@JvmSuppressWildcards Alarm>)
    fun btnDeleteAllEnable(isEnabled:Boolean)
    fun onUpdateAlarm(alarm: Alarm)
}
