/*
 * Checked exception with a message, and with the underlying cause when one is given.
 */
package com.valrevia.ensecureotp.Exception;

public class OTPParameterException extends java.lang.Exception {
    public OTPParameterException(String message) {
        super(message);
    }

    public OTPParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}
