package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.MarketFeed;
import standin.StandInServer;

/** Alarms and notifications from the start, as a user reaches them (a phone tall enough to show the alarm list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, qualifiers = "w411dp-h891dp", shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class AlarmJobsTest {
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

    /**
     * Price alarms from the Alarmlar tab: the licence notice, Akbank picked in the symbol list, the criteria and field
     * pickers, an empty value and 0 refused, two alarms set and listed with their condition and value, the one the
     * stand-in's prices meet shown as a notification (the analyst's ALERT), one deleted and then all.
     */
    @Test
    public void priceAlarmsAreSetListedMetAndDeleted() {
        assertTrue(StartDriver.is(driver.walkToMain(), "MainActivity"));
        tab("Alarmlar");
        assertTrue(dialog().toString(), dialog().contains("Alarm lisansınız bulunmamaktadır. Lisans için çağrı merkezini arayabilirsiniz."));
        tapInDialog("Tamam");
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_symbol_select"));
        driver.runUntil(() -> StartDriver.is(driver.current(), "ChildActivity") && withText(root(), "Akbank") != null, 10_000);
        tapText(root(), "Akbank");
        driver.runUntil(() -> StartDriver.is(driver.current(), "MainActivity") && shows("AKBNK"), 10_000);
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_criteria"));
        assertEquals(List.of("≥", "≤"), dialog());
        tapInDialog("≤");
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_domain"));
        assertTrue(dialog().toString(), dialog().containsAll(List.of("Son Fiyat", "Alış", "Satış", "Toplam Lot", "Son İşlem Adedi", "Toplam Hacim")));
        tapInDialog("Son Fiyat");
        assertEquals(List.of("Uyarı", "Lütfen bir değer girin.", "Tamam"), add(""));
        assertEquals(List.of("Uyarı", "Değer sıfırdan büyük olmalıdır.", "Tamam"), add("0"));
        assertEquals(List.of("Bilgi", "AKBNK fiyat alarmı kaydedildi.", "Tamam"), add("40"));
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_criteria"));
        tapInDialog("≥");
        assertEquals(List.of("Bilgi", "AKBNK fiyat alarmı kaydedildi.", "Tamam"), add("1"));
        driver.print(driver.current());
        assertShows("Son Fiyat 40,00 küçük veya eşit", "Son Fiyat 1,00 büyük veya eşit");
        assertFalse(shows("Alarm yok"));

        NotificationManager notifications = (NotificationManager) driver.current().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("no alarm notification", driver.runUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 15_000));
        Notification met = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("AKBNK", shadowOf(met).getContentTitle().toString());
        assertTrue(shadowOf(met).getContentText().toString(), shadowOf(met).getContentText().toString().startsWith("AKBNK last gt 1"));

        View row = withText(root(), "Son Fiyat 1,00 büyük veya eşit");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        StartDriver.tap(row.findViewById(driver.current().getResources().getIdentifier("iv_delete", "id", driver.current().getPackageName())));
        assertEquals("AKBNK için büyük veya eşit 1.0 alarmı silinsin mi?", dialog().get(1));
        tapInDialog("Sil");
        driver.runUntil(() -> !shows("Son Fiyat 1,00 büyük veya eşit"), 5_000);
        assertShows("Son Fiyat 40,00 küçük veya eşit");
        assertFalse(shows("Son Fiyat 1,00 büyük veya eşit"));

        tapText(root(), "Tümünü sil");
        tapInDialog("Tamam");
        driver.runUntil(() -> shows("Alarm yok"), 5_000);
        driver.print(driver.current());
        assertShows("Alarm yok");
        assertFalse(shows("Son Fiyat 40,00 küçük veya eşit"));
        assertFalse(shows("Tümünü sil"));
    }

    /**
     * The news alarm (Haber Alarmı tab, Akbank picked) refused for want of a news licence; the notification centre from
     * the side menu: its rows listed with their dates, one read by a tap (the unread count falls), then the category's
     * deleted with "Tümünü Sil" from the menu.
     */
    @Test
    public void newsAlarmIsRefusedAndTheNotificationCentreListsReadsAndDeletes() {
        assertTrue(StartDriver.is(driver.walkToMain(), "MainActivity"));
        tab("Alarmlar");
        tapInDialog("Tamam");
        List<TabHost> hosts = new ArrayList<>();
        StartDriver.findAll(root(), TabHost.class, hosts);
        hosts.get(1).setCurrentTab(1);  // the alarm screen's own tabs: Fiyat Alarmı, Haber Alarmı
        driver.runUntil(() -> false, 2000);
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_symbol_select"));
        driver.runUntil(() -> StartDriver.is(driver.current(), "ChildActivity") && withText(root(), "Akbank") != null, 10_000);
        tapText(root(), "Akbank");
        driver.runUntil(() -> StartDriver.is(driver.current(), "MainActivity") && shows("AKBNK"), 10_000);
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_news_add"));
        assertTrue(dialog().toString(), dialog().contains("Haber alarmı kurmak için haber lisansınız bulunmamaktadır."));
        tapInDialog("Tamam");

        StartDriver.tap(StartDriver.byId(driver.current(), "rl_naw_drawer_menu"));
        driver.runUntil(() -> withText(root(), "Bildirim Merkezi") != null, 5_000);
        driver.print(driver.current());
        tapText(root(), "Bildirim Merkezi");
        driver.runUntil(() -> StartDriver.is(driver.current(), "ChildActivity") && shows("Uygulamaya hoş geldiniz."), 10_000);
        driver.print(driver.current());
        assertShows("Genel", "Uygulamaya hoş geldiniz.", "02/01/2026\n09:00:00", "Cumartesi 02:00-04:00 arası bakım yapılacak.");
        assertFalse(shows("Pay piyasasında sürekli işlem başladı."));  // of the other category
        assertEquals("3", unread());
        tapText(root(), "Uygulamaya hoş geldiniz.");
        driver.runUntil(() -> "2".equals(unread()), 5_000);
        driver.print(driver.current());
        assertTrue(server.calls().contains("/cms/notification setNotification"));
        assertEquals("2", unread());

        tapText(root(), "⋮");
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Tümünü Sil");
        driver.runUntil(() -> shows("Bildirim yok") && "1".equals(unread()), 5_000);
        driver.print(driver.current());
        assertFalse(shows("Uygulamaya hoş geldiniz."));
        assertFalse(shows("Cumartesi 02:00-04:00 arası bakım yapılacak."));
        assertShows("Bildirim yok");
        assertEquals("1", unread());  // the other category's
    }

    private String unread() {
        View count = StartDriver.byId(driver.current(), "tv_unread_size");
        return count.isShown() ? ((TextView) count).getText().toString() : "";
    }

    /** Picks the main screen's tab whose label is given, as a tap on its indicator does. */
    private void tab(String label) {
        Activity a = driver.current();
        TabHost host = StartDriver.find(a.getWindow().getDecorView(), TabHost.class);
        host.setCurrentTab(StartDriver.tabs(a).indexOf(label));
        driver.runUntil(() -> false, 2000);
    }

    private View root() { return driver.current().getWindow().getDecorView(); }

    private boolean shows(String text) { return StartDriver.visibleTexts(driver.current()).stream().anyMatch(t -> t.contains(text)); }

    private void assertShows(String... texts) {
        List<String> shown = StartDriver.visibleTexts(driver.current());
        for (String t : texts) assertTrue("\"" + t + "\" not on " + shown, shown.stream().anyMatch(x -> x.contains(t)));
    }

    /** Types the value, taps Ekle and returns the dialog it brings (closed with Tamam). */
    private List<String> add(String value) {
        ((TextView) StartDriver.byId(driver.current(), "et_value")).setText(value);
        StartDriver.tap(StartDriver.byId(driver.current(), "btn_price_add"));
        driver.runUntil(() -> !dialog().isEmpty(), 5_000);
        List<String> shown = dialog();
        System.out.println("start: " + value + " added: " + shown);
        if (!shown.isEmpty()) tapInDialog("Tamam");
        return shown;
    }

    /** Taps the shown view with this text, or its nearest clickable parent (a list row). */
    static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        StartDriver.tap(v);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The texts of the dialog on top, or none. */
    private static List<String> dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> t = new ArrayList<>();
        if (d != null && d.isShowing()) StartDriver.texts(d.getWindow().getDecorView(), t);
        return t;
    }

    private static void tapInDialog(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
