/*
 * Wraps one boxed order flag for push notification settings, read from JSON key "order".
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

public class PushNotificationSettingItem {

    @SerializedName("order")
    private Boolean order;

    public PushNotificationSettingItem() {
    }

    /**
     * Returns null when the flag was never set or was absent from the JSON, so unboxing the result
     * into a boolean throws NullPointerException.
     */
    public Boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public PushNotificationSettingItem(Boolean order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "PushNotificationSettingItem{" +
                "order=" + order +
                '}';
    }
}
