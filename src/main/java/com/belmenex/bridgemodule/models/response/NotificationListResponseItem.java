/*
 * Wraps a list of NotificationItem entries read from the Item key, together with an unread count,
 * on top of BaseResponse.
 */
package com.belmenex.bridgemodule.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListResponseItem extends BaseResponse {

    @SerializedName("Item")
    private List<NotificationItem> notificationItems;

    /**
     * A primitive int, so a missing key leaves zero rather than null.
     */
    @SerializedName("UnreadMessageCount")
    private int unreadMessageCount;

    public List<NotificationItem> getNotificationItems() {
        return notificationItems;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setNotificationItems(List<NotificationItem> notificationItems) {
        this.notificationItems = notificationItems;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * Puts the unread count first, then the list, whose elements print through
     * NotificationItem.toString, then BaseResponse's own text.
     */
    @Override
    public String toString() {
        return "UnreadMessageCount = " + String.valueOf(unreadMessageCount)
                + " NotificationListResponseItem { " +
                "notificationItems = " + notificationItems + " } "
                + super.toString();
    }
}
