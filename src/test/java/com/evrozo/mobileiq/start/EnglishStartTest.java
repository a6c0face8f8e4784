/*
 * Starts the app with English picked on the language screen, then checks in turn the main tabs,
 * the side menu, the Settings screen, the Login tab, and after a customer login the side shown on
 * a buy and a sell order confirmation. Every check reads texts from live views through
 * StartDriver, and each step waits until the screen it needs is current, because screens and data
 * arrive asynchronously. The order matters: the login needs the Login tab, the BIST row's BUY
 * button needs the login, and the Sell check reuses the order form that the Buy check leaves
 * behind.
 */
package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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


/** A new user picks English on the first start's language screen: the tabs, drawer, settings, login and order confirmation read English. */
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
        // The list order is compared too, so reordered tabs fail this check.
        assertEquals(Arrays.asList("BIST", "Markets", "News", "Alarms", "Login"), StartDriver.tabs(main));

        StartDriver.tap(StartDriver.byId(main, "rl_naw_drawer_menu"));
        DrawerLayout drawer = (DrawerLayout) StartDriver.byId(main, "drawer_layout");
        // The drawer slides in the frames' computeScroll; Robolectric draws no frames here, so run them as it would.
        for (int i = 0; i < 200 && !drawer.isDrawerOpen(Gravity.START); i++) {
            // At most 200 steps of 16 ms, which is 3.2 s of looper time, before the loop gives up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        RecyclerView menu = (RecyclerView) StartDriver.byId(main, "rv_menu");
        assertTrue(texts(menu).containsAll(Arrays.asList("Markets", "Analysis", "Research", "Technical Analysis")));
        // Tapping Other brings its entries into the list, and they are checked after the scroll.
        assertTrue(start.driver.tapRowIn(menu, "Other"));
        // Only rows the RecyclerView has bound have views, so scrolling to the last item makes the
        // entries near the end readable.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(menu).toString(), texts(menu).containsAll(Arrays.asList("Settings", "Licence Information", "Send Log", "About")));

        assertTrue(start.driver.tapRowIn(menu, "Settings"));
        assertTrue(start.driver.waitForScreen("ChildActivity", "Theme", 10_000));
        List<String> settings = StartDriver.visibleTexts(start.driver.current());
        assertTrue(settings.toString(), settings.containsAll(Arrays.asList("Settings", "Portfolio timeout", "Theme", "Dark",
                "Language", "English", "Classic View", "Text size", "Send orders without confirmation", "Reset settings")));
        start.driver.pressBack();
        // Waits until the main activity is current again, not merely until any screen is showing.
        start.driver.runUntil(() -> start.driver.current() == main, 10_000);

        start.driver.tapTab("Login");
        List<String> login = StartDriver.visibleTexts(main);
        assertTrue(login.toString(), login.containsAll(Arrays.asList("Customer login", "Demo login", "Remember my password", "Login")));

        // A customer's order from My Page's Akbank row, Buy then Sell: the confirmation names its side in English.
        List<EditText> fields = new ArrayList<>();
        // The fields are taken in layout order: the first is the customer number and the second
        // the password.
        StartDriver.findAll(StartDriver.byId(main, "llFormContainer"), EditText.class, fields);
        fields.get(0).setText("100001");
        fields.get(1).setText("1234");
        StartDriver.tap(StartDriver.byId(main, "tvCompanyLogin"));
        assertTrue(start.driver.acceptRiskNotice(30_000));
        // The My Account tab appears only after a successful login, so it marks the login as
        // finished.
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("My Account"), 30_000));
        start.driver.tapTab("BIST");
        assertTrue(start.driver.runUntil(() -> start.driver.row("Akbank") != null, 20_000));
        assertTrue(start.driver.tapRowButton("Akbank", "BUY"));
        assertTrue(start.driver.waitForScreen("SecurityChildActivity", "AKBNK", 20_000));
        assertEquals("Buy", confirmedSide());
        start.driver.pressBack();
        // The sell button is tapped on the order form that pressBack returned to, so the same
        // quantity and confirmation steps run again for the other side.
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_sell"));
        assertEquals("Sell", confirmedSide());
    }

    /** Types a quantity into the order form, presses its button and reads the confirmation's side. */
    private String confirmedSide() {
        // The form's price comes with the symbol's first tick, and the order needs it.
        assertTrue(start.driver.runUntil(() -> !"0,00".equals(((TextView) StartDriver.byId(start.driver.current(), "tv_price")).getText().toString()), 20_000));
        TextView quantity = (TextView) StartDriver.byId(start.driver.current(), "tv_quantity");
        // The field is made focusable in touch mode and focused before the text is set, as a
        // user's tap would leave it.
        quantity.setFocusableInTouchMode(true);
        quantity.requestFocus();
        quantity.setText("10");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_done"));
        // The confirmation opens asynchronously, so this waits until its side field exists and is
        // shown before reading it.
        assertTrue(start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tv_side") != null && StartDriver.byId(start.driver.current(), "tv_side").isShown(), 20_000));
        start.driver.print(start.driver.current());
        return ((TextView) StartDriver.byId(start.driver.current(), "tv_side")).getText().toString();
    }

    private static List<String> texts(View root) {
        // Collects the texts that StartDriver.texts finds under root into a fresh list, so
        // repeated calls never share results.
        List<String> out = new ArrayList<>();
        StartDriver.texts(root, out);
        return out;
    }
}
