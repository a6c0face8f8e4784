package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** The start, then the Giriş tab's company login with the customer 100001 / 1234, then the Hesabım tab. */
    private Activity loginAndOpenAccount() {
        Activity main = start.driver.walkToMain();
        assertTrue(StartDriver.is(main, "MainActivity"));
        start.driver.tapTab("Giriş");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "llFormContainer") != null
                && StartDriver.byId(start.driver.current(), "llFormContainer").isShown(), 20_000);
        start.driver.print(start.driver.current());
        List<EditText> fields = new ArrayList<>();
        StartDriver.findAll(StartDriver.byId(start.driver.current(), "llFormContainer"), EditText.class, fields);
        fields.get(0).setText("100001");
        fields.get(1).setText("1234");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvCompanyLogin"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 30_000);
        start.driver.print(start.driver.current());
        System.out.println("start: tabs " + StartDriver.tabs(start.driver.current()));
        start.driver.tapTab("Hesabım");
        start.driver.runUntil(() -> false, 3000);
        start.driver.print(start.driver.current());
        return start.driver.current();
    }

    /** Taps the shown row (or button) with the text, scrolling the lists down as a user does when it is further on. */
    private void tapText(String text) {
        View v = start.driver.withText(text);
        for (int i = 0; v == null && i < 3; i++) {
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            StartDriver.findAll(start.driver.current().getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) list.scrollBy(0, 600);
            start.driver.runUntil(() -> false, 300);
            v = start.driver.withText(text);
        }
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + StartDriver.visibleTexts(start.driver.current()));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        StartDriver.tap(v);
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    /** The system back key on the current screen. */
    private void back() {
        Activity a = start.driver.current();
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
        tapText("AKBNK");
        back();
        back();
        tapText("Hesap Seçimi");
        assertTrue(start.driver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        List<String> picker = new ArrayList<>();
        StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picker);
        assertTrue(picker.toString(), picker.contains("100001"));
        ShadowDialog.getLatestDialog().dismiss();
        back();

        tapText("Emirler");
        tapText("Geçmiş Emirler");
        start.driver.assertShows("Önceki Emirler");
        back();
        tapText("Özel Emir");
        assertTrue(start.server.calls().toString(), StartDriver.is(start.driver.current(), "ChildActivity"));
        start.driver.assertShows("Özel Emir");
        back();
        back();

        tapText("Varant");
        tapText("Varant Haberleri");
        start.driver.assertShows("Varant Haberleri");
    }

    private void tapId(String id) {
        View v = StartDriver.byId(start.driver.current(), id);
        if (v == null) throw new AssertionError("no " + id);
        StartDriver.tap(v);
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    private void typeInto(String id, String text) {
        TextView v = (TextView) StartDriver.byId(start.driver.current(), id);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setText(text);
        start.driver.runUntil(() -> false, 500);
    }

    private void type(String text) {
        List<EditText> fields = new ArrayList<>();
        StartDriver.findAll(start.driver.current().getWindow().getDecorView(), EditText.class, fields);
        for (EditText e : fields) if (e.isShown()) { e.setText(text); break; }
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    /** From the order menu: the stock order form with the symbol picked in its picker, the quantity typed, then Buy or Sell. */
    private void stockOrder(String symbolName, String quantity, String price, boolean buy) {
        tapText("Hisse Emri");
        tapId("btn_symbol");
        type(symbolName.substring(0, 3));
        tapText(symbolName);
        if (!buy) tapId("btn_sell");
        if (price != null) typeInto("tv_price", price);
        typeInto("tv_quantity", quantity);
        tapId("btn_done");
    }

    /** Taps the shown dialog's button with the text. */
    private void tapDialogButton(String text) {
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, all);
        for (TextView t : all) if (t.isShown() && t.getText().toString().equals(text)) StartDriver.tap(t);
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    private String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> t = new ArrayList<>();
        if (d != null && d.isShowing()) StartDriver.texts(d.getWindow().getDecorView(), t);
        return t.toString();
    }

    @Test
    public void stockOrdersFillIntoThePortfolioAndOnesBeyondTheCashOrWithoutQuantityAreRefused() {
        loginAndOpenAccount();
        tapText("Emirler");
        stockOrder("Garanti Bankası", "10", "126,00", true);
        start.driver.assertShows("Emir Onayı", "Garanti Bankası", "10 Lot", "126,00");
        tapText("Onayla");
        assertTrue(start.server.calls().contains("/bridge/company D"));
        start.driver.assertShows("Hisse Emirleri");

        tapText("Hisse Emirleri");
        start.driver.tapTab("Gerçekleşen");
        start.driver.runUntil(() -> start.driver.shows("GARAN"), 5000);
        start.driver.assertShows("GARAN");
        back();

        stockOrder("Garanti Bankası", "100000", null, true);
        tapText("Onayla");
        assertTrue(dialogTexts(), dialogTexts().contains("Bakiye yetersiz."));
        ShadowDialog.getLatestDialog().dismiss();
        back();

        stockOrder("Garanti Bankası", "", null, true);
        start.driver.assertShows("Hisse Emri", "GARAN");
        assertTrue("no confirmation without a quantity", !start.driver.shows("Emir Onayı"));
        back();
        back();
        tapText("Portföyüm");
        tapText("Hisse Portföyü");
        start.driver.assertShows("GARAN", "AKBNK");
    }

    /** Picks the day so many days from today in the date dialog the last tap opened, and presses its OK. */
    private void pickDate(int daysFromToday) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        d.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
        StartDriver.tap(d.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    /** An EFT to the customer's first saved recipient, dated so many days on, up to its confirmation with the fee. */
    private void eft(String amount, int daysOn) {
        tapText("Maaş hesabım");
        start.driver.assertShows("EFT limiti", "50.000,00 TL");
        if (daysOn != 0) {
            tapId("tvEftDate");
            pickDate(daysOn);
        }
        typeInto("etAmount", amount);
        tapId("tvSendRequest");
    }

    @Test
    public void eftRefusedBeyondTheCashFeeAndSendThenTheExtractOverTwoDateRanges() {
        loginAndOpenAccount();
        tapText("Para İşlemleri");
        tapText("Para Transferi / EFT");
        eft("1000000", 0);
        assertTrue(dialogTexts(), dialogTexts().contains("Bakiye yetersiz."));
        ShadowDialog.getLatestDialog().dismiss();
        back();
        back();

        eft("2000", 1);
        start.driver.assertShows("EFT Talep Onayı", "2.000,00 TRY", "İşlem ücreti", "4,50 TRY");
        tapText("Onayla");
        assertTrue(start.server.calls().toString(), start.server.calls().stream().filter(c -> c.equals("/bridge/company t3")).count() >= 2);
        assertTrue(dialogTexts(), dialogTexts().contains("EFT talebiniz alındı"));
        ShadowDialog.getLatestDialog().dismiss();
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();

        tapText("Raporlar");
        tapText("Hesap Ekstresi");
        start.driver.assertShows("EFT 5001", "-2004,50");
        tapId("tvStartDate");
        pickDate(-3);
        tapId("tvEndDate");
        pickDate(-2);
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("EFT 5001"));
        tapId("tvStartDate");
        pickDate(0);
        assertTrue(dialogTexts(), dialogTexts().contains("Başlangıç tarihi bitiş tarihinden sonra olamaz."));
    }

    @Test
    public void anOrderNeedingTheRiskDisclosureWaitsInTheListWithItsDetail() {
        loginAndOpenAccount();
        tapText("Emirler");
        stockOrder("Ereğli Demir Çelik", "5", "40,00", true);
        assertTrue(dialogTexts(), dialogTexts().contains("Ana Pazar payları için risk bildirimini okudum"));
        tapDialogButton("Tamam");
        tapText("Onayla");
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
        StartDriver.tap(StartDriver.clickable(v));
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    /** Taps the row with the text (the lists scrolled to it from their top), waits and prints the screen. */
    private void row(String text) {
        if (!start.driver.tapRow(text)) throw new AssertionError("no row " + text + " on " + StartDriver.visibleTexts(start.driver.current()) + " " + dialogTexts());
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
    }

    @Test
    public void thePasswordChangedFromTheAccountMenuLogsIn() {
        loginAndOpenAccount();
        tapText("Şifre Değiştir");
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
        tapInDialog("Evet");
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null && StartDriver.byId(start.driver.current(), "tvCompanyLogin").isShown(), 20_000);
        typeInto("et_login_field_numeric", "abc123");
        typeInto("et_login_field_password", "654321");
        tapId("tvCompanyLogin");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 30_000);
        assertTrue(StartDriver.tabs(start.driver.current()).toString(), StartDriver.tabs(start.driver.current()).contains("Hesabım"));
    }

    /** The order detail's menu (its toolbar action), then the item with the text in its picker. */
    private void orderAction(String item) {
        start.driver.tapMenuItem("mOrderSelected");
        start.driver.runUntil(() -> false, 1000);
        tapInDialog(item);
    }

    @Test
    public void anOpenOrderIsModifiedAndCancelledFromItsDetailAndOrdersCancelledTogether() {
        loginAndOpenAccount();
        tapText("Emirler");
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
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), start.driver.shown("3") == null);

        tapText("5");
        orderAction("Toplu İptal [GARAN - ALIŞ - 100,00]");
        start.driver.assertShows("Toplu İptal", "20", "5");
        tapId("collectiveOrderFragment_textView_ok");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(),
                StartDriver.visibleTexts(start.driver.current()).stream().filter("Emir iptal edildi."::equals).count() == 2);
        assertTrue(start.server.calls().stream().filter("/bridge/company F"::equals).count() == 3);
    }

    @Test
    public void anEftDatedLaterIsListedAndCancelled() {
        loginAndOpenAccount();
        start.driver.openDrawerItem("EFT", "EFT İşlemi");
        eft("1500", 2);
        tapText("Onayla");
        tapInDialog("Tamam");
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("EFT Listeleme"), 5000);
        start.driver.assertShows("EFT Listeleme", "Örnek Bankası", "1.500,00 TRY", "Beklemede");
        View row = start.driver.row("Örnek Bankası");
        StartDriver.swipeOpen(row);
        List<com.evrozo.mobile.uiframework.widgets.MtxSwipeView.MenuItemView> items = new ArrayList<>();
        StartDriver.findAll(row, com.evrozo.mobile.uiframework.widgets.MtxSwipeView.MenuItemView.class, items);
        StartDriver.tap(items.get(0));
        start.driver.runUntil(() -> false, 2500);
        start.driver.print(start.driver.current());
        start.driver.assertShows("EFT İptal Onayı", "1.500,00 TRY");
        tapId("tvConfirm");
        assertTrue(dialogTexts(), dialogTexts().contains("EFT 5001 iptal edildi."));
        tapInDialog("Tamam");
        start.driver.assertShows("EFT Listeleme", "İptal edildi");
        assertTrue(start.server.calls().contains("/bridge/company t12"));
    }

    private String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** From the Hesabım tab: Portföyüm, then the stock portfolio. */
    private void openStockPortfolio() {
        while (!StartDriver.is(start.driver.current(), "MainActivity")) back();
        start.driver.tapTab("Hesabım");
        row("Portföyüm");
        row("Hisse Portföyü");
    }

    @Test
    public void anOrderFromAListRowsBuyButtonFillsIntoThePortfolioAndOneWithoutQuantityIsRefused() {
        loginAndOpenAccount();
        start.driver.tapTab("BIST");
        assertTrue(start.driver.tapRowButton("Akbank", "AL"));
        assertTrue(start.driver.waitForScreen("SecurityChildActivity", "AKBNK", 10_000));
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
        start.driver.assertShows("AKBNK", "110");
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
        assertTrue(dialogTexts(), dialogTexts().contains("kaldıraçlıdır"));
        tapDialogButton("Tamam");
        start.driver.assertShows("Emir Onayı", "BIST 30 endeks vadeli", "1 Lot");
        tapText("Onayla");
        row("VİOP Emirleri");
        // filled from the best ask, or waiting until the feed's prices reach it
        if (!start.driver.runUntil(() -> start.driver.shows("F_XU0300626"), 5000)) start.driver.tapTab("Gerçekleşen");
        assertTrue(start.driver.runUntil(() -> start.driver.shows("F_XU0300626"), 5000));
        back();

        row("Varant Emri");
        tapId("btn_symbol");
        row("Akbank alım varantı 60,00");
        typeInto("tv_price", "1,07");
        typeInto("tv_quantity", "100");
        tapId("btn_done");
        start.driver.assertShows("Emir Onayı", "Akbank alım varantı 60,00", "100 Lot", "1,07");
        tapText("Onayla");
        row("Hisse Emirleri");
        if (!start.driver.runUntil(() -> start.driver.shows("AKBNKC60"), 5000)) start.driver.tapTab("Gerçekleşen");
        assertTrue(start.driver.runUntil(() -> start.driver.shows("AKBNKC60"), 5000));
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void quickBuySellFromItsTabAndMyPageAndAParkedOrderInTheParkList() {
        loginAndOpenAccount();
        start.driver.tapTab("Hızlı Al/Sat");
        assertTrue(start.driver.waitForText("Pasif Al", 10_000));
        start.driver.runUntil(() -> false, 3000);
        StartDriver.tap(start.driver.button("AL"));
        start.driver.runUntil(() -> start.driver.shows("Emir Onayı"), 5000);
        start.driver.assertShows("Emir Onayı", "Akbank", "1 Lot");
        tapText("Onayla");
        assertTrue(start.server.calls().contains("/bridge/company D"));
        start.driver.tapTab("Emirlerim");
        row("Hisse Emirlerim");
        // waiting at its bid price, or filled once the feed's prices moved
        if (!start.driver.runUntil(() -> start.driver.shows("AKBNK"), 5000)) start.driver.tapTab("Gerçekleşen");
        assertTrue(start.driver.runUntil(() -> start.driver.shows("AKBNK"), 5000));
        back();
        start.driver.tapTab("BIST");
        assertTrue(start.driver.tapText("Hızlı Al-Sat"));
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
        assertTrue(toast(), toast().equals("Emir kaydedildi."));
        back();
        row("Park Emirler");
        start.driver.assertShows("GARAN", "Alış", "3");
    }

    @Test
    public void theEmptyPortfolioSendsItsOrdersAndThePortfolioEmpties() {
        loginAndOpenAccount();
        row("Portföyüm");
        row("Boş Portföy");
        start.driver.assertShows("AKBNK", "THYAO");
        tapId("btn_active");  // arming the sale asks first
        assertTrue(dialogTexts(), dialogTexts().contains("Seçili semboller için satış emri verilecek. Onaylıyor musunuz?"));
        tapDialogButton("Onayla");
        row("Boşalt");
        assertTrue(dialogTexts(), dialogTexts().contains("Emirleriniz gönderildi."));
        tapDialogButton("Tamam");
        back();
        row("Hisse Portföyü");
        assertTrue(StartDriver.visibleTexts(start.driver.current()).toString(), !start.driver.shows("AKBNK") && !start.driver.shows("THYAO"));
    }
}
