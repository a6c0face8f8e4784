/*
 * Names the results and validation failures an alarm operation can report; the news fragment
 * forwards one, with an optional symbol code, to its view events.
 */
package com.solrera.mtx_alarm.data.enums

enum class AlarmMessageType {
    EMPTY_SYMBOL,
    NOT_FOUND_LICENSE,
    SUCCESS,
    ALARM_ALREADY_EXISTS,
    ALARM_MAX_COUNT,
    ALARM_CAN_NOT_BE_CREATED,
    ALARM_CAN_NOT_BE_UPDATED,
    ALARM_CAN_NOT_BE_DELETED,
    ALARMS_CAN_NOT_BE_GOT,
    EMPTY_CONDITION_TYPE,
    EMPTY_CRITERIA,
    EMPTY_VALUE,
    VALUE_GREATER_ZERO,
    NEED_AUTHENTICATION,
    ALL_ALARM_SAVED
}
