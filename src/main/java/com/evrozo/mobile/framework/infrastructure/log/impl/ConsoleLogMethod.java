/*
 * Writes log messages to Android logcat. log maps the LogType to a Log priority, and enqueueLog
 * appends any stack trace and swaps a null message for a fixed text. A single background thread
 * then prints each message in pieces of at most 4000 characters, so messages from this instance
 * come out in the order they were submitted.
 */
package com.evrozo.mobile.framework.infrastructure.log.impl;

import android.util.Log;

import com.evrozo.mobile.framework.infrastructure.log.LogMethod;
import com.evrozo.mobile.framework.infrastructure.log.LogType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConsoleLogMethod implements LogMethod {

    private static final int MAX_CHUNK_LENGTH = 4000;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static void printChunked(String msg, int pLogLevel, String pTAG) {
        int len = msg.length();
        int loopCount = len / MAX_CHUNK_LENGTH;

        // For a 9000-character message loopCount is 2: i=0 prints 0–4000, i=1 prints 4000–8000,
        // and i=2 reaches the end and prints the suffix from 8000.
        if (len > MAX_CHUNK_LENGTH) { //If there are more than 4000 characters

            for (int i = 0; i <= loopCount; i++) {
                if (((i + 1) * MAX_CHUNK_LENGTH) >= len) {
                    Log.println(pLogLevel, pTAG, msg.substring(i * MAX_CHUNK_LENGTH));
                } else {
                    Log.println(pLogLevel, pTAG, msg.substring(i * MAX_CHUNK_LENGTH, (i + 1) * MAX_CHUNK_LENGTH));
                }
            }

        } else {
            Log.println(pLogLevel, pTAG, msg);
        }

    }

    private boolean enabled;

    @Inject
    public ConsoleLogMethod() {
        this.enabled = true;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    private void enqueueLog(int logLevel, String TAG, String logMessage, Throwable throwable) {
        // If logMessage is null and a throwable is present, concatenation turns it into the text
        // "null" followed by the trace, so the fallback text below applies only when there is no
        // throwable.
        if (throwable != null) {
            logMessage += "\n" + Log.getStackTraceString(throwable);
        }
        String finalMessage = logMessage == null ? "Gelen message null" : logMessage;
        // The lambda captures finalMessage because it is effectively final, unlike logMessage,
        // which may have been reassigned above.
        Runnable r = () -> printChunked(finalMessage, logLevel, TAG);
        executor.execute(r);
    }

    @Override
    public void log(LogType logType, String TAG, String logMessage){

        log(logType,TAG,logMessage,null);

    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void log(LogType logType, String TAG, String logMessage, Throwable throwable) {
        int logLevel = Log.INFO;
        switch (logType) {
            case INFO:
                break;
            case ERROR:
                logLevel = Log.ERROR;
                break;
            case VERBOSE:
                logLevel = Log.VERBOSE;
                break;
            case WARNING:
                logLevel = Log.WARN;
                break;
            // Any LogType constant not listed above is printed at DEBUG priority.
            default:
                logLevel = Log.DEBUG;
                break;
        }
        enqueueLog(logLevel, TAG, logMessage, throwable);
    }
}
