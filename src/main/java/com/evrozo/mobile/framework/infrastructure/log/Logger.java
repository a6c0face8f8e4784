/*
 * Writes a tagged message at a LogType level, optionally with a throwable.
 */
package com.evrozo.mobile.framework.infrastructure.log;

public interface Logger {
    void log(LogType logType, String tag, String message);

    void log(LogType logType, String tag, String message, Throwable throwable);
}
