package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The start, as a new user launches the app, through the loopback stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class StartTest {
    @Rule
    public final StartRule start = new StartRule();

    @Test
    public void reachesMainActivityWithItsTabsThroughTheStandIn() {
        Activity main = start.driver.walkToMain();
        assertTrue("stopped at " + main + ", stand-in calls " + start.server.calls(), StartDriver.is(main, "MainActivity"));
        assertFalse("tabs", StartDriver.tabs(main).isEmpty());
        assertTrue(start.server.calls().contains("/config/app_android.json"));
        assertTrue(start.server.calls().contains("/config/detail.json"));
        assertTrue(start.server.calls().stream().anyMatch(c -> c.startsWith("/bridge/") && c.endsWith(" L0")));
        assertTrue(start.server.calls().contains("/analyst/topach"));
        assertTrue(start.server.calls().contains("/cms/notification setDevice"));
        assertTrue(start.server.calls().contains("/cms/notification getUnreadCount"));
    }

    @Test
    public void withTheStandInStoppedTheSplashShowsItsErrorWithRetryAndSendLog() {
        start.feed.stop();
        start.server.stop();
        start.feed = null;
        start.driver.launch();
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity"), 20_000);
        if (StartDriver.is(start.driver.current(), "ChildActivity")) start.driver.pickLanguage("Türkçe");
        boolean shown = start.driver.runUntil(() -> {
            Activity a = start.driver.current();
            View retry = a == null ? null : StartDriver.byId(a, "btnRetry");
            return StartDriver.is(a, "SplashActivity") && retry != null && retry.getVisibility() == View.VISIBLE;
        }, 30_000);
        Activity splash = start.driver.current();
        start.driver.print(splash);
        assertTrue("splash error not shown", shown);
        assertNotNull(StartDriver.byId(splash, "btnSendLog"));
        assertEquals(View.VISIBLE, StartDriver.byId(splash, "btnSendLog").getVisibility());
        assertEquals(View.GONE, StartDriver.byId(splash, "progressBar").getVisibility());
    }
}
