/*
 * Names the two alert categories: price alerts and news alerts.
 */
package com.solrera.mtx_alarm.data.models;

public enum AlertType {
    AlertTypePrice,
    AlertTypeNews,
}
