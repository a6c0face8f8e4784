package com.evrozo.mobileiq.helpers;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Sends an Adjust event for a token; Adjust is set up in BaseIqApplication.
 */
public class AdjustHelper {
    public static void logAdjustEvent(String eventToken) {
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }
}
