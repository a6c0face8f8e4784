/*
 * An enum with no constants, so null is its only possible value.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

public enum NotificationType {
    ;
}
