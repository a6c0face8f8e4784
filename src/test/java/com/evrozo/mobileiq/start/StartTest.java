package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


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
        // Any call whose path starts with /bridge/ and ends with the suffix " L0" satisfies this
        // check.
        assertTrue(start.server.calls().stream().anyMatch(c -> c.startsWith("/bridge/") && c.endsWith(" L0")));
        assertTrue(start.server.calls().contains("/analyst/topach"));
        assertTrue(start.server.calls().contains("/cms/notification setDevice"));
        assertTrue(start.server.calls().contains("/cms/notification getUnreadCount"));
        // My Page's prices follow the feed right after the start (the banner stops after the main screen resumed).
        assertTrue("no price on " + akbankRow(), start.driver.runUntil(() -> price() != null && !price().equals("0,00"), 30_000));
        // This is the first non-zero price, for example "12,34". The next wait passes only once
        // the feed changes it within 30 seconds.
        String first = price();
        assertTrue("the price stayed at " + first, start.driver.runUntil(() -> !first.equals(price()), 30_000));
        // My Page's tips (K001 showOnboarding) were shown over the start and closed.
        assertTrue(start.driver.startMessages.toString(), start.driver.startMessages.contains("Takip ettiğiniz semboller burada listelenir."));
        // The small banner (K003 small) over the tabs: its image, and a touch opens its target.
        View banner = StartDriver.byId(main, "banner_view");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(shadowOf((WebView) banner).getLastLoadData().data.contains(start.server.base() + "/pages/banner-small.png"));
        StartDriver.touch(banner);
        assertEquals(start.server.base() + "/pages/web/publicOffering.html", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** The shown texts of My Page's Akbank row, from its name on. */
    private List<String> akbankRow() {
        View row = start.driver.row("Akbank");
        List<String> texts = new ArrayList<>();
        if (row != null) StartDriver.texts(row, texts);
        // When "Akbank" is missing, indexOf gives -1 and max turns it into 0, so the whole list
        // comes back. When the row is missing, an empty list comes back.
        return texts.subList(Math.max(0, texts.indexOf("Akbank")), texts.size());
    }

    private String price() {
        List<String> row = akbankRow();
        // For ["Akbank", "12,34", …] this gives "12,34". For ["Akbank"], or a list not led by the
        // name, it gives null, which keeps the caller polling.
        return row.size() > 1 && row.get(0).equals("Akbank") ? row.get(1) : null;
    }

    /** The stand-in's agreement fits on the screen: no scroll comes, and its accept is open at once. */
    @Test
    public void anAgreementThatFitsOnTheScreenIsAcceptedWithoutAScroll() {
        start.driver.launch();
        // The result is ignored, because the language picker may not appear. Without it, the run
        // goes on to the agreement.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity"), 20_000);
        if (StartDriver.is(start.driver.current(), "ChildActivity")) start.driver.pickLanguage("Türkçe");
        assertTrue("no agreement", start.driver.runUntil(start.driver::agreementShown, 60_000));
        assertTrue("the agreement's accept stays disabled", start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvOkBtn").isEnabled(), 5_000));
    }

    @Test
    public void withTheStandInStoppedTheSplashShowsItsErrorWithRetryAndSendLog() {
        // The feed is stopped before the server it reads from.
        start.feed.stop();
        start.server.stop();
        // Clearing the field makes StartRule's after skip the feed, which is already stopped.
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
        // The splash is printed before the asserts, so its state is recorded even when they fail.
        start.driver.print(splash);
        assertTrue("splash error not shown", shown);
        assertNotNull("the error not in Turkish", start.driver.shown("Uygulama ayarları yüklenemedi."));
        assertNotNull(StartDriver.byId(splash, "btnSendLog"));
        assertEquals(View.VISIBLE, StartDriver.byId(splash, "btnSendLog").getVisibility());
        assertEquals(View.GONE, StartDriver.byId(splash, "progressBar").getVisibility());
    }
}
