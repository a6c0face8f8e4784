/*
 * Checked exception that OtpCodec.generateOtp throws for bad parameters or a failed HMAC
 * computation.
 */
package com.valrevia.ensecureotp.Exception;

public class OTPGenerationException extends java.lang.Exception {
    public OTPGenerationException(String message) {
        super(message);
    }

    public OTPGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
