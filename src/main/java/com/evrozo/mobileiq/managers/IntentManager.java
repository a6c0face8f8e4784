/*
 * Reports whether any installed activity answers the speech recognition intent, and logs the
 * answer at debug level before returning it.
 */
package com.evrozo.mobileiq.managers;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import javax.inject.Inject;

/**
 * Checks which intents the device can handle.
 */
public class IntentManager {
    private final Logger logger;

    @Inject
    public IntentManager(Logger logger) {
        this.logger = logger;
    }

    /** True when an activity handles speech recognition. */
    public boolean isSpeechRecognition(Activity activity) {
        // queryIntentActivities lists every activity matching the intent, so availability is true
        // as soon as one handler exists.
        boolean available = !activity.getPackageManager()
                .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
        logger.log(LogType.DEBUG, "IntentManager", "speech recognition available: " + available);
        return available;
    }
}
