package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MarketFeed;
import standin.StandInServer;

/** A new user picks English on the first start's language screen: the tabs, drawer, settings and login read English. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class EnglishStartTest {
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
    public void englishPickedAtTheStartShowsEnglishTabsDrawerSettingsAndLogin() {
        Activity main = driver.walkToMain("English");
        assertTrue("stopped at " + main, StartDriver.is(main, "MainActivity"));
        assertEquals(Arrays.asList("BIST", "Markets", "News", "Alarms", "Login"), StartDriver.tabs(main));

        StartDriver.tap(StartDriver.byId(main, "rl_naw_drawer_menu"));
        RecyclerView menu = (RecyclerView) StartDriver.byId(main, "rv_menu");
        // The drawer slides in as frames are drawn; Robolectric draws none, so draw them as the screen would.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && !menu.isShown(); i++) {
            main.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(StartDriver.visibleTexts(main).containsAll(Arrays.asList("Analysis", "Research", "Technical Analysis")));
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(main, "Other");
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartDriver.visibleTexts(main).containsAll(Arrays.asList("Settings", "Licence Information", "Send Log", "About")));

        tapText(main, "Settings");
        driver.runUntil(() -> driver.current() != main, 10_000);
        List<String> settings = StartDriver.visibleTexts(driver.current());
        assertTrue(settings.toString(), settings.containsAll(Arrays.asList("Settings", "Portfolio timeout", "Theme", "Dark",
                "Language", "English", "Classic View", "Text size", "Reset settings")));
        driver.current().onBackPressed();
        driver.runUntil(() -> driver.current() == main, 10_000);

        TabHost host = StartDriver.find(main.getWindow().getDecorView(), TabHost.class);
        host.setCurrentTab(StartDriver.tabs(main).indexOf("Login"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> login = StartDriver.visibleTexts(main);
        assertTrue(login.toString(), login.containsAll(Arrays.asList("Customer login", "Demo login", "Remember my password", "Login")));
    }

    /** Taps the shown text's row (its nearest clickable view). */
    private static void tapText(Activity a, String text) {
        List<TextView> views = new ArrayList<>();
        StartDriver.findAll(a.getWindow().getDecorView(), TextView.class, views);
        for (TextView v : views) {
            if (v.isShown() && text.contentEquals(v.getText())) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                StartDriver.tap(target);
                return;
            }
        }
        throw new AssertionError("no " + text + " shown");
    }
}
