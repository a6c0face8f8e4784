package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import standin.MarketFeed;
import standin.StandInServer;

/** The start with Retrofit as on a device: network answers reach the symbol screen on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class,
        DeviceTabHost.class, DeviceTabHost.Spec.class})
public class DeviceCallbacksTest {
    private LoopbackOnly guard;
    private StandInServer server;
    private MarketFeed feed;
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        guard = LoopbackOnly.install();
        server = StandInServer.start(0);
        feed = MarketFeed.start(server, 1000);
        StartDriver.useStandIn(server);
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        driver.finish();
        feed.stop();
        server.stop();
        guard.uninstall();
        System.clearProperty("mobileiq.configUrl");
    }

    @Test
    public void symbolTweetsAndMyPageToastsFromTheStart() {
        Activity main = driver.walkToMain();
        assertTrue("stopped at " + main, StartDriver.is(main, "MainActivity"));
        assertNotNull("Retrofit's Android platform (main-thread callbacks)",
                new Retrofit.Builder().baseUrl(server.base()).build().callbackExecutor());

        // A symbol from the My Page list, then its Twitter tab: the stand-in's tweets of that symbol.
        assertTrue(driver.tapRow("Akbank"));
        assertTrue("symbol screen", driver.waitForScreen("ChildActivity", "Twitter", 20_000));
        driver.tapTab("Twitter");
        boolean tweets = driver.waitForText("$AKBNK teknik görünüm: destek 56,00.", 20_000);
        driver.print(driver.current());
        assertTrue("tweets " + StartDriver.visibleTexts(driver.current()), tweets);
        assertTrue(driver.shown("$AKBNK bilanço sonrası hacim arttı.") != null);

        // Its more menu: off My Page, then on it again, each with its toast.
        Activity symbol = driver.current();
        pick(symbol.getString(R.string.removeFromMyPage));
        assertEquals(symbol.getString(R.string.symbolFromSelectedPage), ShadowToast.getTextOfLatestToast());
        pick(symbol.getString(R.string.addToMyPage));
        assertEquals(symbol.getString(R.string.symbolAddedToSelectedPage), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the symbol screen's more button and the entry of the list it opens, then waits for a toast. */
    private void pick(String entry) {
        assertTrue(driver.tapText("\u22ee"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        int toasts = ShadowToast.shownToastCount();
        StartDriver.tap(StartDriver.clickable(StartDriver.shownIn(popup.getContentView(), entry)));
        driver.runUntil(() -> ShadowToast.shownToastCount() > toasts, 10_000);
    }
}
