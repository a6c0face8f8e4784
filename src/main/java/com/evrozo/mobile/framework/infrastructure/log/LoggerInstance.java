/*
 * Fans each entry out, in constructor argument order, to every enabled LogMethod; the set of
 * methods is fixed at construction.
 */
package com.evrozo.mobile.framework.infrastructure.log;

import java.util.Arrays;
import java.util.List;

/** Logger that passes each entry to every enabled LogMethod. */
public class LoggerInstance implements Logger {
    private final List<LogMethod> logMethods;

    public LoggerInstance(LogMethod... logMethods) {
        // With no arguments the list is empty and logging does nothing.
        this.logMethods = Arrays.asList(logMethods);
    }

    @Override
    public void log(LogType logType, String tag, String message) {
        log(logType, tag, message, null);
    }

    @Override
    public void log(LogType logType, String tag, String message, Throwable throwable) {
        for (LogMethod method : logMethods) {
            // Null entries are skipped; getEnabled is read on every call, so toggling takes effect
            // at once.
            if (method != null && method.getEnabled()) {
                method.log(logType, tag, message, throwable);
            }
        }
    }
}
