/*
 * Checked exception that holds a message and, optionally, the cause it wraps.
 */
package com.valrevia.ensecureotp.Exception;

public class OTPEncodingException extends java.lang.Exception {
    public OTPEncodingException(String message) {
        super(message);
    }

    public OTPEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
