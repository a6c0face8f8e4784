/*
 * Checked exception that holds a message and, optionally, the cause it wraps.
 */
package com.valrevia.ensecureotp.Exception;

public class OTPValueException extends java.lang.Exception {
    public OTPValueException(String message) {
        super(message);
    }

    public OTPValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
