/*
 * Replaces the price alarm repository in screen tests, so that alarm requests are recorded as
 * strings instead of being sent anywhere.
 */
package com.solrera.mtx_alarm.data.repositories;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A price alarm repository (its constructor is Dagger's) that only records the alarms asked for, for screen tests. */
public class RecordingPriceAlarms extends PriceAlarmRepository {
    /**
     * Each entry is List.toString of symbol, condition type, alarm type, price, waitUntilThreshold
     * and expireDate; the one-per-day, vibration and sound flags are left out.
     */
    public final List<String> added = new ArrayList<>();

    public RecordingPriceAlarms() {
        super(null, null);
    }

    @Override
    public void addPriceAlarm(String symbol, AlarmConditionType alarmConditionType, AlarmType alarmType, double price, boolean isOnePerDay,
                              boolean isVibrationOn, boolean isSoundOn, boolean waitUntilThreshold, Long expireDate, ResponseListener<String> responseListener) {
        // The response listener is never called, so callers get neither a success nor an error.
        added.add(Arrays.asList(symbol, alarmConditionType, alarmType, price, waitUntilThreshold, expireDate).toString());
    }
}
