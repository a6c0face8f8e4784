/*
 * Levels passed with each log entry, VERBOSE to ERROR in declared order.
 */
package com.evrozo.mobile.framework.infrastructure.log;

public enum LogType {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
