/*
 * Handles only the SMS Retriever action and only once a listener is set; it reports the whole
 * message text on success or a timeout. Broadcasts that arrive before setOnOtpListeners are
 * dropped.
 */
package com.evrozo.mobile.framework.infrastructure.receiver.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Receives the SMS Retriever broadcast and hands the message text or the timeout to the listener. */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    private OtpReceivedInterface otpReceivedInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceivedInterface) {
        this.otpReceivedInterface = otpReceivedInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Constant-first equals also copes with an intent that has no action.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceivedInterface == null) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                // The full SMS text is passed, not a code taken from it; a success without text
                // gives no callback.
                if (message != null) otpReceivedInterface.onOtpReceived(message);
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceivedInterface.onOtpTimeout();
                break;
            // Any other status code gives no callback.
            default:
                break;
        }
    }
}
