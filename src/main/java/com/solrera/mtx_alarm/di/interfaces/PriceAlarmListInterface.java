/*
 * Adds a hook that lets the host fill a row's info text for an alarm.
 */
package com.solrera.mtx_alarm.di.interfaces;

import android.widget.TextView;

import com.belmenex.dumrul.rest.models.alarm.Alarm;

public interface PriceAlarmListInterface extends GeneralAlarmListInterface {
    void setInfoTextToRow(TextView infoText, Alarm alarm);
}
