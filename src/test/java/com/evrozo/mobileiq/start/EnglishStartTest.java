package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** A new user picks English on the first start's language screen: the tabs, drawer, settings and login read English. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class EnglishStartTest {
    @Rule
    public final StartRule start = new StartRule();

    @Test
    public void englishPickedAtTheStartShowsEnglishTabsDrawerSettingsAndLogin() {
        Activity main = start.driver.walkToMain("English");
        assertTrue("stopped at " + main, StartDriver.is(main, "MainActivity"));
        assertEquals(Arrays.asList("BIST", "Markets", "News", "Alarms", "Login"), StartDriver.tabs(main));

        StartDriver.tap(StartDriver.byId(main, "rl_naw_drawer_menu"));
        DrawerLayout drawer = (DrawerLayout) StartDriver.byId(main, "drawer_layout");
        // The drawer slides in the frames' computeScroll; Robolectric draws no frames here, so run them as it would.
        for (int i = 0; i < 200 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        RecyclerView menu = (RecyclerView) StartDriver.byId(main, "rv_menu");
        assertTrue(texts(menu).containsAll(Arrays.asList("Markets", "Analysis", "Research", "Technical Analysis")));
        assertTrue(start.driver.tapRowIn(menu, "Other"));
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(menu).toString(), texts(menu).containsAll(Arrays.asList("Settings", "Licence Information", "Send Log", "About")));

        assertTrue(start.driver.tapRowIn(menu, "Settings"));
        assertTrue(start.driver.waitForScreen("ChildActivity", "Theme", 10_000));
        List<String> settings = StartDriver.visibleTexts(start.driver.current());
        assertTrue(settings.toString(), settings.containsAll(Arrays.asList("Settings", "Portfolio timeout", "Theme", "Dark",
                "Language", "English", "Classic View", "Text size", "Send orders without confirmation", "Reset settings")));
        start.driver.pressBack();
        start.driver.runUntil(() -> start.driver.current() == main, 10_000);

        start.driver.tapTab("Login");
        List<String> login = StartDriver.visibleTexts(main);
        assertTrue(login.toString(), login.containsAll(Arrays.asList("Customer login", "Demo login", "Remember my password", "Login")));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        StartDriver.texts(root, out);
        return out;
    }
}
