package com.evrozo.mobileiq.start;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The push, crash-report, analytics and attribution SDKs talk only to their makers' hosts, which no run may
 * reach. Under the start run they answer here: no push token (as on a device without the push service),
 * and the events they would send are kept in {@link #events} so the run can show them.
 */
public final class LocalSdkShadows {
    static final List<String> events = new CopyOnWriteArrayList<>();

    private LocalSdkShadows() { }

    @Implements(FirebaseMessaging.class)
    public static class LocalFirebaseMessaging {
        @Implementation
        protected static FirebaseMessaging getInstance() { return Shadow.newInstanceOf(FirebaseMessaging.class); }

        @Implementation
        protected Task<String> getToken() { return Tasks.forException(new IOException("no push service on this machine")); }
    }

    @Implements(FirebaseCrashlytics.class)
    public static class LocalFirebaseCrashlytics {
        @Implementation
        protected static FirebaseCrashlytics getInstance() { return Shadow.newInstanceOf(FirebaseCrashlytics.class); }

        @Implementation
        protected void setUserId(String id) { events.add("crash-report user " + id); }
    }

    @Implements(FirebaseAnalytics.class)
    public static class LocalFirebaseAnalytics {
        @Implementation
        protected static FirebaseAnalytics getInstance(Context context) { return Shadow.newInstanceOf(FirebaseAnalytics.class); }

        @Implementation
        protected void logEvent(String name, Bundle params) { events.add("analytics " + name + (params == null ? "" : " " + params)); }
    }

    @Implements(Adjust.class)
    public static class LocalAdjust {
        @Implementation
        protected static void onCreate(AdjustConfig config) { events.add("attribution start"); }

        @Implementation
        protected static void onResume() { }

        @Implementation
        protected static void onPause() { }

        @Implementation
        protected static void setPushToken(String token, Context context) { events.add("attribution push token"); }
    }
}
