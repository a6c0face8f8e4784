/*
 * Maps the two server-side comparison alarm types to display string resources, in both directions.
 */
package com.solrera.mtx_alarm.data.models;

import com.solrera.mtx_alarm.R;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;

public enum AlarmCriteria {
    GREATER_EQUAL(R.string.price_alarm_greater_equal_symbol, R.string.price_alarm_greater_equal_writing, AlarmType.GREATER), LESS_EQUAL(R.string.price_alarm_less_equal_symbol, R.string.price_alarm_less_equal_writing, AlarmType.LESS);

    private final int symbolStringId, writingStringId;
    private final AlarmType alarmType;

    AlarmCriteria(final int symbolStringId, final int writingStringId, final AlarmType alarmType) {
        this.symbolStringId = symbolStringId;
        this.writingStringId = writingStringId;
        this.alarmType = alarmType;
    }

    /**
     * A null argument throws NullPointerException from the switch, and any constant other than
     * GREATER or LESS yields null.
     */
    public static AlarmCriteria getAlarmCriteria(final AlarmType alarmType) {
        switch (alarmType) {
            case GREATER:
                return GREATER_EQUAL;
            case LESS:
                return LESS_EQUAL;
            default:
                return null;
        }
    }

    public AlarmType getAlarmType() {
        return alarmType;
    }

    public int getSymbolStringId() {
        return symbolStringId;
    }

    public int getWritingStringId() {
        return writingStringId;
    }
}
