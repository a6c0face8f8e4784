/*
 * Callbacks from an alarm list adapter: row click and AdapterSizeZero.
 */
package com.solrera.mtx_alarm.di.interfaces;

import com.belmenex.dumrul.rest.models.alarm.Alarm;

public interface AdapterInterface {
    void onItemClick(Alarm alarm);

    void AdapterSizeZero();
}
