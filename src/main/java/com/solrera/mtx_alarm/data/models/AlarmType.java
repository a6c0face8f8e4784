/*
 * Names the two alarm kinds in this package: news and price.
 */
package com.solrera.mtx_alarm.data.models;

public enum AlarmType {
    News, Price
}
