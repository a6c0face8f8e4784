/*
 * End-to-end tests of the customer's account menu on the real MatriksIqApplication, with the SDK
 * shadows named in @Config. StartRule supplies a driver that walks screens and a server whose
 * calls() list records the requests it got. Every test first logs in through
 * loginAndOpenAccount(). It then drives screens by text, row or view id through helpers that tap,
 * settle and print. Assertions check the visible texts, dialogs, toasts and server calls. Steps
 * within a test depend on each other, since orders, cash and portfolio change on the server as the
 * test goes.
 */
package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/** The customer's account menu (Hesabım) and the jobs it opens, from the start, after a customer login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class AccountJobsTest {
    @Rule
    public final StartRule start = new StartRule();

    /** The start, then the Giriş tab's company login with the customer 100001 / 1234 (the risk notice accepted), then the Hesabım tab. */
    private Activity loginAndOpenAccount() {
        // walkToMain() takes the start up to the main screen, which must be MainActivity before
        // the login tab is tapped.
        Activity main = start.driver.walkToMain();
        assertTrue(StartDriver.is(main, "MainActivity"));
        start.driver.tapTab("Giriş");
        // Both conditions are needed, since the form container can exist before it is shown. The
        // result isn't asserted; fields.get below fails if the form never came.
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "llFormContainer") != null
                && StartDriver.byId(start.driver.current(), "llFormContainer").isShown(), 20_000);
        start.driver.print(start.driver.current());
        List<EditText> fields = new ArrayList<>();
        // findAll collects EditTexts in view-tree order, so the first is the customer number and
        // the second the password.
        StartDriver.findAll(StartDriver.byId(start.driver.current(), "llFormContainer"), EditText.class, fields);
        fields.get(0).setText("100001");
        fields.get(1).setText("1234");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvCompanyLogin"));
        assertTrue(start.driver.acceptRiskNotice(30_000));
        // The Hesabım tab is the sign that the customer login finished on the main screen.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 30_000);
        start.driver.print(start.driver.current());
        System.out.println("start: tabs " + StartDriver.tabs(start.driver.current()));
        start.driver.tapTab("Hesabım");
        start.driver.settle(3000);
        start.driver.print(start.driver.current());
        return start.driver.current();
    }

    /** Taps the shown row (or button) with the text, scrolling the lists down as a user does when it is further on. */
    private void tapText(String text) {
        View v = start.driver.withText(text);
        // Up to three passes, each scrolling every RecyclerView on screen by 600 px, so a row
        // about 1800 px below can still be reached.
        for (int i = 0; v == null && i < 3; i++) {
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            StartDriver.findAll(start.driver.current().getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) list.scrollBy(0, 600);
            start.driver.settle(300);
            v = start.driver.withText(text);
        }
        // The failure lists the visible texts, so a renamed row shows what was there instead.
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + StartDriver.visibleTexts(start.driver.current()));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        StartDriver.tap(v);
        // Each tap waits 2.5 s so that server answers and screen changes arrive before the next
        // step.
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    /** The system back key on the current screen. */
    private void back() {
        Activity a = start.driver.current();
        // onBackPressed is called on the activity directly. The wait ends early only when the
        // current activity changes. A back that only closes a fragment leaves the same activity,
        // so those calls take the full 3 s.
        a.onBackPressed();
        start.driver.runUntil(() -> start.driver.current() != a, 3000);
    }

    @Test
    public void theAccountMenuListsItsItemsAndOpensTheirScreens() {
        loginAndOpenAccount();
        start.driver.assertShows("Portföyüm", "Emirler", "Para İşlemleri", "Raporlar", "Şifre Değiştir");

        tapText("Portföyüm");
        tapText("Hisse Portföyü");
        start.driver.assertShows("AKBNK", "THYAO", "100");
        // The company's portfolio is consolidated: a row opens its symbol's positions, and one of them its detail.
        tapText("AKBNK");
        start.driver.assertShows("Hisse Portföyü", "AKBNK", "100");
        // The symbol screen must list AKBNK only, so THYAO's absence is checked as well.
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("THYAO"));
        tapText("AKBNK");
        // Four backs undo the four taps from Portföyüm onward and return to the account menu.
        back();
        back();
        back();
        back();
        tapText("Emirler");
        tapText("Geçmiş Emirler");
        start.driver.assertShows("Önceki Emirler");
        back();
        tapText("Özel Emir");
        // The failure message carries the server's calls, so a missing request shows up in the
        // report.
        assertTrue(start.server.calls().toString(), StartDriver.is(start.driver.current(), "ChildActivity"));
        start.driver.assertShows("Özel Emir");
        // Two backs undo Özel Emir and Emirler.
        back();
        back();

        tapText("Varant");
        tapText("Varant Haberleri");
        start.driver.assertShows("Varant Haberleri");
        back();
        // The warrants of an underlying (its issuer sorts them), and the ranker's row with its underlying and class.
        tapText("Varantlar");
        row("Akbank");
        start.driver.runUntil(() -> start.driver.shows("Akbank alım varantı 60,00"), 10_000);
        start.driver.assertShows("Akbank alım varantı 60,00");
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        row("Varant");
        row("Varant Sıralama");
        start.driver.runUntil(() -> start.driver.shows("AKBNK Alım"), 15_000);
        start.driver.assertShows("AKBNK Alım");
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();

        // My Page's lists: the second one (K006), and the stock portfolio's, saved when it opened (saveAsWatchList).
        start.driver.tapTab("BIST");
        watchList("Bankalar");
        start.driver.assertShows("Bankalar", "BIST Banka Endeksi", "Garanti Bankası");
        assertTrue(!start.driver.shows("Türk Hava Yolları"));
        watchList("Hisse Portföyüm");
        start.driver.assertShows("Hisse Portföyüm", "Akbank", "Türk Hava Yolları");
        assertTrue(!start.driver.shows("Garanti Bankası"));

        // The customer's second account, picked in the account list: its own portfolio.
        start.driver.tapTab("Hesabım");
        tapText("Portföyüm");
        tapText("Hesap Seçimi");
        // The account picker is a dialog, so its texts come from the dialog's own window rather
        // than from the activity.
        assertTrue(start.driver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20_000));
        List<String> picker = new ArrayList<>();
        StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picker);
        // Both the main account and the second one must be offered before the second is picked.
        assertTrue(picker.toString(), picker.contains("100001") && picker.contains("100001-2"));
        tapInDialog("100001-2");
        tapText("Hisse Portföyü");
        start.driver.assertShows("GARAN", "40");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("AKBNK"));
        back();
        back();

        // An app the menu names: not installed here, so its store page.
        tapText("Web Sayfaları");
        tapText("Mobil Şube");
        // peekNextStartedActivity returns the next intent the app started without removing it.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The app in the menu isn't installed under Robolectric, so the expected intent is a store
        // URI naming its package.
        assertEquals("market://details?id=com.example.yerel.mobilsube", String.valueOf(store.getData()));
    }

    /** My Page's title opens its list picker; picks the list with the title. */
    private void watchList(String title) {
        // ivTitleIcon on My Page opens its list picker, and row() picks the list by title.
        tapId("ivTitleIcon");
        row(title);
        // Waits until the picked title appears, up to 20 s, before the caller checks the list's
        // content.
        start.driver.runUntil(() -> start.driver.shows(title), 20_000);
    }

    private void tapId(String id) {
        View v = StartDriver.byId(start.driver.current(), id);
        if (v == null) throw new AssertionError("no " + id);
        StartDriver.tap(v);
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    private void typeInto(String id, String text) {
        TextView v = (TextView) StartDriver.byId(start.driver.current(), id);
        // The field is made focusable and given focus before its text is set, as a user typing
        // into it would.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setText(text);
        start.driver.settle(500);
    }

    private void type(String text) {
        List<EditText> fields = new ArrayList<>();
        StartDriver.findAll(start.driver.current().getWindow().getDecorView(), EditText.class, fields);
        // Only the first shown EditText gets the text, so hidden fields earlier in the tree are
        // skipped.
        for (EditText e : fields) if (e.isShown()) { e.setText(text); break; }
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    /** From the order menu: the stock order form with the symbol picked in its picker, the quantity typed, then Buy or Sell. */
    private void stockOrder(String symbolName, String quantity, String price, boolean buy) {
        tapText("Hisse Emri");
        tapId("btn_symbol");
        // The picker's search gets the first three letters, so "Garanti Bankası" is searched as
        // "Gar" and the full name is then tapped in the results.
        type(symbolName.substring(0, 3));
        tapText(symbolName);
        // The form starts as a buy; btn_sell is tapped only for a sale.
        if (!buy) tapId("btn_sell");
        // A null price leaves whatever price the form filled in itself.
        if (price != null) typeInto("tv_price", price);
        typeInto("tv_quantity", quantity);
        tapId("btn_done");
    }

    /** Taps the shown dialog's button with the text. */
    private void tapDialogButton(String text) {
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, all);
        // Every shown TextView whose text matches exactly is tapped, so two buttons with the same
        // text would both be pressed.
        for (TextView t : all) if (t.isShown() && t.getText().toString().equals(text)) StartDriver.tap(t);
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    private String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> t = new ArrayList<>();
        // With no dialog, or one already closed, the result is "[]", so assertion messages can
        // always call this.
        if (d != null && d.isShowing()) StartDriver.texts(d.getWindow().getDecorView(), t);
        return t.toString();
    }

    @Test
    public void stockOrdersFillIntoThePortfolioAndOnesBeyondTheCashOrWithoutQuantityAreRefused() {
        loginAndOpenAccount();
        tapText("Emirler");
        stockOrder("Garanti Bankası", "10", "126,00", true);
        start.driver.assertShows("Emir Onayı", "Garanti Bankası", "10 Lot", "126,00");
        // described() gives direction, order type, duration and transaction type, in that order.
        assertEquals(List.of("Alış", "Limit", "Günlük", "Normal"), described());
        tapText("Onayla");
        // The order confirmed this way must show up as a "/bridge/company D" call on the server.
        assertTrue(start.server.calls().contains("/bridge/company D"));
        start.driver.assertShows("Hisse Emirleri");

        tapText("Hisse Emirleri");
        start.driver.assertShows("Sembol", "Açıklama");  // the columns' Turkish titles
        start.driver.tapTab("Gerçekleşen");
        // Filled orders appear only on the Gerçekleşen tab, and the fill can take a moment, so the
        // test waits up to 20 s.
        start.driver.runUntil(() -> start.driver.shows("GARAN"), 20_000);
        start.driver.assertShows("GARAN");
        back();

        // 100000 lots at the form's own price exceed the cash, so the confirmation is refused with
        // a dialog.
        stockOrder("Garanti Bankası", "100000", null, true);
        tapText("Onayla");
        assertTrue(dialogTexts(), dialogTexts().contains("Bakiye yetersiz."));
        ShadowDialog.getLatestDialog().dismiss();
        back();

        // An empty quantity keeps the form open with GARAN still picked, and no confirmation
        // screen appears.
        stockOrder("Garanti Bankası", "", null, true);
        start.driver.assertShows("Hisse Emri", "GARAN");
        assertTrue("no confirmation without a quantity", !start.driver.shows("Emir Onayı"));
        back();
        back();
        tapText("Portföyüm");
        tapText("Hisse Portföyü");
        // After the filled buy, GARAN is held beside AKBNK.
        start.driver.assertShows("GARAN", "AKBNK");
        back();
        back();

        // The trade report: four of its columns, moved on by the arrow; a row opens the symbol's trades.
        tapText("Raporlar");
        tapText("İşlem Raporu");
        // The report shows four of its five columns; ivNext moves the window one column right.
        // "Tarih Sembol İşlem Adet" becomes "Sembol İşlem Adet Fiyat".
        assertEquals("Tarih Sembol İşlem Adet", headers());
        tapId("ivNext");
        assertEquals("Sembol İşlem Adet Fiyat", headers());
        tapText("GARAN");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(),
                StartDriver.visibleTexts(start.driver.current()).stream().anyMatch(t -> t.startsWith("Alış 10,00 @ ")));
    }

    /** The report's shown column headers. */
    private String headers() {
        List<String> h = new ArrayList<>();
        // Looks at tvHeader0 to tvHeader4 and keeps the ones shown, joined with spaces.
        for (int i = 0; i < 5; i++) {
            View v = StartDriver.byId(start.driver.current(), "tvHeader" + i);
            if (v != null && v.isShown()) h.add(((TextView) v).getText().toString());
        }
        return String.join(" ", h);
    }

    /** The order confirmation's Yön, Emir Tipi, Emir Süresi and İşlem Tipi: the text shown after each label shown. */
    private List<String> described() {
        List<String> shown = StartDriver.visibleTexts(start.driver.current()), values = new ArrayList<>();
        // Labels that aren't on screen are skipped, so the list shrinks, as on the VİOP
        // confirmation. Each value is the visible text right after its label.
        for (String label : List.of("Yön", "Emir Tipi", "Emir Süresi", "İşlem Tipi")) if (shown.contains(label)) values.add(shown.get(shown.indexOf(label) + 1));
        return values;
    }

    /** Picks the day so many days from today in the date dialog the last tap opened, and presses its OK. */
    private void pickDate(int daysFromToday) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        // Calendar's months count from zero, as updateDate's month parameter does, so the value
        // passes through unchanged.
        d.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
        // Pressing the positive button makes the screen receive the picked date, as a user's OK
        // would.
        StartDriver.tap(d.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    /** Days from today to the n-th weekday after today: an EFT can't be dated on a weekend. */
    private static int weekdaysOn(int n) {
        java.time.LocalDate d = java.time.LocalDate.now();
        int days = 0;
        // Counts calendar days until n weekdays have passed. From a Friday with n = 1, Saturday
        // and Sunday are counted but skipped, and Monday ends the loop: 3 days. From a Monday with
        // n = 1 the result is 1, and with n = 0 it is 0.
        while (n > 0) {
            d = d.plusDays(1);
            days++;
            if (d.getDayOfWeek() != java.time.DayOfWeek.SATURDAY && d.getDayOfWeek() != java.time.DayOfWeek.SUNDAY) n--;
        }
        return days;
    }

    /** An EFT to the customer's first saved recipient, dated so many weekdays on, up to its confirmation with the fee. */
    private void eft(String amount, int weekdaysOn) {
        tapText("Maaş hesabım");
        // Picking the TRY account must show its EFT limit before anything is typed.
        start.driver.assertShows("EFT limiti", "50.000,00 TL");
        // 0 leaves the form's own date; any other value opens the date dialog and picks that many
        // weekdays ahead.
        if (weekdaysOn != 0) {
            tapId("tvEftDate");
            pickDate(weekdaysOn(weekdaysOn));
        }
        typeInto("etAmount", amount);
        tapId("tvSendRequest");
    }

    @Test
    public void eftRefusedBeyondTheCashFeeAndSendThenTheExtractOverTwoDateRanges() {
        loginAndOpenAccount();
        tapText("Para İşlemleri");
        tapText("Para Transferi / EFT");
        // An amount beyond the cash is refused with a dialog, before any confirmation.
        eft("1000000", 0);
        assertTrue(dialogTexts(), dialogTexts().contains("Bakiye yetersiz."));
        ShadowDialog.getLatestDialog().dismiss();
        // Two backs return from the EFT form to the Para İşlemleri menu, where eft() picks the
        // account again.
        back();
        back();

        eft("2000", 1);
        start.driver.assertShows("EFT Talep Onayı", "2.000,00 TRY", "İşlem ücreti", "4,50 TRY");
        tapText("Onayla");
        // At least two "/bridge/company t3" calls must have been recorded by the time the
        // confirmed EFT is done.
        assertTrue(start.server.calls().toString(), start.server.calls().stream().filter(c -> c.equals("/bridge/company t3")).count() >= 2);
        assertTrue(dialogTexts(), dialogTexts().contains("EFT talebiniz alındı"));
        ShadowDialog.getLatestDialog().dismiss();
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();

        tapText("Raporlar");
        tapText("Hesap Ekstresi");
        // The statement debits the amount plus the fee: 2000 + 4,50 = 2004,50, shown as
        // "-2004,50".
        start.driver.assertShows("EFT 5001", "-2004,50");
        tapId("tvStartDate");
        pickDate(-3);
        tapId("tvEndDate");
        // A range from three to two days ago leaves out the EFT made today.
        pickDate(-2);
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("EFT 5001"));
        tapId("tvStartDate");
        // Moving the start to today, after the end two days ago, is refused with the date-order
        // error.
        pickDate(0);
        assertTrue(dialogTexts(), dialogTexts().contains("Başlangıç tarihi bitiş tarihinden sonra olamaz."));
    }

    @Test
    public void anOrderNeedingTheRiskDisclosureWaitsInTheListWithItsDetail() {
        loginAndOpenAccount();
        tapText("Emirler");
        stockOrder("Ereğli Demir Çelik", "5", "40,00", true);
        // EREGL asks for the risk disclosure before the confirmation.
        assertTrue(dialogTexts(), dialogTexts().contains("Ana Pazar payları için risk bildirimini okudum"));
        tapDialogButton("Tamam");
        tapText("Onayla");
        // The accepted disclosure and the order must appear as separate calls, Q and D.
        assertTrue(start.server.calls().toString(), start.server.calls().contains("/bridge/company Q") && start.server.calls().contains("/bridge/company D"));

        tapText("Hisse Emirleri");
        start.driver.assertShows("EREGL", "Alış", "5");
        tapText("EREGL");
        start.driver.assertShows("Emir Detayı", "Ereğli Demir Çelik ALIŞ", "5 adet @ 40,00");
    }

    /** Taps the row or button with the text in the shown dialog (a picker's cell too). */
    private void tapInDialog(String text) {
        View v = StartDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + dialogTexts());
        // clickable() finds what can take the tap for the matched text, so a picker cell's label
        // taps its cell.
        StartDriver.tap(StartDriver.clickable(v));
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    /** Taps the row with the text (the lists scrolled to it from their top), waits and prints the screen. */
    private void row(String text) {
        // The failure lists both the screen's and the dialog's texts, since the row may be looked
        // for in either.
        if (!start.driver.tapRow(text)) throw new AssertionError("no row " + text + " on " + StartDriver.visibleTexts(start.driver.current()) + " " + dialogTexts());
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
    }

    @Test
    public void thePasswordChangedFromTheAccountMenuLogsIn() {
        loginAndOpenAccount();
        tapText("Şifre Değiştir");
        // The old customer code and password are the ones the login used.
        typeInto("et_ex_code", "100001");
        typeInto("et_new_code", "abc123");
        typeInto("et_new_code_again", "abc123");
        typeInto("et_ex_password", "1234");
        typeInto("et_new_password", "654321");
        typeInto("et_new_password_again", "654321");
        tapId("tv_change_password");
        assertTrue(dialogTexts(), dialogTexts().contains("Şifreniz başarıyla değiştirildi."));
        assertTrue(start.server.calls().contains("/bridge/company CP"));
        tapInDialog("Tamam");
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        tapText("Çıkış");
        // Logging out returns to the login form, where the company-login button is the sign it is
        // ready.
        tapInDialog("Evet");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null && StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown(), 20_000);
        // The second login uses the new code and password, so reaching Hesabım proves the change
        // took effect.
        typeInto("et_login_field_numeric", "abc123");
        typeInto("et_login_field_password", "654321");
        tapId("tvCompanyLogin");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 30_000);
        assertTrue(StartDriver.tabs(start.driver.current()).toString(), StartDriver.tabs(start.driver.current()).contains("Hesabım"));
    }

    /** The order detail's menu (its toolbar action), then the item with the text in its picker. */
    private void orderAction(String item) {
        // mOrderSelected is the order detail's toolbar action; it opens a picker that tapInDialog
        // then uses.
        start.driver.tapMenuItem("mOrderSelected");
        start.driver.settle(1000);
        tapInDialog(item);
    }

    @Test
    public void anOpenOrderIsModifiedAndCancelledFromItsDetailAndOrdersCancelledTogether() {
        loginAndOpenAccount();
        tapText("Emirler");
        // Three GARAN buys at 100,00 stay open with quantities 10, 5 and 3, which the steps below
        // tell apart by quantity.
        for (String quantity : new String[]{"10", "5", "3"}) {
            stockOrder("Garanti Bankası", quantity, "100,00", true);
            tapText("Onayla");
        }
        tapText("Hisse Emirleri");
        start.driver.assertShows("GARAN", "Alış", "10", "5", "3");
        tapText("10");
        start.driver.assertShows("Emir Detayı", "10 adet @ 100,00");
        orderAction("Düzelt");
        typeInto("tv_quantity", "20");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "20 Lot");
        tapText("Onayla");
        // The modification is recorded as a "/bridge/company G" call.
        assertTrue(start.server.calls().contains("/bridge/company G"));
        tapText("Yenile");
        start.driver.assertShows("20", "5", "3");

        tapText("3");
        orderAction("İptal");
        start.driver.assertShows("Emir İptali", "3", "100,00");
        tapId("btnOrderCancel");
        assertTrue(dialogTexts(), dialogTexts().contains("Emir iptal edildi."));
        tapInDialog("Tamam");
        tapText("Yenile");
        // After a refresh, no shown view may read "3", which proves the cancelled order left the
        // list.
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), start.driver.shown("3") == null);

        tapText("5");
        orderAction("Toplu İptal [GARAN - ALIŞ - 100,00]");
        // Collective cancel covers the remaining open orders with the same symbol, side and price:
        // the modified 20 and the 5.
        start.driver.assertShows("Toplu İptal", "20", "5");
        tapId("collectiveOrderFragment_textView_ok");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(),
                StartDriver.visibleTexts(start.driver.current()).stream().filter("Emir iptal edildi."::equals).count() == 2);
        // Three cancel calls: one for the single cancel and two for the orders cancelled together.
        assertTrue(start.server.calls().stream().filter("/bridge/company F"::equals).count() == 3);
    }

    @Test
    public void anEftDatedLaterIsListedAndCancelled() {
        loginAndOpenAccount();
        // openDrawerItem reaches the EFT screen through the drawer instead of the account menu.
        start.driver.openDrawerItem("EFT", "EFT İşlemi");
        eft("1500", 1);
        tapText("Onayla");
        tapInDialog("Tamam");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("EFT Listeleme"), 20_000);
        start.driver.assertShows("EFT Listeleme", "Örnek Bankası", "1.500,00 TRY", "Beklemede");
        View row = start.driver.row("Örnek Bankası");
        // A row's cancel action sits in its swipe menu, so the row is swiped open and its first
        // menu item tapped.
        StartDriver.swipeOpen(row);
        List<com.evrozo.mobile.uiframework.widgets.MtxSwipeView.MenuItemView> items = new ArrayList<>();
        StartDriver.findAll(row, com.evrozo.mobile.uiframework.widgets.MtxSwipeView.MenuItemView.class, items);
        StartDriver.tap(items.get(0));
        start.driver.settle(2500);
        start.driver.print(start.driver.current());
        start.driver.assertShows("EFT İptal Onayı", "1.500,00 TRY");
        tapId("tvConfirm");
        assertTrue(dialogTexts(), dialogTexts().contains("EFT 5001 iptal edildi."));
        tapInDialog("Tamam");
        start.driver.assertShows("EFT Listeleme", "İptal edildi");
        // The EFT cancel is recorded as a "/bridge/company t12" call.
        assertTrue(start.server.calls().contains("/bridge/company t12"));
    }

    @Test
    public void aForeignCurrencyEftGoesFromItsFxAccount() {
        loginAndOpenAccount();
        tapText("Para İşlemleri");
        tapText("Para Transferi / EFT");
        tapText("Dolar hesabım");
        start.driver.assertShows("1.500,00", "USD");
        // The USD account shows no EFT limit, unlike the TRY account.
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("EFT limiti"));
        typeInto("etAmount", "100");
        tapId("tvSendRequest");
        start.driver.assertShows("EFT Talep Onayı", "100,00 USD");
        tapText("Onayla");
        assertTrue(dialogTexts(), dialogTexts().contains("EFT talebiniz alındı"));
        ShadowDialog.getLatestDialog().dismiss();
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        tapText("Para İşlemleri");
        tapText("Para Transferi / EFT");
        tapText("Dolar hesabım");
        // The balance dropped by the amount sent: 1.500,00 − 100,00 = 1.400,00.
        start.driver.assertShows("1.400,00", "USD");
    }

    @Test
    public void aChainOrderWaitsForItsMainOrderAndFillsAfterIt() {
        loginAndOpenAccount();
        tapText("Emirler");
        stockOrder("Garanti Bankası", "10", "100,00", true);
        tapText("Onayla");
        tapText("Hisse Emirleri");
        tapText("10");
        orderAction("Zincir Emir");
        // The opposite side, chained to the main order: taken though no GARAN is held yet, it waits for the main order.
        typeInto("tv_price", "100,00");
        typeInto("tv_quantity", "10");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "10 Lot", "100,00");
        tapText("Onayla");
        // Two D calls: the main order and the chain order. The message argument is the dialog's
        // texts, in case one was shown.
        assertTrue(dialogTexts(), start.server.calls().stream().filter("/bridge/company D"::equals).count() == 2);
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        tapText("Emirler");
        tapText("Hisse Emirleri");
        start.driver.assertShows("Alış", "Satış");

        // The main order re-priced from its first passive price (a step under the ask, on GARAN's step) up to a fill.
        tapText("Alış");
        orderAction("İlk Pasif");
        String passive = ((TextView) StartDriver.byId(start.driver.current(), "tv_price")).getText().toString();
        // Turkish number text is turned into a Java double: "1.234,50" loses the thousands dot and
        // its comma becomes a point, giving 1234.5.
        double price = Double.parseDouble(passive.replace(".", "").replace(',', '.'));
        // The passive price must lie above 100 and fall on a 0,10 step: price × 10 must be a whole
        // number within 1e-6.
        assertTrue(passive, price > 100 && Math.abs(price * 10 - Math.round(price * 10)) < 1e-6);
        // 200,00 is above the passive price just read, so the re-priced main order can fill, and
        // the chain order after it.
        typeInto("tv_price", "200,00");
        tapId("btn_done");
        tapText("Onayla");
        assertTrue(start.server.calls().contains("/bridge/company G"));
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        tapText("Emirler");
        tapText("Hisse Emirleri");
        start.driver.tapTab("Gerçekleşen");
        // Both sides must reach the filled list within 20 s.
        assertTrue(start.driver.runUntil(() -> start.driver.shows("Alış") && start.driver.shows("Satış"), 20_000));
    }

    @Test
    public void aVoiceOrderFindsItsSymbolByTheLeadingWordOfItsName() {
        loginAndOpenAccount();
        start.driver.openDrawerItem("Diğer", "Ayarlar");
        // The voice-command switch is in Ayarlar; the wait covers the settings screen loading.
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "ch_voice_command") != null, 10_000);
        tapId("ch_voice_command");
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        // A speech recognizer on the device, the microphone allowed, and what the user says.
        android.content.pm.ResolveInfo recognizer = new android.content.pm.ResolveInfo();
        recognizer.activityInfo = new android.content.pm.ActivityInfo();
        recognizer.activityInfo.packageName = "org.example.voice";
        recognizer.activityInfo.name = "org.example.voice.Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        // Without RECORD_AUDIO the app would not start listening, so the permission is granted
        // before the microphone button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        tapId("fabPressToSpeak");
        android.os.Bundle said = new android.os.Bundle();
        // The recognizer's top result is the whole spoken sentence: a short name, quantity 3,
        // price 125 and "sat".
        said.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("garanti 3 adet 125 fiyat sat")));
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said);
        // "garanti" alone must find GARAN, as the test's name says, by the leading word of the
        // company name.
        assertTrue(start.server.calls().toString(), start.driver.runUntil(() -> start.driver.shows("GARAN"), 10_000));
        // The sell order form for the symbol found, with the quantity said.
        assertEquals("3", ((TextView) StartDriver.byId(start.driver.current(), "tv_quantity")).getText().toString());
        // The done button reads SAT, so the form is a sell order.
        assertEquals("SAT", ((TextView) StartDriver.byId(start.driver.current(), "btn_done")).getText().toString());
    }

    private String toast() {
        // String.valueOf turns a missing toast into "null", so comparisons and messages never fail
        // on null.
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** From the Hesabım tab: Portföyüm, then the stock portfolio. */
    private void openStockPortfolio() {
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        start.driver.tapTab("Hesabım");
        row("Portföyüm");
        // row() scrolls the lists from their top, so the rows are found wherever the menu was
        // scrolled.
        row("Hisse Portföyü");
    }

    @Test
    public void anOrderFromAListRowsBuyButtonFillsIntoThePortfolioAndOneWithoutQuantityIsRefused() {
        loginAndOpenAccount();
        start.driver.tapTab("BIST");
        // tapRowButton taps the AL button inside the Akbank row on the BIST list.
        assertTrue(start.driver.tapRowButton("Akbank", "AL"));
        assertTrue(start.driver.waitForScreen("SecurityChildActivity", "AKBNK", 10_000));
        // Clearing the quantity makes the form refuse with a toast, and it stays open.
        typeInto("tv_quantity", "");
        tapId("btn_done");
        assertTrue(toast(), toast().equals("Lütfen adet giriniz."));
        start.driver.assertShows("Hisse Emri", "AKBNK");
        typeInto("tv_price", "63,00");
        typeInto("tv_quantity", "10");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "Akbank", "10 Lot", "63,00");
        tapText("Onayla");
        assertTrue(start.server.calls().contains("/bridge/company D"));
        openStockPortfolio();
        // AKBNK goes from the 100 held to 110 after the 10 bought.
        start.driver.assertShows("AKBNK", "110");

        // The summary: today's buy settles at T+2, so T and T+1 keep the cash it will take.
        back();
        row("Portföy Özeti");
        java.util.Map<String, String> cash = new java.util.HashMap<>();
        for (int day = 0; day < 3; day++) {
            // Each pass reads the day label and balance, then moves to the next day, giving T, T+1
            // and T+2 keys.
            cash.put(((TextView) StartDriver.byId(start.driver.current(), "tvTimeType")).getText().toString(),
                    ((TextView) StartDriver.byId(start.driver.current(), "tvBalance")).getText().toString());
            tapId("viewNextTime");
        }
        assertEquals("50.000", cash.get("T"));
        assertEquals("50.000", cash.get("T+1"));
        // 10 lots at 63,00 cost more than 10 × 50 = 500, so T+2 must fall below 49500. A shown
        // "49.370" parses to 49370.
        assertTrue(cash.toString(), Double.parseDouble(cash.get("T+2").replace(".", "")) < 50_000 - 10 * 50);
    }

    @Test
    public void aViopOrderAndAWarrantOrderReachTheOrderLists() {
        loginAndOpenAccount();
        tapText("Emirler");
        tapText("VİOP Emri");
        tapId("btn_market");
        row("Endeks vadeli");
        tapId("btn_underlying");
        row("XU030");
        tapId("btn_symbol");
        row("F_XU0300626");
        typeInto("tv_quantity", "1");
        tapId("btn_done");
        // VİOP orders show a leverage warning that must be accepted before the confirmation.
        assertTrue(dialogTexts(), dialogTexts().contains("kaldıraçlıdır"));
        tapDialogButton("Tamam");
        start.driver.assertShows("Emir Onayı", "BIST 30 endeks vadeli", "1 Lot");
        assertEquals(List.of("Alış", "Limit", "Günlük"), described());  // no transaction type row for VİOP
        tapText("Onayla");
        row("VİOP Emirleri");
        // filled from the best ask, or waiting until the feed's prices reach it
        start.driver.settle(1000);  // the list answered
        // The order may be waiting or already filled, so the filled tab is opened only when the
        // waiting list lacks it.
        if (!start.driver.shows("F_XU0300626")) start.driver.tapTab("Gerçekleşen");
        assertTrue(start.driver.runUntil(() -> start.driver.shows("F_XU0300626"), 20_000));
        back();

        row("Varant Emri");
        tapId("btn_symbol");
        row("Akbank alım varantı 60,00");
        // 100 warrants at 1,07, confirmed with a Normal transaction type, unlike the VİOP order.
        typeInto("tv_price", "1,07");
        typeInto("tv_quantity", "100");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "Akbank alım varantı 60,00", "100 Lot", "1,07");
        assertEquals(List.of("Alış", "Limit", "Günlük", "Normal"), described());
        tapText("Onayla");
        row("Hisse Emirleri");
        start.driver.settle(1000);  // the list answered
        if (!start.driver.shows("AKBNKC60")) start.driver.tapTab("Gerçekleşen");
        assertTrue(start.driver.runUntil(() -> start.driver.shows("AKBNKC60"), 20_000));

        // A warrant order under the price (it waits), modified to a new price on the warrants' step: its form shows its type and time.
        back();
        row("Varant Emri");
        tapId("btn_symbol");
        row("Akbank alım varantı 60,00");
        // At 0,80 the order stays open, so it can be found by its quantity of 50 and modified.
        typeInto("tv_price", "0,80");
        typeInto("tv_quantity", "50");
        tapId("btn_done");
        tapText("Onayla");
        row("Hisse Emirleri");
        assertTrue(start.driver.waitForText("50", 20_000));
        tapText("50");
        start.driver.assertShows("Emir Detayı", "50 adet @ 0,80");
        orderAction("Düzelt");
        // The modify form shows only direction, type and duration, with no transaction type row.
        assertEquals(List.of("Alış", "Limit", "Günlük"), described());
        typeInto("tv_price", "0,85");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "50 Lot", "0,85");
        tapText("Onayla");
        assertTrue(start.server.calls().contains("/bridge/company G"));
        tapText("Yenile");
        tapText("50");
        // After a refresh, the detail shows the new price.
        start.driver.assertShows("Emir Detayı", "50 adet @ 0,85");
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void quickBuySellFromItsTabAndMyPageAndAParkedOrderInTheParkList() {
        loginAndOpenAccount();
        start.driver.tapTab("Hızlı Al/Sat");
        assertTrue(start.driver.waitForText("Pasif Al", 10_000));
        // The extra 3 s lets the quick buy/sell screen fill its prices before AL is tapped.
        start.driver.settle(3000);
        StartDriver.tap(start.driver.button("AL"));
        start.driver.runUntil(() -> start.driver.shows("Emir Onayı"), 20_000);
        start.driver.assertShows("Emir Onayı", "Akbank", "1 Lot");
        tapText("Onayla");
        assertTrue(start.server.calls().contains("/bridge/company D"));
        start.driver.tapTab("Emirlerim");
        row("Hisse Emirlerim");
        // waiting at its bid price, or filled once the feed's prices moved
        start.driver.settle(1000);  // the list answered
        if (!start.driver.shows("AKBNK")) start.driver.tapTab("Gerçekleşen");
        assertTrue(start.driver.runUntil(() -> start.driver.shows("AKBNK"), 20_000));
        back();
        start.driver.tapTab("BIST");
        assertTrue(start.driver.tapText("Hızlı Al-Sat"));
        // The BIST list's quick buy/sell shows the 10 shares held, for the same customer.
        start.driver.runUntil(() -> start.driver.shows("Hisse Adedi: 10"), 10_000);
        start.driver.assertShows("Pasif Al", "Hisse Adedi: 10");

        start.driver.tapTab("Hesabım");
        row("Emirler");
        row("Hisse Emri");
        tapId("btn_symbol");
        type("Gar");
        tapText("Garanti Bankası");
        typeInto("tv_price", "100,00");
        typeInto("tv_quantity", "3");
        ((TextView) StartDriver.byId(start.driver.current(), "tv_quantity")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        tapText("Parka gönder");
        // Parking saves the order on the device with a toast rather than sending it, and the park
        // list then shows it.
        assertTrue(toast(), toast().equals("Emir kaydedildi."));
        back();
        row("Park Emirler");
        start.driver.assertShows("GARAN", "Alış", "3");
    }

    /**
     * A spoken order (the recogniser's result handed to the main screen's listener as the system hands it) opens the
     * stock order form filled in; refused at its confirmation, back on the form.
     */
    @Test
    public void aSpokenOrderRefusedAtItsConfirmationGoesBackToItsForm() {
        loginAndOpenAccount();
        android.content.pm.ResolveInfo recogniser = new android.content.pm.ResolveInfo();  // a speech recogniser on the device
        recogniser.activityInfo = new android.content.pm.ActivityInfo();
        recogniser.activityInfo.packageName = "speech.recogniser";
        recogniser.activityInfo.name = "speech.recogniser.Listen";
        org.robolectric.Shadows.shadowOf(start.driver.current().getPackageManager())
                .addResolveInfoForIntent(new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
        org.robolectric.Shadows.shadowOf(start.driver.current().getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        tapId("fabPressToSpeak");
        android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        android.os.Bundle heard = new android.os.Bundle();
        heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("garanti bankası 3 adet 125 fiyat sat")));
        // Ready-for-speech is signalled before the result, in the order a recognizer reports them.
        org.robolectric.Shadows.shadowOf(recognizer).triggerOnReadyForSpeech(new android.os.Bundle());
        org.robolectric.Shadows.shadowOf(recognizer).triggerOnResults(heard);
        // waitForScreen waits for the order form's activity showing GARAN.
        assertTrue(start.driver.waitForScreen("SecurityChildActivity", "GARAN", 10_000));
        assertTrue(start.driver.waitForText("375,00", 10_000));  // 3 at 125,00
        start.driver.assertShows("SAT");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "Garanti Bankası", "3 Lot", "125,00");
        tapText("Onayla");
        // The sale is refused at confirmation because the customer has too few GARAN shares to
        // sell.
        assertTrue(dialogTexts(), dialogTexts().contains("Satılabilir adet yetersiz."));
        ShadowDialog.getLatestDialog().dismiss();
        back();
        start.driver.assertShows("Hisse Emri", "Emir Tipi", "Emir Süresi");  // the form again, cleared of a symbol the customer can't sell
        assertTrue(StartDriver.is(start.driver.current(), "SecurityChildActivity"));
    }

    @Test
    public void theEmptyPortfolioSendsItsOrdersAndThePortfolioEmpties() {
        loginAndOpenAccount();
        row("Portföyüm");
        row("Boş Portföy");
        start.driver.assertShows("AKBNK", "THYAO");
        // Arming the sale is a toggle, and turning it on asks for confirmation first.
        tapId("btn_active");  // arming the sale asks first
        assertTrue(dialogTexts(), dialogTexts().contains("Seçili semboller için satış emri verilecek. Onaylıyor musunuz?"));
        tapDialogButton("Onayla");
        row("Boşalt");
        assertTrue(dialogTexts(), dialogTexts().contains("Emirleriniz gönderildi."));
        tapDialogButton("Tamam");
        back();
        row("Hisse Portföyü");
        // After emptying, the stock portfolio shows neither symbol the customer held.
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("AKBNK") && !start.driver.shows("THYAO"));
    }

    /** Yurtdışı Piyasalar: the live pick made with Bir daha sorma ticked is kept, so the next tap opens the live page without asking. */
    @Test
    public void theInternationalMarketsPickKeptWithoutAskingAgainOpensTheLivePageNextTime() {
        loginAndOpenAccount();
        // outside collects the intents that left the app; the count before the tap marks where the
        // new ones start.
        int opened = start.driver.outside.size();
        tapText("Yurtdışı Piyasalar");
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(), dialogTexts().contains("Bir daha sorma"));
        tapDialogButton("Canlı");
        tapDialogButton("Bir daha sorma");
        tapDialogButton("Tamam");
        assertTrue(start.driver.runUntil(() -> start.driver.outside.size() > opened, 20_000));
        assertEquals(start.server.base() + "/pages/web/internationalTrade.html", String.valueOf(start.driver.outside.get(opened).getData()));
        tapText("Yurtdışı Piyasalar");
        // The second tap shows no new dialog: the latest one is still the first, now closed.
        assertTrue(dialogTexts(), ShadowDialog.getLatestDialog() == pick && !pick.isShowing());
        assertTrue(start.driver.runUntil(() -> start.driver.outside.size() > opened + 1, 20_000));
        // The kept choice opens the same live page, as a second intent after the first.
        assertEquals(start.server.base() + "/pages/web/internationalTrade.html", String.valueOf(start.driver.outside.get(opened + 1).getData()));
    }

    /** A push for the order list, as Firebase hands it to the app's messaging service; its notification, tapped, opens the order list. */
    @Test
    public void anOrderListPushOpensTheOrderList() throws Exception {
        loginAndOpenAccount();
        org.robolectric.android.controller.ServiceController<com.evrozo.notificationlibrary.services.MTXMessagingService> service =
                org.robolectric.Robolectric.buildService(com.evrozo.notificationlibrary.services.MTXMessagingService.class).create();
        // The data says an order list (ORDER_LIST) for exchange 4, handed straight to the
        // service's onMessageReceived.
        service.get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("app")
                .addData("messageId", "7").addData("action", "ORDER_LIST").addData("exchangeId", "4").build());  // the share orders
        android.app.NotificationManager notifications = (android.app.NotificationManager) start.driver.current().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf(notifications).getAllNotifications();
        // Exactly one notification is posted for the message.
        assertTrue("no notification", shown.size() == 1);
        // Sending the content intent stands for the user's tap on the notification.
        shown.get(0).contentIntent.send();
        assertTrue(start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "SecurityChildActivity") && start.driver.shows("Bekleyen") && start.driver.shows("Gerçekleşen"), 10_000));
        start.driver.print(start.driver.current());
        // The service is destroyed at the end so it doesn't outlive the test.
        service.destroy();
    }
}
