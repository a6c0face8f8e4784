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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TabHost;
import android.widget.TextView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** Alarms and notifications from the start, as a user reaches them (a phone tall enough to show the alarm list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, qualifiers = "w411dp-h891dp", shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class AlarmJobsTest {
    @Rule
    public final StartRule start = new StartRule();

    /**
     * Price alarms from the Alarmlar tab: the licence notice, Akbank picked in the symbol list, the criteria and field
     * pickers, an empty value and 0 refused, two alarms set and listed with their condition and value, the one the
     * stand-in's prices meet shown as a notification (the analyst's ALERT), one deleted and then all; the notification,
     * tapped, opens the symbol.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void priceAlarmsAreSetListedMetAndDeleted() {
        assertTrue(StartDriver.is(start.driver.walkToMain(), "MainActivity"));
        tab("Alarmlar");
        assertTrue(dialog().toString(), dialog().contains("Alarm lisansınız bulunmamaktadır. Lisans için çağrı merkezini arayabilirsiniz."));
        tapInDialog("Tamam");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_symbol_select"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && StartDriver.withText(root(), "Akbank") != null, 10_000);
        tapText(root(), "Akbank");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && start.driver.shows("AKBNK"), 10_000);
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_criteria"));
        assertEquals(List.of("≥", "≤"), dialog());
        tapInDialog("≤");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_domain"));
        assertTrue(dialog().toString(), dialog().containsAll(List.of("Son Fiyat", "Alış", "Satış", "Toplam Lot", "Son İşlem Adedi", "Toplam Hacim")));
        tapInDialog("Son Fiyat");
        assertEquals(List.of("Uyarı", "Lütfen bir değer girin.", "Tamam"), add(""));
        assertEquals(List.of("Uyarı", "Değer sıfırdan büyük olmalıdır.", "Tamam"), add("0"));
        assertEquals(List.of("Bilgi", "AKBNK fiyat alarmı kaydedildi.", "Tamam"), add("40"));
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_criteria"));
        tapInDialog("≥");
        assertEquals(List.of("Bilgi", "AKBNK fiyat alarmı kaydedildi.", "Tamam"), add("1"));
        start.driver.print(start.driver.current());
        start.driver.assertShows("Son Fiyat 40,00 küçük veya eşit", "Son Fiyat 1,00 büyük veya eşit");
        assertFalse(start.driver.shows("Alarm yok"));

        NotificationManager notifications = (NotificationManager) start.driver.current().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("no alarm notification", start.driver.runUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 15_000));
        Notification met = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("AKBNK", shadowOf(met).getContentTitle().toString());
        assertTrue(shadowOf(met).getContentText().toString(), shadowOf(met).getContentText().toString().startsWith("AKBNK last gt 1"));

        View row = StartDriver.withText(root(), "Son Fiyat 1,00 büyük veya eşit");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        StartDriver.tap(row.findViewById(start.driver.current().getResources().getIdentifier("iv_delete", "id", start.driver.current().getPackageName())));
        assertEquals("AKBNK için büyük veya eşit 1.0 alarmı silinsin mi?", dialog().get(1));
        tapInDialog("Sil");
        start.driver.runUntil(() -> !start.driver.shows("Son Fiyat 1,00 büyük veya eşit") && start.driver.shows("Son Fiyat 40,00 küçük veya eşit"), 20_000);
        start.driver.assertShows("Son Fiyat 40,00 küçük veya eşit");
        assertFalse(start.driver.shows("Son Fiyat 1,00 büyük veya eşit"));

        tapText(root(), "Tümünü sil");
        tapInDialog("Tamam");
        start.driver.runUntil(() -> start.driver.shows("Alarm yok"), 20_000);
        start.driver.print(start.driver.current());
        start.driver.assertShows("Alarm yok");
        assertFalse(start.driver.shows("Son Fiyat 40,00 küçük veya eşit"));
        assertFalse(start.driver.shows("Tümünü sil"));

        open(met);  // the met alarm's notification tapped: its symbol's screen
        assertTrue(start.driver.waitForScreen("ChildActivity", "Önceki Kapanış", 15_000));
        start.driver.assertShows("AKBNK");
    }

    /**
     * The news alarm (Haber Alarmı tab, Akbank picked) refused for want of a news licence; the notification centre from
     * the side menu: its rows listed with their dates, one read by a tap (the unread count falls), one deleted by its
     * row's swipe button, then the category's deleted with "Tümünü Sil" from the menu.
     */
    @Test
    public void newsAlarmIsRefusedAndTheNotificationCentreListsReadsAndDeletes() {
        assertTrue(StartDriver.is(start.driver.walkToMain(), "MainActivity"));
        tab("Alarmlar");
        tapInDialog("Tamam");
        List<TabHost> hosts = new ArrayList<>();
        StartDriver.findAll(root(), TabHost.class, hosts);
        hosts.get(1).setCurrentTab(1);  // the alarm screen's own tabs: Fiyat Alarmı, Haber Alarmı
        start.driver.settle(2000);
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_symbol_select"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && StartDriver.withText(root(), "Akbank") != null, 10_000);
        tapText(root(), "Akbank");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && start.driver.shows("AKBNK"), 10_000);
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_news_add"));
        assertTrue(dialog().toString(), dialog().contains("Haber alarmı kurmak için haber lisansınız bulunmamaktadır."));
        tapInDialog("Tamam");

        StartDriver.tap(StartDriver.byId(start.driver.current(), "rl_naw_drawer_menu"));
        start.driver.runUntil(() -> StartDriver.withText(root(), "Bildirim Merkezi") != null, 20_000);
        start.driver.print(start.driver.current());
        tapText(root(), "Bildirim Merkezi");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("Uygulamaya hoş geldiniz."), 10_000);
        start.driver.print(start.driver.current());
        start.driver.assertShows("Genel", "Uygulamaya hoş geldiniz.", "02/01/2026\n09:00:00", "Cumartesi 02:00-04:00 arası bakım yapılacak.");
        assertFalse(start.driver.shows("Pay piyasasında sürekli işlem başladı."));  // of the other category
        assertEquals("3", unread());
        tapText(root(), "Uygulamaya hoş geldiniz.");
        start.driver.runUntil(() -> "2".equals(unread()), 20_000);
        start.driver.print(start.driver.current());
        assertTrue(start.server.calls().contains("/cms/notification setNotification"));
        assertEquals("2", unread());
        View row = start.driver.row("Cumartesi 02:00-04:00 arası bakım yapılacak.");  // swiped open, its delete button tapped
        StartDriver.swipeOpen(row);
        List<com.evrozo.mobile.uiframework.widgets.MtxSwipeView.MenuItemView> delete = new ArrayList<>();
        StartDriver.findAll(row, com.evrozo.mobile.uiframework.widgets.MtxSwipeView.MenuItemView.class, delete);
        StartDriver.tap(delete.get(0));
        start.driver.runUntil(() -> !start.driver.shows("Cumartesi 02:00-04:00 arası bakım yapılacak.") && start.driver.shows("Uygulamaya hoş geldiniz.") && "1".equals(unread()), 20_000);
        assertFalse(start.driver.shows("Cumartesi 02:00-04:00 arası bakım yapılacak."));
        start.driver.assertShows("Uygulamaya hoş geldiniz.");
        assertEquals("1", unread());

        tapText(root(), "⋮");
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Tümünü Sil");
        start.driver.runUntil(() -> start.driver.shows("Bildirim yok") && "1".equals(unread()), 20_000);
        start.driver.print(start.driver.current());
        assertFalse(start.driver.shows("Uygulamaya hoş geldiniz."));
        assertFalse(start.driver.shows("Cumartesi 02:00-04:00 arası bakım yapılacak."));
        start.driver.assertShows("Bildirim yok");
        assertEquals("1", unread());  // the other category's
    }

    /**
     * After a customer's login from the Giriş tab: the log sent by e-mail (Diğer > Log Gönder; too short a description
     * refused), and the order push setting (Ayarlar > Bildirim ayarları) saved at the bridge and shown again.
     */
    @Test
    public void afterALoginTheOrderPushSettingIsSavedAndTheLogGoesByEmail() {
        logIn();
        start.driver.openDrawerItem("Diğer", "Log Gönder");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "etLogSendDesc") != null, 10_000);
        Activity log = start.driver.current();
        ((TextView) StartDriver.byId(log, "etLogSendDesc")).setText("Emir");
        StartDriver.tap(StartDriver.byId(log, "btnLogSend"));
        assertEquals(log.getString(com.evrozo.mobileiq.R.string.str_log_send_validator_to_editText), ShadowToast.getTextOfLatestToast());
        ((TextView) StartDriver.byId(log, "etLogSendDesc")).setText("Emir ekranı açılmıyor.");
        StartDriver.tap(StartDriver.byId(log, "btnLogSend"));
        Intent chooser = shadowOf(log).peekNextStartedActivity();
        System.out.println("start: sent " + chooser + " " + (chooser == null ? "" : chooser.getExtras()));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(List.of("log@localhost"), List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));  // K001 logMailList
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Emir ekranı açılmıyor."));
        assertTrue(mail.getParcelableExtra(Intent.EXTRA_STREAM) != null);  // the zipped log
        start.driver.backTo("MainActivity");

        start.driver.openDrawerItem("Diğer", "Ayarlar");
        start.driver.runUntil(() -> start.driver.shown("Bildirim ayarları") != null, 10_000);
        tapText(root(), "Bildirim ayarları");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "cb_realized_orders_notifications") != null, 20_000);
        CheckBox box = (CheckBox) StartDriver.byId(start.driver.current(), "cb_realized_orders_notifications");
        assertTrue(box.isChecked());  // K016's default: nothing kept at the bridge yet (C17 empty)
        StartDriver.tap(box);
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvOkBtn"));
        start.driver.runUntil(() -> start.driver.shown("Sesli komut") != null, 20_000);
        assertTrue(start.server.calls().toString(), start.server.calls().contains("/bridge/company C16"));
        tapText(root(), "Bildirim ayarları");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "cb_realized_orders_notifications") != null, 20_000);
        assertFalse(((CheckBox) StartDriver.byId(start.driver.current(), "cb_realized_orders_notifications")).isChecked());
    }

    /**
     * The CMS notification centre from the side menu: a message, tapped, opens its page (the stand-in's, in the
     * browser); one of the other category, picked in the category list, opens its symbol's screen.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aTappedCmsMessageOpensItsPageOrItsSymbol() {
        assertTrue(StartDriver.is(start.driver.walkToMain(), "MainActivity"));
        start.driver.openDrawerItem("Bildirim Merkezi");
        assertTrue(start.driver.waitForScreen("ChildActivity", "Cumartesi 02:00-04:00 arası bakım yapılacak.", 20_000));
        int opened = start.driver.outside.size();
        tapText(root(), "Cumartesi 02:00-04:00 arası bakım yapılacak.");
        assertTrue(start.driver.runUntil(() -> start.driver.outside.size() > opened, 20_000));
        assertEquals(start.server.base() + "/pages/web/bakim.html", String.valueOf(start.driver.outside.get(opened).getData()));
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_category_select"));
        tapInDialog("Piyasa");
        assertTrue(start.driver.waitForText("Pay piyasasında sürekli işlem başladı.", 20_000));
        tapText(root(), "Pay piyasasında sürekli işlem başladı.");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), start.driver.waitForScreen("ChildActivity", "Önceki Kapanış", 20_000));
        start.driver.assertShows("XU100");
    }

    /**
     * The bridge's notification centre (the config names no CMS notification host) after a customer's login: its rows
     * with their dates; the OPEN_URL message, tapped, opens the stand-in's page in the browser, and a tapped message
     * opens what its parameters name (the portfolio).
     */
    @Test
    public void aTappedMessageOfTheBridgeInboxOpensItsScreen() {
        start.server.setCmsNotification(false);
        logIn();
        start.driver.openDrawerItem("Bildirim Merkezi");
        assertTrue(start.driver.waitForScreen("ChildActivity", "Hesap ekstreniz hazır.", 10_000));
        start.driver.assertShows("02/01/2026\n09:00:00", "05/01/2026\n10:30:00");
        int opened = start.driver.outside.size();
        tapText(root(), "Yeni halka arz talep toplama başladı.");
        assertTrue(start.driver.runUntil(() -> start.driver.outside.size() > opened, 20_000));
        assertEquals(start.server.base() + "/pages/agreement.html", String.valueOf(start.driver.outside.get(opened).getData()));
        tapText(root(), "Hesap ekstreniz hazır.");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), start.driver.waitForText("Hisse Portföyü", 10_000));
    }

    /** A push through the second (HMS) push service after a customer's login, tapped: the stock order form it names. */
    @Test
    public void aPushThroughTheHmsServiceOpensItsScreen() {
        logIn();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), com.evrozo.notificationlibrary.services.MtxHmsMessageService.class)
                .putExtra("messageId", "7").putExtra("action", "STOCK_ORDER").putExtra("symbol", "GARAN").putExtra("orderSide", "2")
                .putExtra("notification_title", "GARAN").putExtra("notification_body", "Garanti Bankası satış fırsatı");
        org.robolectric.Robolectric.buildService(com.evrozo.notificationlibrary.services.MtxHmsMessageService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) start.driver.current().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Garanti Bankası satış fırsatı", shadowOf(shown).getContentText().toString());
        open(shown);
        assertTrue(start.driver.waitForScreen("SecurityChildActivity", "GARAN", 15_000));
        start.driver.assertShows("Hisse Emri");
    }

    /** A push naming a page by its whole address (http://...), tapped after the start: that page in the browser. */
    @Test
    public void aPushWithAPagesAddressOpensThatPage() {
        assertTrue(StartDriver.is(start.driver.walkToMain(), "MainActivity"));
        Intent push = new Intent(RuntimeEnvironment.getApplication(), com.evrozo.notificationlibrary.services.MtxHmsMessageService.class)
                .putExtra("messageId", "8").putExtra("action", "OPEN_URL").putExtra("url", start.server.base() + "/pages/web/bakim.html")
                .putExtra("notification_title", "Bakım").putExtra("notification_body", "Cumartesi 02:00-04:00 arası bakım yapılacak.");
        org.robolectric.Robolectric.buildService(com.evrozo.notificationlibrary.services.MtxHmsMessageService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) start.driver.current().getSystemService(Context.NOTIFICATION_SERVICE);
        int opened = start.driver.outside.size();
        open(shadowOf(notifications).getAllNotifications().get(0));
        assertTrue(start.driver.runUntil(() -> start.driver.outside.size() > opened, 20_000));
        assertEquals(start.server.base() + "/pages/web/bakim.html", String.valueOf(start.driver.outside.get(opened).getData()));
    }

    /** A customer's login from the Giriş tab after the start. */
    private void logIn() {
        assertTrue(StartDriver.is(start.driver.walkToMain(), "MainActivity"));
        tab("Giriş");
        ((TextView) StartDriver.byId(start.driver.current(), "et_login_field_numeric")).setText("100001");
        ((TextView) StartDriver.byId(start.driver.current(), "et_login_field_password")).setText("1234");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvCompanyLogin"));
        assertTrue(start.driver.acceptRiskNotice(20_000));
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000));
        start.driver.settle(2000);
    }

    /**
     * A tap on the notification: its intent sent, as the system sends it, to the screen that routes it on (in its
     * onCreate, finishing there; the driver then follows the screen it opens).
     */
    private void open(Notification n) {
        try {
            n.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
    }

    private String unread() {
        View count = StartDriver.byId(start.driver.current(), "tv_unread_size");
        return count.isShown() ? ((TextView) count).getText().toString() : "";
    }

    /** Picks the main screen's tab whose label is given, as a tap on its indicator does. */
    private void tab(String label) {
        Activity a = start.driver.current();
        TabHost host = StartDriver.find(a.getWindow().getDecorView(), TabHost.class);
        host.setCurrentTab(StartDriver.tabs(a).indexOf(label));
        start.driver.settle(2000);
    }

    private View root() { return start.driver.current().getWindow().getDecorView(); }

    /** Types the value, taps Ekle and returns the dialog it brings (closed with Tamam). */
    private List<String> add(String value) {
        ((TextView) StartDriver.byId(start.driver.current(), "et_value")).setText(value);
        StartDriver.tap(StartDriver.byId(start.driver.current(), "btn_price_add"));
        start.driver.runUntil(() -> !dialog().isEmpty(), 20_000);
        List<String> shown = dialog();
        System.out.println("start: " + value + " added: " + shown);
        if (!shown.isEmpty()) tapInDialog("Tamam");
        return shown;
    }

    /** Taps the shown view with this text, or its nearest clickable parent (a list row). */
    static void tapText(View root, String text) {
        View v = StartDriver.withText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        StartDriver.tap(v);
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
