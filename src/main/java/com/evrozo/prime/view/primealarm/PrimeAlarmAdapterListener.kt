/*
 * Callback the alarm adapter uses to report a row's delete tap.
 */
package com.evrozo.prime.view.primealarm

import com.belmenex.dumrul.rest.models.alarm.Alarm

interface PrimeAlarmAdapterListener {

    fun onDelete(alarm: Alarm)

}
