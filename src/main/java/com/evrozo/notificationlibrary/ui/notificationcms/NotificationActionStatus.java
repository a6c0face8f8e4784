/*
 * Fixed action statuses, each holding the int code that getValue returns for setNotification's
 * actionStatus argument.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

public enum NotificationActionStatus {

    DELIVERED(6),
    READ(10),
    ACTION_COMPLETED(12),
    DELETED(20);

    private final int value;

    NotificationActionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
