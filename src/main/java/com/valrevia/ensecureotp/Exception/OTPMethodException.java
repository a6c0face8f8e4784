/*
 * Checked exception that holds a message and, optionally, the cause it wraps.
 */
package com.valrevia.ensecureotp.Exception;

public class OTPMethodException extends java.lang.Exception {
    public OTPMethodException(String message) {
        super(message);
    }

    public OTPMethodException(String message, Throwable cause) {
        super(message, cause);
    }
}
