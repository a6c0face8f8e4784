/*
 * Drives the app's login flows end to end under Robolectric: each test walks a fresh app run to
 * the main screen through the rule's driver, opens the Giriş tab, and acts as a user would. The
 * private helpers do a user's actions. type sets a field by its resource id name, tapLogin and
 * tapText tap a view and let the app settle, and dialogTexts reads the showing dialog and then
 * closes it. Assertions check toasts, dialog texts, tab labels and the calls the rule's server
 * recorded, so each step relies on the one before having settled.
 */
package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TabHost;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** The login jobs from the start, as a user opens them from the Giriş tab, through the loopback stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class LoginJobsTest {
    // JUnit builds a new test instance, and so a new StartRule, for each test method. Its driver
    // and server are what every helper below reaches through start.
    @Rule
    public final StartRule start = new StartRule();

    /** Opens the main screen's tab with the given label, as a tap on it does. */
    private Activity openTab(Activity main, String label) {
        // tabs reads the labels from the TabHost's widget, or from the host's own children under
        // Robolectric's shadow. A missing label fails here with the whole list, rather than later
        // with an index of -1.
        List<String> tabs = StartDriver.tabs(main);
        assertTrue(label + " not in " + tabs, tabs.contains(label));
        TabHost host = StartDriver.find(main.getWindow().getDecorView(), TabHost.class);
        // Switches the tab directly instead of tapping its indicator. The index is the label's
        // position in tabs, which collects indicators in the host's order.
        host.setCurrentTab(tabs.indexOf(label));
        // settle waits at least 3000 ms, and until the server has also been quiet that long, so
        // the tab's content has loaded before it is printed and returned.
        start.driver.settle(3000);
        // print logs the screen's class, title and shown texts, and saves a numbered screenshot
        // when one can be drawn.
        start.driver.print(start.driver.current());
        return start.driver.current();
    }

    /** Types into the customer form's field with the given id, as a user does. */
    private void type(String idName, String text) {
        ((TextView) StartDriver.byId(start.driver.current(), idName)).setText(text);
    }

    /** The texts of the dialog on the screen, closed with its first button; empty when none shows. */
    private List<String> dialogTexts() {
        return dialogTexts(DialogInterface.BUTTON_POSITIVE);
    }

    /** The texts of the dialog on the screen, closed with the given button; empty when none shows. */
    private List<String> dialogTexts(int button) {
        // getLatestDialog returns the most recently created dialog even after it closed. The
        // isShowing check is what makes a dialog that was already answered read as empty.
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (d == null || !d.isShowing()) return texts;
        // Collects only the shown TextViews' trimmed, non-empty texts, in tree order.
        StartDriver.texts(d.getWindow().getDecorView(), texts);
        // Either AlertDialog class gets its button pressed through tap, which idles the looper a
        // second before and after the click. Any other dialog ignores the button argument and is
        // just dismissed.
        if (d instanceof androidx.appcompat.app.AlertDialog) StartDriver.tap(((androidx.appcompat.app.AlertDialog) d).getButton(button));
        else if (d instanceof android.app.AlertDialog) StartDriver.tap(((android.app.AlertDialog) d).getButton(button));
        else d.dismiss();
        // The texts were read before the button closed the dialog, so they are the dialog as it
        // was shown.
        return texts;
    }

    // Taps the view with the given id name on the current screen, then settles. It serves any
    // button, not only the login one. An unknown id gives a null view, and tap fails on it.
    private void tapLogin(String button) {
        StartDriver.tap(StartDriver.byId(start.driver.current(), button));
        start.driver.settle(3000);
        start.driver.print(start.driver.current());
    }

    /** The shown view whose text is the given one (a button, a row, a menu entry), tapped as a user taps it. */
    private void tapText(String text) {
        // Gathers every TextView in the current window, shown or not; the loop below filters them.
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(start.driver.current().getWindow().getDecorView(), TextView.class, all);
        // The whole text must match exactly, with case counting, and the view must be shown. The
        // first match in tree order is clicked itself, not its clickable parent as the driver's
        // own tapText does.
        for (TextView v : all) if (v.isShown() && text.contentEquals(v.getText())) { StartDriver.tap(v); start.driver.settle(3000); return; }
        // The failure lists the screen's shown texts, so a wrong label is visible in the report.
        throw new AssertionError(text + " not on " + StartDriver.visibleTexts(start.driver.current()));
    }

    // Walks the customer form through its failure cases before each success. It checks the
    // empty-field toast and the wrong-password dialog, then logs 100001 in with 1234 and out
    // again. Finally 100002 needs an SMS code, which is first typed wrong and then resent.
    @Test
    public void customerLogsInThroughTheLoginTabWithTheSmsCodeWhereAskedAndLogsOut() {
        Activity main = start.driver.walkToMain();
        openTab(main, "Giriş");
        // button finds the shown text, ignoring case, and climbs to its nearest clickable parent.
        StartDriver.tap(start.driver.button("Bizi arayın"));  // the form's phone-call button (K011) opens the dialer with its number
        android.content.Intent dial = shadowOf(main).getNextStartedActivity();
        // Action and data are compared as one string, so a failure shows both at once.
        assertEquals(android.content.Intent.ACTION_DIAL + " tel:08502220000", dial.getAction() + " " + dial.getData());
        tapLogin("tvCompanyLogin");
        // With both fields empty, the toast may name either field, so the pattern accepts either
        // name.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Lütfen (Müşteri No|Şifre) alanını doldurunuz."));
        type("et_login_field_numeric", "100001");
        type("et_login_field_password", "9999");
        tapLogin("tvCompanyLogin");
        // dialogTexts also closes the error dialog with its positive button, leaving the form free
        // for the next try.
        assertTrue(dialogTexts().contains("Müşteri numarası veya şifre hatalı."));
        type("et_login_field_password", "1234");
        tapLogin("tvCompanyLogin");
        // A first-time customer: the risk notice shows over the main screen that the login restarted.
        assertTrue("no risk notice on " + StartDriver.visibleTexts(start.driver.current()), start.driver.acceptRiskNotice(20_000));
        // After the notice, the main screen rebuilds its tabs. The condition is checked again
        // after each looper idle, start follow-up and 25 ms sleep, for up to 20 s.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000);
        // The exact tab order a logged-in customer sees.
        assertEquals(List.of("BIST", "Hızlı Al/Sat", "Emirlerim", "Hesabım"), StartDriver.tabs(start.driver.current()));
        assertTrue(StartDriver.visibleTexts(start.driver.current()).contains("Çıkış"));
        // The drawer's user ID, from the login data the app stored.
        assertEquals("Kullanıcı No: mx100001", ((TextView) StartDriver.byId(start.driver.current(), "mainMenuView_textView_matriksId")).getText().toString());

        // Logs out through the shown Çıkış text.
        tapText("Çıkış");
        assertTrue(dialogTexts().contains("Çıkış yapmak istediğinize emin misiniz?"));  // answered Evet
        // byId can return null until the login screen is built; the && skips isShown in that case.
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null && StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown(), 20_000);
        start.driver.print(start.driver.current());
        assertTrue(StartDriver.visibleTexts(start.driver.current()).contains("Müşteri girişi"));
        type("et_login_field_numeric", "100002");
        type("et_login_field_password", "5678");
        tapLogin("tvCompanyLogin");
        // Unlike 100001, this customer gets the SMS field rather than the main screen.
        assertTrue(StartDriver.byId(start.driver.current(), "etSmsField").isShown());
        // Types a code certain to differ from the one reported as sent. A sent 000000 gives
        // 111111; any other code, such as 482913, gives 000000.
        type("etSmsField", "000000".equals(start.server.sentCode("100002")) ? "111111" : "000000");
        tapLogin("tvConfirmSMS");
        assertEquals("Doğrulama kodu hatalı.", ShadowToast.getTextOfLatestToast());
        // Asks for a new code; the info field confirms the resend happened.
        tapLogin("tvResend");
        assertTrue(StartDriver.byId(start.driver.current(), "tvSmsSendInfoField").isShown());
        // sentCode is read again after the resend, so a code that changed with it is the one
        // typed.
        type("etSmsField", start.server.sentCode("100002"));
        tapLogin("tvConfirmSMS");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000);
        assertTrue(StartDriver.tabs(start.driver.current()).contains("Hesabım"));
    }

    // An expired password leads to the change form. The customer code and password are both
    // changed there, and the new pair then logs in. The research page carries a token tied to this
    // customer.
    @Test
    public void expiredPasswordIsChangedAtLoginAndTheCustomerIsLetInWithItsResearchRights() {
        openTab(start.driver.walkToMain(), "Giriş");
        type("et_login_field_numeric", "100003");
        type("et_login_field_password", "4321");
        tapLogin("tvCompanyLogin");
        // The dialog is answered with its positive button, which opens the change form.
        assertTrue(dialogTexts().contains("Şifrenizin süresi doldu. Lütfen yeni bir şifre belirleyin."));  // answered Tamam
        // Polls for the form's first field, for up to 10 s.
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "et_ex_code") != null, 10_000);
        start.driver.print(start.driver.current());
        // Pairs of field id and value. The old values repeat the first attempt's 100003 and 4321,
        // and each new value is typed twice.
        String[][] form = {{"et_ex_code", "100003"}, {"et_new_code", "abc123"}, {"et_new_code_again", "abc123"},
                {"et_ex_password", "4321"}, {"et_new_password", "654321"}, {"et_new_password_again", "654321"}};
        for (String[] field : form) type(field[0], field[1]);
        tapLogin("tv_change_password");
        // shown looks through a popup, the dialog and the screen, ignoring case, so the success
        // text is found wherever it appears.
        start.driver.runUntil(() -> start.driver.shown("Şifreniz başarıyla değiştirildi.") != null, 10_000);
        assertTrue(dialogTexts().contains("Şifreniz başarıyla değiştirildi."));
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null, 10_000);
        // The changed code abc123 now stands in the customer number field.
        type("et_login_field_numeric", "abc123");
        type("et_login_field_password", "654321");
        tapLogin("tvCompanyLogin");
        assertTrue(start.driver.acceptRiskNotice(20_000));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000);
        assertTrue(StartDriver.tabs(start.driver.current()).contains("Hesabım"));

        // The research pages open with the customer's RAS right (from the login and the token list C10) as their accessToken.
        start.driver.openDrawerItem("Araştırma", "Temel Analiz");
        // web() is null until the child screen has built its WebView. It is checked before
        // shadowOf so the wait does not fail on a null.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && web() != null && shadowOf(web()).getLastLoadedUrl() != null, 10_000);
        String url = shadowOf(web()).getLastLoadedUrl();
        // The URL must have the research path and a non-empty accessToken. The page fetched again
        // from that URL must name this customer, which ties the token to the login.
        assertTrue(url, url.matches(".*/pages/web/rasyonet/.*accessToken=.+") && read(url).contains("mx100003"));
    }

    // The first WebView in the current window's tree, or null.
    private WebView web() { return StartDriver.find(start.driver.current().getWindow().getDecorView(), WebView.class); }

    /** The page at the URL (a loopback one), as the web view loads it. */
    private static String read(String url) {
        // Reads the whole body as UTF-8 on the test thread, outside the WebView. An IOException
        // becomes an AssertionError that carries the URL.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) { return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8); }
        catch (java.io.IOException e) { throw new AssertionError(url, e); }
    }

    /** Logs a demo user in from the Demo girişi form, as a user does; true when the main screen shows the demo user's tabs (Hesap Aç in Giriş's place). */
    private boolean demoLogin(String phone, String password) {
        // The demo form's fields, which are separate from the customer form's.
        type("et_demo_user_name", phone);
        type("et_demo_user_password", password);
        tapLogin("tv_demo_login");
        // The result is ignored: when the notice never shows, this only waits up to 10 s.
        start.driver.acceptRiskNotice(10_000);  // the device's first login
        // A demo user's tabs include Hesap Aç. The boolean is returned so the caller asserts it.
        return start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesap Aç"), 20_000);
    }

    // Opens a demo account from the demo form, confirms it with the code sent to the phone, and
    // then logs in with the password that was sent.
    @Test
    public void demoAccountIsOpenedWithItsCodeAndItsUserLogsIn() {
        openTab(start.driver.walkToMain(), "Giriş");
        tapLogin("tvDemoLogin");
        tapLogin("tv_open_account");
        // Each pair is a field id and the text typed into it.
        String[][] form = {{"et_name", "Ada"}, {"et_surname", "Deneme"}, {"et_address", "Kadıköy"}, {"et_tel_no", "5551112233"}, {"et_email", "ada@example.com"}};
        for (String[] field : form) type(field[0], field[1]);
        Spinner cities = (Spinner) StartDriver.byId(start.driver.current(), "spn_city_selection");
        // More than one entry, so that selecting index 1 is in range.
        assertTrue(cities.getCount() > 1);
        cities.setSelection(1);
        // Each checkbox is tapped once to tick it.
        StartDriver.tap(StartDriver.byId(start.driver.current(), "cb_privacy"));
        StartDriver.tap(StartDriver.byId(start.driver.current(), "cb_communication"));
        tapLogin("tv_demo_open_account");
        // The confirmation code is looked up under the phone key.
        type("tv_code", start.server.sentCode("phone:5551112233"));
        tapLogin("tv_btn_ok");
        assertTrue(dialogTexts().contains("Demo hesabınız oluşturuldu. Giriş bilgileriniz SMS ile gönderildi."));
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tv_demo_login") != null, 10_000);
        // The password is looked up under its own key, separate from the confirmation code.
        assertTrue(demoLogin("5551112233", start.server.sentCode("password:5551112233")));
    }

    // The forgotten-password form sends a new password by SMS, and the demo user logs in with it.
    @Test
    public void demoUserResetsAForgottenPasswordAndLogsInWithTheNewOne() {
        openTab(start.driver.walkToMain(), "Giriş");
        tapLogin("tvDemoLogin");
        tapLogin("tv_forgot_password");
        type("et_tel_no", "5550000101");
        tapLogin("tv_send_new_password");
        // The confirmation is closed with its positive button before the demo form is waited for.
        assertTrue(dialogTexts().contains("Yeni şifreniz SMS ile gönderildi."));
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tv_demo_login") != null, 10_000);
        assertTrue(demoLogin("5550000101", start.server.sentCode("password:5550000101")));
    }

    /** Logs 100001 in from the customer form; true when the main screen shows the customer's tabs. */
    private boolean customerLogin() {
        // Always customer 100001 with password 1234, as in the first test's successful login.
        type("et_login_field_numeric", "100001");
        type("et_login_field_password", "1234");
        tapLogin("tvCompanyLogin");
        // Ends on whichever comes first, the customer's main screen or the risk notice. && binds
        // tighter than ||, so either whole condition stops the wait.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım")
                || start.driver.current() != null && StartDriver.byId(start.driver.current(), "tvRiskMessage") != null, 20_000);
        // One second is enough here, since the wait above has already seen the notice if it was
        // coming.
        start.driver.acceptRiskNotice(1_000);  // the device's first login
        // Returns whether the customer's tabs showed within 20 s.
        return start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000);
    }

    // Ends the session on the server side. The next portfolio request shows the session-ended
    // dialog, and the account menu then asks for a login. After that login, the item the user
    // tapped opens with its holdings.
    @Test
    public void aCustomerWhoseSessionEndedIsToldSoAndLogsInAgain() {
        openTab(start.driver.walkToMain(), "Giriş");
        assertTrue(customerLogin());
        start.server.endSession("100001");  // the bridge ends the session: its next request is answered 2007
        start.driver.tapTab("Hesabım");
        // tapRow scrolls the shown lists to find the row. A row that only reads touches gets a
        // touch event instead of a click.
        assertTrue(start.driver.tapRow("Portföyüm"));
        start.driver.runUntil(() -> start.driver.shown("Hisse Portföyü") != null, 10_000);
        assertTrue(start.driver.tapRow("Hisse Portföyü"));
        // Waits for the dialog before dialogTexts reads it, since an unanswered request would
        // otherwise leave nothing showing.
        start.driver.runUntil(() -> start.driver.shown("Oturumunuz sona erdi.") != null, 10_000);
        assertTrue(dialogTexts().contains("Oturumunuz sona erdi."));  // answered Tamam
        // backTo presses back at most five times.
        assertTrue(start.driver.backTo("MainActivity"));
        assertTrue(start.driver.tapRow("Portföyüm"));  // the account menu asks for the login again
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null, 10_000);
        type("et_login_field_numeric", "100001");
        type("et_login_field_password", "1234");
        tapLogin("tvCompanyLogin");
        start.driver.runUntil(() -> start.driver.shown("Hisse Portföyü") != null, 10_000);  // after the login the tapped item opens
        assertTrue(start.driver.tapRow("Hisse Portföyü"));
        // A holding's symbol in the portfolio shows that the new session serves the request.
        assertTrue(start.driver.waitForText("AKBNK", 10_000));
    }

    /** The order notification box of the settings' push screen, opened from the drawer. */
    private android.widget.CheckBox orderPushBox() {
        // The drawer path is a group, then its item; the group is skipped when its item already
        // shows.
        start.driver.openDrawerItem("Diğer", "Ayarlar");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "ll_push_notification_settings") != null, 10_000);
        // The settings row opens the push screen, whose checkbox is waited for next.
        StartDriver.tap(StartDriver.byId(start.driver.current(), "ll_push_notification_settings"));
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "cb_realized_orders_notifications") != null, 10_000);
        start.driver.print(start.driver.current());
        return (android.widget.CheckBox) StartDriver.byId(start.driver.current(), "cb_realized_orders_notifications");
    }

    // Turns the order notification box off, logs out and back in, and finds it still off.
    @Test
    public void orderPushChoiceIsReadAtLoginAndKeptForTheNextLogin() {
        openTab(start.driver.walkToMain(), "Giriş");
        assertTrue(customerLogin());
        android.widget.CheckBox box = orderPushBox();
        assertTrue(box.isChecked());  // the config's default (K001 pushNotification)
        // Tapping the checked box unchecks it; tvOkBtn then saves the choice.
        StartDriver.tap(box);
        tapLogin("tvOkBtn");
        // Returns to the main screen, where the drawer's Çıkış shows.
        start.driver.backTo("MainActivity");
        tapText("Çıkış");
        assertTrue(dialogTexts().contains("Çıkış yapmak istediğinize emin misiniz?"));
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null && StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown(), 20_000);
        assertTrue(customerLogin());
        // This box comes from a new settings screen opened after the second login.
        assertTrue(!orderPushBox().isChecked());  // the choice stored (C16) and read back at login (C17)
    }

    // Checks what the first start shows, then changes the company twice. One company's form has
    // its own site, policy page and message. The other's login runs through a web page whose
    // console message hands the login to the app.
    @Test
    public void firstStartShowsItsMessageAndTourAndTheCustomerChangesToTheCompaniesWithAMessageAndWithWebLogin() {
        Activity main = start.driver.walkToMain();
        // walkToMain collects the texts of the pre-login messages it confirmed.
        assertTrue(start.driver.startMessages.contains("Fiyatlar 15 dakika gecikmelidir; anlık fiyatlar için giriş yapın."));
        // The tour container is still visible on the main screen returned by walkToMain.
        assertEquals(android.view.View.VISIBLE, StartDriver.byId(main, "ll_intro_tour_container").getVisibility());
        openTab(main, "Giriş");
        assertTrue(customerLogin());
        assertTrue(StartDriver.visibleTexts(start.driver.current()).contains("Yerel Aracı Kurum"));
        // Switches the company through the account menu and logs out, leaving that company's login
        // form.
        changeCompanyAndLogOut("İkinci Aracı Kurum");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).contains("İkinci Aracı Kurum"));
        // Its login form's buttons: its site in the browser, a page in the app's web view, and a call.
        tapText("Web sitemiz");
        // peekNextStartedActivity reads the browser intent without removing it. The expected URL
        // is built from the server's base.
        assertEquals(start.server.base() + "/pages/about.html", String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getData()));
        tapText("Gizlilik Politikası");
        // The policy page opens in the app's child screen, titled with the same text.
        assertTrue(start.driver.waitForScreen("ChildActivity", "Gizlilik Politikası", 10_000));
        start.driver.pressBack();
        // Resumed, the main screen built for the customer before the logout starts again with the anonymous tabs.
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Giriş"), 20_000));
        openTab(start.driver.current(), "Giriş");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).contains("Bizi arayın"));
        type("et_login_field_numeric", "100001");
        type("et_login_field_password", "1234");
        tapLogin("tvCompanyLogin");
        // The company's message has a Devam button; it is waited for before being read.
        start.driver.runUntil(() -> start.driver.shown("Devam") != null, 10_000);
        assertTrue(dialogTexts().contains("Hesabınıza hoş geldiniz. Emirleriniz İkinci Aracı Kurum üzerinden iletilir."));  // answered Devam
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım")
                && StartDriver.visibleTexts(start.driver.current()).contains("İkinci Aracı Kurum"), 20_000));

        // The web-login company: its login page (in the form's web view) posts the login it made as a console message.
        changeCompanyAndLogOut("Web Girişli Kurum");
        // This company's login form is a web view instead of the native fields.
        WebView web = (WebView) StartDriver.byId(start.driver.current(), "wv_company_login");
        // The web view has loaded the company's login page from the server's bridge path.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/bridge/weblogin"));
        String page = post(url, "customer=100001&password=1234");  // what the user sends from the page
        // Pulls out the argument of the first console.log('...') in the page. (?s) lets .* cross
        // line breaks, and the lazy group stops at the first closing quote and parenthesis. With
        // no match, replaceFirst leaves the page unchanged, so the next assertion prints the whole
        // page.
        String log = page.replaceFirst("(?s).*console\\.log\\('(.*?)'\\).*", "$1");
        assertTrue(page, log.contains("<customer-id>100001</customer-id>"));
        shadowOf(web).getWebChromeClient().onConsoleMessage(new android.webkit.ConsoleMessage(log, url, 1, android.webkit.ConsoleMessage.MessageLevel.LOG));
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım")
                && StartDriver.visibleTexts(start.driver.current()).contains("Web Girişli Kurum"), 20_000));
    }

    /** Logs 100001 in to the risk-form company: the code sent confirms this device, the login follows and shows the risk form. */
    private List<String> riskFormLogin(int answer) {
        // The same customer as customerLogin, but this company asks for an SMS code first.
        type("et_login_field_numeric", "100001");
        type("et_login_field_password", "1234");
        tapLogin("tvCompanyLogin");
        // The SMS field shows only after the login tap has settled.
        assertTrue(StartDriver.byId(start.driver.current(), "etSmsField").isShown());
        type("etSmsField", start.server.sentCode("100001"));
        tapLogin("tvConfirmSMS");
        // Waits for any showing dialog, which is expected to be the risk form.
        start.driver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        // Answers the risk form with the given button and returns its texts.
        return dialogTexts(answer);
    }

    // Declining the risk form leaves the user on the login form without Çıkış. Logging in again
    // asks for the device code anew, and accepting the form lets the customer in.
    @Test
    public void riskFormCompanysCustomerRegistersTheDeviceWithACodeAndIsLetInOnlyWhenAcceptingTheRiskForm() {
        openTab(start.driver.walkToMain(), "Giriş");
        assertTrue(customerLogin());
        changeCompanyAndLogOut("Risk Formlu Kurum");
        assertTrue(riskFormLogin(DialogInterface.BUTTON_NEGATIVE).stream().anyMatch(t -> t.contains("Risk bildirim formunu okudum")));  // answered İptal
        // Gives the app time to return to the login form after the refusal.
        start.driver.settle(3000);
        assertTrue(StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown() && !StartDriver.visibleTexts(start.driver.current()).contains("Çıkış"));
        // The second call repeats the SMS step before the form shows again.
        assertTrue(riskFormLogin(DialogInterface.BUTTON_POSITIVE).stream().anyMatch(t -> t.contains("Risk bildirim formunu okudum")));  // the device registers again; answered Tamam
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.visibleTexts(start.driver.current()).contains("Çıkış")
                && StartDriver.visibleTexts(start.driver.current()).contains("Risk Formlu Kurum"), 20_000));
    }

    // Saves a fingerprint login through the form's checkbox. A failed fingerprint is refused
    // without a login call and leaves the form in place. A successful one logs in with exactly one
    // more call to the company's bridge.
    @Test
    public void fingerprintCompanysCustomerSavesAFingerprintLoginAndLogsInWithItAFailedFingerprintRefused() {
        // The device has a fingerprint reader (Robolectric's has none); its prompt answers through ShadowBiometricPrompt.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // The feature flag is set before the start, so the form shows the fingerprint option.
        openTab(start.driver.walkToMain(), "Giriş");
        assertTrue(customerLogin());
        changeCompanyAndLogOut("İkinci Aracı Kurum");
        // tapText clicks the checkbox's own text view.
        tapText("Parmak izi ile giriş");  // the box: the login is kept for the fingerprint
        type("et_login_field_numeric", "100001");
        type("et_login_field_password", "1234");
        tapLogin("tvCompanyLogin");
        start.driver.runUntil(() -> start.driver.shown("Devam") != null, 10_000);
        // Only closes the message; its texts are not checked.
        dialogTexts();  // the company's message, answered Devam
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000));
        tapText("Çıkış");
        assertTrue(dialogTexts().contains("Çıkış yapmak istediğinize emin misiniz?"));  // answered Evet
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null && StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown(), 20_000);
        // The password field is empty after logout, so the next login below comes from the
        // fingerprint.
        assertEquals("", ((TextView) StartDriver.byId(start.driver.current(), "et_login_field_password")).getText().toString());
        // Counts the recorded calls whose entry is exactly this string, as a baseline for the
        // fingerprint attempts.
        long logins = start.server.calls().stream().filter("/bridge/company A"::equals).count();

        assertTrue(StartDriver.byId(start.driver.current(), "tvCompanyFingerprintLogin").isShown());
        // Opens the biometric prompt, which ShadowBiometricPrompt then answers.
        tapLogin("tvCompanyFingerprintLogin");
        ShadowBiometricPrompt.failCurrentSessionOnce();  // a finger not enrolled
        // Settles for 2000 ms, so the failure toast has shown.
        start.driver.settle(2000);
        assertEquals("Biyometrik giriş başarısız oldu.", ShadowToast.getTextOfLatestToast());
        // A failed fingerprint must make no login call, so the count stays at the baseline.
        assertEquals(logins, start.server.calls().stream().filter("/bridge/company A"::equals).count());
        assertTrue(StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown());
        // The same prompt session now succeeds and logs in with the saved login.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım")
                && StartDriver.visibleTexts(start.driver.current()).contains("İkinci Aracı Kurum"), 20_000));
        // Exactly one more login call, for example 3 before and 4 after.
        assertEquals(logins + 1, start.server.calls().stream().filter("/bridge/company A"::equals).count());
    }

    /** From Hesabım: Değiştir, the company picked from the list, then Çıkış, which leaves the Giriş tab with that company's login. */
    private void changeCompanyAndLogOut(String company) {
        // Counts the bridge's logout calls before Değiştir, so the increase can be checked after
        // it.
        long logouts = start.server.calls().stream().filter("/bridge/company 5"::equals).count();
        tapLogin("tvChangeCompany");
        // Waits until the company list shows the requested name.
        start.driver.runUntil(() -> start.driver.shown(company) != null, 10_000);
        assertEquals(logouts + 1, start.server.calls().stream().filter("/bridge/company 5"::equals).count());  // Değiştir logged out at the company's bridge
        // tapRow scrolls the list until the company's row shows.
        assertTrue(start.driver.tapRow(company));
        // The main screen shows the picked company's name once the change is done.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && start.driver.shown(company) != null, 10_000);
        start.driver.print(start.driver.current());
        tapText("Çıkış");
        assertTrue(dialogTexts().contains("Çıkış yapmak istediğinize emin misiniz?"));  // answered Evet
        // Either form counts as a finished logout: the native login button, or the company's login
        // web view.
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null && StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown()
                || StartDriver.byId(start.driver.current(), "wv_company_login") != null && StartDriver.byId(start.driver.current(), "wv_company_login").isShown(), 20_000);
        start.driver.print(start.driver.current());
    }

    /** A form post to the (loopback) page, as a browser sends it. */
    private static String post(String url, String form) {
        // Opens a plain connection to the page's URL, outside the WebView, as the page's form post
        // would go.
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // Allowing output makes HttpURLConnection send the request as a POST, with the form as
            // its UTF-8 body.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // getInputStream sends the request and reads the response. An error status throws an
            // IOException, which becomes an AssertionError carrying the URL.
            try (java.io.InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8); }
        } catch (java.io.IOException e) { throw new AssertionError(url, e); }
    }
}
