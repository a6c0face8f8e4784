/*
 * Receives the outcome of an SMS wait: message text or timeout.
 */
package com.evrozo.mobile.framework.infrastructure.receiver.sms;

public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
