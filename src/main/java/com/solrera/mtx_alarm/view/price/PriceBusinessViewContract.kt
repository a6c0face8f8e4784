/*
 * Declares what a price-alarm screen's view must offer to code that drives it: showing the alarm
 * list, the chosen condition, symbol, value and criteria, a loader, the delete-all button state
 * and a quote summary.
 */
package com.solrera.mtx_alarm.view.price

import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.solrera.mtx_alarm.data.models.AlarmCriteria
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.alarm.Alarm
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType

interface PriceBusinessViewContract : BusinessFragmentContract {
    fun setData(alarms: List<@JvmSuppressWildcards Alarm>)
    fun setSelectedConditionType(condition: AlarmConditionType)
    fun setSymbolCode(symbolCode : String)
    fun setValue(value : String)
    fun showLoader()
    fun hideLoader()
    fun setSelectedAlarmCriteria(criteria: AlarmCriteria)
    /**
     * Every summary field is a nullable String, so callers pass text that is already formatted or
     * null.
     */
    fun updateSymbolSummary(
            lastPrice : String?, bidPrice: String?,
            askPrice: String?, lastQuantity: String?,
            dailyQuantity: String? , dailyVolume: String?
    )
    fun btnDeleteAllEnable(isEnabled: Boolean)
    fun onAlarmMessageType(symbolCode: String?, alarmMessageType: AlarmMessageType)
    fun onUpdateAlarm(alarm: Alarm)
}
