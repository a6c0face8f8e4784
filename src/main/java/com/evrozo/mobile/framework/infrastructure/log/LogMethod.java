package com.evrozo.mobile.framework.infrastructure.log;

/** One log output (console, file); LoggerInstance writes to every enabled one. */
public interface LogMethod {
    boolean getEnabled();

    void setEnabled(boolean enabled);

    void log(LogType logType, String TAG, String logMessage);

    void log(LogType logType, String TAG, String logMessage, Throwable throwable);
}
