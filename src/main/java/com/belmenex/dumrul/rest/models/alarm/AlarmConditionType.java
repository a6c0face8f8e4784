/*
 * Maps each alarm condition to a display string resource and to the key used for it in service
 * data, and resolves a key back to its constant.
 */
package com.belmenex.dumrul.rest.models.alarm;

import com.belmenex.dumrul.R;

public enum AlarmConditionType {
    LAST_PRICE(R.string.alarm_last_price, "last"),
    BUYING(R.string.alarm_buying, "bid"),
    SELLING(R.string.alarm_selling, "ask"),
    TOTAL_LOT(R.string.alarm_total_lot, "dailyQuantity"),
    LAST_PROCESS_COUNT(R.string.alarm_last_process_count, "lastQuantity"),
    TOTAL_VOLUME(R.string.alarm_total_volume, "volume");

    private int screenNameStringId;
    private String serviceKey;

    AlarmConditionType(int screenNameStringId, String serviceKey) {
        this.screenNameStringId = screenNameStringId;
        this.serviceKey = serviceKey;
    }

    /**
     * Scans all constants in turn. A key that matches none, including null, falls back to
     * LAST_PRICE instead of failing, so an unknown key cannot be told apart from "last".
     */
    public static AlarmConditionType getAlarmConditionType(String serviceKey) {
        for (AlarmConditionType alarmConditionType : AlarmConditionType.values()) {
            if (alarmConditionType.getServiceKey().equals(serviceKey)) {
                return alarmConditionType;
            }
        }
        return AlarmConditionType.LAST_PRICE;
    }

    public int getScreenNameStringId() {
        return screenNameStringId;
    }

    public String getServiceKey() {
        return serviceKey;
    }
}
