package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** The symbol screen's jobs, the news tab and the charts, from the start, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class,
        SymbolJobsTest.CurrentTabView.class})
public class SymbolJobsTest {
    /** Robolectric's tab host keeps the tab indicators itself, so the real getCurrentTabView finds none: give the current one. */
    @Implements(TabHost.class)
    public static class CurrentTabView extends ShadowTabHost {
        /**
         * Replaces the real lookup: it takes the current spec from the shadow's own list and
         * returns the indicator view that the spec's shadow holds.
         */
        @Implementation
        protected View getCurrentTabView() {
            // Null when no tab is current, for example before any tab has been added; the method
            // then returns null instead of throwing.
            TabHost.TabSpec spec = getCurrentTabSpec();
            return spec == null ? null : ((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
        }

        /**
         * The TabHost this shadow stands for, injected by Robolectric; clearAllTabs needs it to
         * remove the indicator views from the host and to reach the framework's own method.
         */
        @org.robolectric.annotation.RealObject private TabHost host;

        /** The shadow's own tab list and indicators go too (a symbol switch clears the tabs and adds the new symbol's). */
        @Implementation
        protected void clearAllTabs() {
            // Reads the shadow's private tabSpecs list by reflection and later empties it in
            // place, so the shadow's later getCurrentTabSpec and tab lookups see none of the old
            // symbol's specs.
            List<TabHost.TabSpec> specs = org.robolectric.util.ReflectionHelpers.getField(this, "tabSpecs");
            // Each indicator sits as a direct child of the host (innerTab finds indicators the
            // same way), so each one is removed before the list is cleared; otherwise the old
            // symbol's indicators would stay beside the new ones.
            for (TabHost.TabSpec spec : specs) host.removeView(((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView());
            specs.clear();
            // Runs the framework's clearAllTabs directly, bypassing this shadow, so the real host
            // state is reset too; calling host.clearAllTabs() here would re-enter this method.
            org.robolectric.util.reflector.Reflector.reflector(Real.class, host).clearAllTabs();
        }

        @org.robolectric.util.reflector.ForType(TabHost.class)
        interface Real {
            @org.robolectric.util.reflector.Direct void clearAllTabs();
        }
    }

    // Gives each test its driver and server through start.driver and start.server; no test here
    // starts or stops either of them itself.
    @Rule
    public final StartRule start = new StartRule();

    @Test
    public void aSymbolOpenedFromMyPageShowsItsPagesAndMenu() throws Exception {
        // The main screen is kept only for the final non-null check; every later navigation
        // returns to the symbol screen instead.
        Activity main = start.driver.walkToMain();
        assertTrue(start.driver.tapRow("Akbank"));
        // Waits for three things at once, the child screen, the volume label and the previous
        // close of 57,90, so the summary page is filled before any assertion reads it.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("Hacim :") && "57,90".equals(after("Önceki Kapanış")), 20_000);
        Activity symbol = start.driver.current();
        start.driver.print(symbol);
        // Header (K008) and the summary page (K009): the feed's prices, the day close of market.json.
        start.driver.assertShows("AKBNK", "Hacim :", "Gün Düşük", "Gün Yüksek", "Alış", "Satış");
        assertEquals("57,90", after("Önceki Kapanış"));
        // The tab labels in display order; a different count or order fails here before any page
        // is visited.
        assertEquals(List.of("Genel", "Detay", "Kademe Analizi", "Grafik", "İlgili Haberler", "Twitter"), StartDriver.tabs(symbol));
        // Genel's news section: the symbol's news row, the loading text gone.
        assertTrue(start.driver.runUntil(() -> start.driver.shows("Akbank yeni kredi paketini duyurdu"), 10_000));
        // Once the news row has arrived, the loading text must be gone, so the section does not
        // show both at the same time.
        assertFalse(start.driver.shows("Haberler yükleniyor"));
        // Its two field grids: K013 (changes since the feed's week / month / 52-week closes), K015 a share's capital and market value.
        start.driver.runUntil(() -> "5,20 Mr".equals(after("Sermaye")), 10_000);
        assertEquals("5,20 Mr", after("Sermaye"));
        ((androidx.recyclerview.widget.RecyclerView) StartDriver.byId(symbol, "rvBalanceData")).scrollToPosition(1);  // its next row, as a user scrolls
        // The market-value row is bound only after the scroll above, hence the longer wait before
        // reading it.
        start.driver.runUntil(() -> after("Piyasa Değeri") != null, 20_000);
        // Capital times last price: 5,20 Mr times a last price of about 58 gives about 301,60 Mr,
        // so the pattern accepts any value from 300 to 399 with two decimals.
        assertTrue(after("Piyasa Değeri"), after("Piyasa Değeri").matches("3\\d\\d,\\d\\d Mr"));  // capital × last (about 58)
        // Each change field must be a signed number with comma decimals, and a field left at 0,00
        // fails, as does a missing one, because after() then returns null.
        for (String change : new String[]{"Haftalık %", "Aylık %", "52 Hafta %"}) assertTrue(change + " " + after(change), after(change).matches("-?\\d+,\\d\\d") && !after(change).equals("0,00"));

        // tab() taps the label, waits 1.5 seconds and prints the screen, so the assertions below
        // read the Detay page.
        tab("Detay");
        start.driver.assertShows("Son", "Fark %", "Gün Yüksek");
        assertEquals("AKBANK", after("Adı"));

        tab("Grafik");
        // Waits until the chart HTML has been loaded as data and its y values have been written
        // in.
        start.driver.runUntil(() -> chartPage(symbol) != null && chartPage(symbol).contains("var ys = ['"), 10_000);
        String page = chartPage(symbol);
        assertNotNull("no chart page loaded", page);
        // Both template markers must be replaced in the loaded page; a marker still present means
        // the app did not fill that value in.
        assertTrue(page, page.contains("var ys = ['") && !page.contains("{yData}") && !page.contains("{chartLineColor}"));
        // Its period setting: 1 dk gives the page clock times, 1 gün the stand-in's daily bars up to today, by month/day.
        assertTrue(page, page.matches("(?s).*var xs = \\['\\d\\d:\\d\\d', .*"));
        StartDriver.tap(StartDriver.byId(symbol, "cllChartType1Day"));
        // The last two x labels expected after the daily switch: yesterday and today in MM/dd,
        // followed by the closing bracket, so today's bar must be the last one.
        String days = "'" + day("MM/dd", -1) + "', '" + day("MM/dd", 0) + "']";
        start.driver.runUntil(() -> chartPage(symbol).contains(days), 10_000);
        assertTrue(chartPage(symbol), chartPage(symbol).contains(days) && chartPage(symbol).matches("(?s).*var xs = \\['\\d\\d/\\d\\d', .*"));

        tab("İlgili Haberler");
        start.driver.runUntil(() -> start.driver.shows("Akbank yeni kredi paketini duyurdu"), 10_000);
        start.driver.assertShows("Akbank yeni kredi paketini duyurdu");
        assertFalse(start.driver.shows("Haberler yükleniyor"));
        // Its one item opens with the item's symbol tag.
        String item = StartDriver.visibleTexts(symbol).stream().filter(t -> t.contains("Akbank yeni kredi")).findFirst().orElseThrow();
        // Taps the row by its full visible text, which was found above by a partial match because
        // the row's text is longer than the headline.
        assertTrue(start.driver.tapRow(item));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("AKBNK"), 20_000);
        start.driver.assertShows("Haber Detayı", "AKBNK");
        // Presses back until the symbol screen is current again, closing the news detail.
        back(symbol);
        tab("Twitter");
        start.driver.runUntil(() -> start.driver.shows("$AKBNK bilanço sonrası hacim arttı."), 10_000);
        start.driver.assertShows("$AKBNK bilanço sonrası hacim arttı.", "@piyasanotlari");

        // more() opens the ⋮ popup, taps the entry and waits for the new screen.
        more("Bilanço Analizi");
        start.driver.runUntil(() -> start.driver.shows("Dönen Varlıklar"), 10_000);
        start.driver.assertShows("AKBNK - Bilanço Analizi", "Dönen Varlıklar", "310.000");
        // Switching the share on the page must replace both the title and the figures; 193.000
        // belongs to the second share only.
        pick("Türk Hava Yolları");  // the page's picker lists the symbol list's shares (type S)
        start.driver.runUntil(() -> start.driver.shows("THYAO - Bilanço Analizi") && start.driver.shows("193.000"), 10_000);
        start.driver.assertShows("THYAO - Bilanço Analizi", "Dönen Varlıklar", "193.000");
        back(symbol);

        more("Sermaye Artırımı");
        start.driver.runUntil(() -> start.driver.shows("1,45"), 10_000);
        start.driver.assertShows("1,45");
        back(symbol);

        more("Şirket Kartı");
        // Only the server call is checked for this page; its content is not asserted.
        start.driver.runUntil(() -> start.server.calls().contains("/analyst/companyCard"), 10_000);
        assertTrue(start.server.calls().toString(), start.server.calls().contains("/analyst/companyCard"));
        back(symbol);

        more("Varantlar");
        start.driver.runUntil(() -> start.driver.shows("Akbank alım varantı 60,00"), 10_000);
        start.driver.assertShows("Akbank alım varantı 60,00");
        back(symbol);

        more("Vadeli");  // the futures on Akbank
        start.driver.runUntil(() -> start.driver.shows("Akbank pay vadeli"), 10_000);
        start.driver.assertShows("Akbank pay vadeli");
        // The futures list must be limited to the share's own contracts, so the index future must
        // not appear.
        assertFalse(start.driver.shows("BIST 30 endeks vadeli"));
        back(symbol);

        // Removal comes first because the share was opened from my page; adding it back afterwards
        // restores the page, and each step is checked by the latest toast against the app's string
        // resources.
        more("Sayfamdan Çıkar");
        assertEquals(symbol.getString(com.evrozo.mobileiq.R.string.symbolFromSelectedPage), ShadowToast.getTextOfLatestToast());
        more("Sayfama Ekle");
        assertEquals(symbol.getString(com.evrozo.mobileiq.R.string.symbolAddedToSelectedPage), ShadowToast.getTextOfLatestToast());

        // K010 graphTool 1: the chart menu opens the web chart, its pages from the app's assets.
        StartDriver.tap(StartDriver.byId(symbol, "tradingView"));
        // The chart menu entry opens a landscape screen; the web view is then found in that
        // screen's view tree.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "LandscapeChildActivity"), 10_000);
        WebView web = StartDriver.find(start.driver.current().getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/prod/splash.html", shadowOf(web).getLastLoadedUrl());
        // Opening each asset through the activity's AssetManager throws IOException when the file
        // is absent, so these two lines assert that both pages ship with the app.
        start.driver.current().getAssets().open("prod/splash.html").close();
        start.driver.current().getAssets().open("prod/index.html").close();
        back(symbol);
        // Checks only that the walk returned a main screen.
        assertTrue(main != null);
    }

    // Checks that the news tab lists all three of the server's items, in both languages, once the
    // last one has appeared.
    @Test
    public void theNewsTabListsTheStandInsNews() {
        start.driver.walkToMain();
        tab("Haberler");
        start.driver.runUntil(() -> start.driver.shows("THY aralık ayında 7 milyon yolcu taşıdı"), 10_000);
        start.driver.assertShows("Steel maker sees export demand rising", "Enflasyon verisi beklentilerin altında", "THY aralık ayında 7 milyon yolcu taşıdı");
    }

    // Runs the news tab's search, then its category filter, then opens an item and its symbol tag,
    // returning to the full list between steps.
    @Test
    public void theNewsTabSearchesFiltersAndOpensANewsItemAndItsSymbol() {
        start.driver.walkToMain();
        tab("Haberler");
        start.driver.runUntil(() -> start.driver.shows("THY aralık ayında 7 milyon yolcu taşıdı"), 10_000);
        // type() sets the text directly with no key events; the search button then runs the query.
        type("etNewsSearch", "kredi");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "ibSearch"));
        start.driver.runUntil(() -> !start.driver.shows("THY aralık") && start.driver.shows("Akbank yeni kredi paketini duyurdu"), 20_000);
        start.driver.assertShows("Akbank yeni kredi paketini duyurdu");
        assertFalse(start.driver.shows("Enflasyon verisi beklentilerin altında"));
        // Clearing the field alone brings the full list back: no button is tapped before the wait.
        type("etNewsSearch", "");
        start.driver.runUntil(() -> start.driver.shows("THY aralık"), 20_000);

        // The filter button opens a category list; Ekonomi is picked and confirmed with Tamam, so
        // only that category's item stays.
        StartDriver.tap(StartDriver.byId(start.driver.current(), "ibFilter"));
        start.driver.runUntil(() -> start.driver.shown("Ekonomi") != null, 20_000);
        assertTrue(start.driver.tapRow("Ekonomi"));
        assertTrue(start.driver.tapText("Tamam"));
        start.driver.runUntil(() -> !start.driver.shows("THY aralık") && start.driver.shows("Enflasyon verisi beklentilerin altında"), 20_000);
        start.driver.assertShows("Enflasyon verisi beklentilerin altında");
        assertFalse(start.driver.shows("Akbank yeni kredi"));
        // The filter's delete button must restore the unfiltered list.
        StartDriver.tap(StartDriver.byId(start.driver.current(), "ibFilterDelete"));
        start.driver.runUntil(() -> start.driver.shows("THY aralık"), 20_000);

        // The row's full text is found by a partial match, then tapped as a whole.
        String row = StartDriver.visibleTexts(start.driver.current()).stream().filter(t -> t.contains("THY aralık")).findFirst().orElseThrow();
        assertTrue(start.driver.tapRow(row));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("Haber Detayı"), 20_000);
        start.driver.print(start.driver.current());
        start.driver.assertShows("Haber Detayı", "THY aralık ayında 7 milyon yolcu taşıdı", "THYAO");
        // Tapping the news item's symbol tag must open that share's screen, identified by its
        // previous close of 298,00.
        assertTrue(start.driver.tapText("THYAO"));
        start.driver.runUntil(() -> "298,00".equals(after("Önceki Kapanış")), 20_000);
        start.driver.assertShows("THYAO");
        assertEquals("298,00", after("Önceki Kapanış"));
    }

    // Covers the economic calendar's day filter and the return table's period, amount and symbol
    // search.
    @Test
    public void theCalendarAndTheReturnTableShowTheStandInsFigures() {
        start.driver.walkToMain();
        tab("Haberler");
        // innerTab switches the tab host inside the news page rather than the main tabs.
        innerTab("Ekonomik Takvim");
        start.driver.runUntil(() -> start.driver.shows("TÜFE (Yıllık)"), 10_000);
        start.driver.print(start.driver.current());
        // Today's event must show with its time and value; an event from another day must not.
        start.driver.assertShows("TÜFE (Yıllık)", "10:00", "47,1");
        assertFalse(start.driver.shows("ECB Faiz Kararı"));  // yesterday's
        // Tomorrow has no event: the stand-in's no-records message, which the app shows.
        assertTrue(start.driver.tapText("Yarın"));
        assertTrue(start.driver.waitForText("Kayıt bulunamadı.", 10_000));
        // The message dialog is dismissed so that it does not cover the drawer and the next
        // screen.
        ShadowDialog.getLatestDialog().dismiss();

        // The drawer path: the Analiz group, then its Getiri Tablosu entry.
        start.driver.openDrawerItem("Analiz", "Getiri Tablosu");
        start.driver.runUntil(() -> after("GARAN") != null, 10_000);
        start.driver.print(start.driver.current());
        // GARAN over a day, then 2000 over a week: the stand-in's close curve (Analysis.closeOn), indices beside it.
        assertEquals("(%-0.12)", after("GARAN"));
        start.driver.assertShows("BIST 100 Endeksi", "BIST Banka Endeksi");
        // An empty amount makes the weekly tap show a toast instead of querying, which the next
        // assertion checks.
        type("etAmount", "");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvWeekly"));
        assertEquals("Lütfen tutar giriniz.", ShadowToast.getTextOfLatestToast());  // no amount: asked for one
        type("etAmount", "2000");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvWeekly"));
        // With 2000 as the amount and the weekly period, the share's change becomes -0.70 percent.
        start.driver.runUntil(() -> "(%-0.70)".equals(after("GARAN")), 10_000);
        assertEquals("(%-0.70)", after("GARAN"));
        // The start date must be seven days back in dd.MM.yyyy, computed the same way as the
        // weekly period.
        assertEquals(day("dd.MM.yyyy", -7), ((TextView) StartDriver.byId(start.driver.current(), "tvStartDate")).getText().toString());

        // Its search picks a second symbol from the symbol list's shares (type S).
        StartDriver.tap(StartDriver.byId(start.driver.current(), "ivSymbolSearch"));
        // pickRow waits for the picker screen, taps the share's row and waits to be back on the
        // table.
        pickRow("Türk Hava Yolları");
        start.driver.runUntil(() -> after("THYAO") != null, 10_000);
        start.driver.print(start.driver.current());
        // The picked share replaces the first one; the first share's code must be gone.
        assertFalse(start.driver.shows("GARAN"));
    }

    @Test
    public void researchAndTechnicalAnalysisFromTheDrawerForACustomer() throws Exception {
        // The page under Yabancı İşlemleri is expected at this address (see researchPage below),
        // so the property is set before the walk and cleared in finally, keeping it away from
        // later tests.
        System.setProperty("mobileiq.takasUrl", start.server.base() + "/pages/web/Portal.Takas?");
        try {
            start.driver.walkToMain();
            tab("Giriş");
            // Logs in as customer 100001; the research pages below are expected to carry this
            // user.
            type("et_login_field_numeric", "100001");
            type("et_login_field_password", "1234");
            StartDriver.tap(StartDriver.byId(start.driver.current(), "tvCompanyLogin"));
            // Returns whether the risk notice appeared and was accepted within 20 seconds.
            assertTrue(start.driver.acceptRiskNotice(20_000));
            // The Hesabım tab appears only after the login, so waiting for it confirms the
            // customer session on the main screen.
            start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "MainActivity") && StartDriver.tabs(start.driver.current()).contains("Hesabım"), 20_000);
            Activity main = start.driver.current();

            // The web pages open with the customer's rights (C10): the stand-in's page names the user of the token.
            assertTrue(researchPage(main, "Temel Analiz", "/pages/web/rasyonet/EquityRTBridge.aspx?").contains("<p>mx100001</p>"));
            assertTrue(researchPage(main, "Yabancı İşlemleri", "/pages/web/Portal.Takas?m=100001&Auth=").contains("<p>mx100001</p>"));
            assertTrue(researchPage(main, "Eşli İşlem", "/pages/web/rasyonet/PairTradeBridge.aspx?").contains("<p>mx100001</p>"));

            // The signals page opens on buy signals: one share shows, the other only on the sell
            // list.
            start.driver.openDrawerItem("Al-Sat Sinyalleri");
            start.driver.runUntil(() -> start.driver.shows("AKBNK"), 10_000);
            start.driver.assertShows("BIST 100 Endeksi - Al-Sat Sinyalleri", "AKBNK");
            assertFalse(start.driver.shows("THYAO"));
            assertTrue(start.driver.tapText("Sat Sinyalleri"));
            start.driver.runUntil(() -> start.driver.shows("THYAO"), 10_000);
            start.driver.assertShows("THYAO");
            // A second index from the page's index list: the bank index has no sell signal (no THYAO), its buy signal AKBNK.
            start.driver.tapMenuItem("search");
            start.driver.runUntil(() -> start.driver.shown("BIST Banka Endeksi") != null, 10_000);
            assertTrue(start.driver.tapRow("BIST Banka Endeksi"));
            start.driver.runUntil(() -> start.driver.shows("BIST Banka Endeksi - Al-Sat Sinyalleri") && !start.driver.shows("THYAO"), 10_000);
            assertFalse(start.driver.shows("THYAO"));
            assertTrue(start.driver.tapText("Al Sinyalleri"));
            // Waits until the buy endpoint has been called twice, once for each index, so the
            // share seen is the second index's answer and not the first one's leftover.
            start.driver.runUntil(() -> start.server.calls().stream().filter("/finnet/GostergeAlVerenler"::equals).count() == 2 && start.driver.shows("AKBNK"), 10_000);
            start.driver.assertShows("BIST Banka Endeksi - Al-Sat Sinyalleri", "AKBNK");
            // Two sell calls as well: one for each index, because the page stayed on sell signals
            // while the index changed.
            assertEquals(2, start.server.calls().stream().filter("/finnet/GostergeSatVerenler"::equals).count());
            back(main);
            start.driver.openDrawerItem("Bu Hisselere Dikkat");
            start.driver.runUntil(() -> start.driver.shows("Stoch aşırı satım bölgesinde"), 10_000);
            start.driver.assertShows("AKBNK", "Stoch aşırı alım bölgesinde", "THYAO", "Stoch aşırı satım bölgesinde");
            back(main);
            start.driver.openDrawerItem("Piyasa Bülteni");
            start.driver.runUntil(() -> start.driver.shows("Akbank 4. çeyrek beklentileri"), 10_000);
            start.driver.assertShows("Akbank 4. çeyrek beklentileri");
            assertFalse(start.driver.shows("Güne bakış"));
            // From two days back: yesterday's bulletin too, not the one of four days back.
            StartDriver.tap(start.driver.shown(day("dd/MM/yyyy", 0)));
            start.driver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 20_000);
            DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The calendar is set two days back, then confirmed with the dialog's positive button.
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.DATE, -2);
            from.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
            StartDriver.tap(from.getButton(DialogInterface.BUTTON_POSITIVE));
            start.driver.runUntil(() -> start.driver.shows("Güne bakış"), 10_000);
            // Yesterday's bulletin, dated dd.MM.yyyy, must now show; the one from four days back
            // must not.
            start.driver.assertShows("Güne bakış", day("dd.MM.yyyy", -1), "Akbank 4. çeyrek beklentileri");
            assertFalse(start.driver.shows(day("dd.MM.yyyy", -4)));
            // A bulletin's detail: its document (the stand-in's names itself) shown plainly, with its page count.
            assertTrue(start.driver.tapRow("Güne bakış"));
            // The document name and page count are shown in one text view separated by a line
            // break, so the wait matches the whole text.
            assertTrue(start.driver.waitForText("bulten-20260105.pdf\n1 / 1", 10_000));
            back(main);

            // The company bulletin: its picker lists the symbol list's shares (type S); the picked one's document.
            start.driver.openDrawerItem("Araştırma", "Şirket Bülteni");
            // Waits for the bulletin screen before its picker is opened.
            start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity"), 10_000);
            pick("Garanti Bankası");
            // The bulletin arrives as page data with a base URL, not as a loaded URL, hence the
            // check on getLastLoadDataWithBaseURL.
            start.driver.runUntil(() -> web() != null && shadowOf(web()).getLastLoadDataWithBaseURL() != null, 10_000);
            start.driver.print(start.driver.current());
            start.driver.assertShows("GARAN - Şirket Bülteni");
            assertTrue(shadowOf(web()).getLastLoadDataWithBaseURL().data.contains("<h1>researchBulletins.html</h1>"));
            back(main);

            // Each row below holds a share code, its comment headline, its RSI comment and its RSI
            // value.
            start.driver.openDrawerItem("Teknik Analiz");
            start.driver.runUntil(() -> start.driver.shown("Hisse Bilgisi ve Teknik Yorum") != null, 10_000);
            for (String[] symbol : new String[][] {{"THYAO", "Türk Hava Yolları yatay bantta", "RSI 50 seviyesinin altına indi.", "44,50"},
                    {"AKBNK", "Akbank kısa vadeli ortalamalarının üzerinde", "RSI 50 seviyesinin üzerine çıktı.", "56,40"}}) {
                // Each pass starts from the info subpage, so the search and the later subpages
                // apply to the newly picked share.
                assertTrue(start.driver.tapText("Hisse Bilgisi ve Teknik Yorum"));
                start.driver.tapMenuItem("search");
                // The picker lists each row as "code - code".
                start.driver.runUntil(() -> start.driver.shown(symbol[0] + " - " + symbol[0]) != null, 10_000);
                assertTrue(start.driver.tapRow(symbol[0] + " - " + symbol[0]));
                start.driver.runUntil(() -> start.driver.shows(symbol[1]), 10_000);
                start.driver.print(start.driver.current());
                start.driver.assertShows(symbol[0] + " - Teknik Analiz", symbol[1]);
                assertTrue(start.driver.tapText("İndikatörler"));
                start.driver.runUntil(() -> start.driver.shows(symbol[3]), 10_000);
                start.driver.print(start.driver.current());
                start.driver.assertShows("RSI", symbol[3]);  // its value now
                assertTrue(start.driver.tapText("İndikatör Yorumları ve Grafik"));
                start.driver.runUntil(() -> start.driver.shows(symbol[2]), 10_000);
                start.driver.print(start.driver.current());
                start.driver.assertShows(symbol[2]);
            }
        } finally {
            // Cleared even when a step fails, so the address does not leak into other tests.
            System.clearProperty("mobileiq.takasUrl");
        }
    }

    /** Opens the drawer's research entry and reads the stand-in's page that its web view loads (its address after the base given). */
    private String researchPage(Activity main, String item, String page) throws Exception {
        // Temel Analiz sits under the Araştırma group in the drawer; the other entries are
        // top-level.
        start.driver.openDrawerItem(item.equals("Temel Analiz") ? new String[] {"Araştırma", item} : new String[] {item});
        // Waits until the drawer entry's web view has loaded a URL.
        start.driver.runUntil(() -> web() != null && shadowOf(web()).getLastLoadedUrl() != null, 10_000);
        String url = shadowOf(web()).getLastLoadedUrl();
        // The URL must start with the server base and the expected path, which for the takas page
        // includes the customer number.
        assertTrue(url, url.startsWith(start.server.base() + page));
        // Goes back before reading, leaving the main screen current for the caller's next drawer
        // entry.
        back(main);
        // Fetches the same URL over HTTP, outside the app, and decodes the body as UTF-8; the
        // caller checks that the user named in it is the logged-in customer.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) { return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8); }
    }

    // Null when the current screen has no web view; callers check for that before using it.
    private WebView web() {
        return StartDriver.find(start.driver.current().getWindow().getDecorView(), WebView.class);
    }

    /**
     * Picks the tab with the given label of a tab host inside the screen, as its tab widget does on a tap (the
     * shadow tab host keeps the indicators itself, without their click).
     */
    private void innerTab(String label) {
        // Collects every tab host in the screen's view tree and tries each one in turn.
        List<TabHost> hosts = new ArrayList<>();
        StartDriver.findAll(start.driver.current().getWindow().getDecorView(), TabHost.class, hosts);
        for (TabHost host : hosts) {
            List<View> indicators = new ArrayList<>();
            for (int i = 0; i < host.getChildCount(); i++) {
                List<android.widget.TabWidget> widgets = new ArrayList<>();
                StartDriver.findAll(host.getChildAt(i), android.widget.TabWidget.class, widgets);
                // A host child containing no TabWidget is taken as an indicator, in child order,
                // so index i matches the tab index passed to setCurrentTab.
                if (widgets.isEmpty()) indicators.add(host.getChildAt(i));
            }
            for (int i = 0; i < indicators.size(); i++) if (StartDriver.shownIn(indicators.get(i), label) != null) {
                start.driver.settle(500);
                // Switches the tab directly, because the shadow's indicators have no click
                // handling.
                host.setCurrentTab(i);
                start.driver.settle(1500);
                return;
            }
        }
        // No host had an indicator showing the label.
        throw new AssertionError("no tab " + label);
    }

    // Formats now shifted by whole days, with the default zone and locale; days * 86_400_000L is
    // computed in long, so -7 gives a week before now.
    private static String day(String pattern, int days) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    // Sets the text with no key events; an empty string clears the field.
    private void type(String idName, String text) {
        ((TextView) StartDriver.byId(start.driver.current(), idName)).setText(text);
    }

    /**
     * Akbank's screen: no depth, booklet or AKD page without their licences; the level analysis page; a swipe to the
     * next page; a logged-out Buy asks for the login, after which the order form opens for Akbank by itself; the search opens a second symbol, THYAO, whose
     * pages (chart, summary, detail, related news, tweets) are its own.
     */
    @Test
    public void theSymbolScreenShowsLevelsSwipesOrdersAndSearchesASecondSymbol() {
        start.driver.walkToMain();
        assertTrue(start.driver.tapRow("Akbank"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("Önceki Kapanış"), 20_000);
        Activity symbol = start.driver.current();
        // None of these three tab labels may appear for a logged-out user.
        assertTrue(StartDriver.tabs(symbol).stream().noneMatch(t -> t.equals("Derinlik") || t.equals("Kademe") || t.equals("AKD")));

        tab("Kademe Analizi");
        // text() returns an empty string for a missing view, so the pattern fails and the wait
        // continues instead of throwing.
        start.driver.runUntil(() -> text(symbol, "tvTotalAort").matches("\\d+,\\d+"), 10_000);
        assertTrue(text(symbol, "tvTotalAort"), text(symbol, "tvTotalAort").matches("\\d+,\\d+"));
        // The level analysis list must have at least one row.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) StartDriver.byId(symbol, "rvMLA")).getAdapter().getItemCount() > 0);
        TabHost host = StartDriver.find(symbol.getWindow().getDecorView(), TabHost.class);
        long t = android.os.SystemClock.uptimeMillis();
        // The swipe starts at 90 percent of the host's width and 60 percent of its height.
        float x = host.getWidth() * 0.9f, y = host.getHeight() * 0.6f;
        host.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 14 percent of the width each, 10 ms apart: after the fifth the finger is
        // at 20 percent of the width.
        for (int i = 1; i <= 5; i++) host.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x - host.getWidth() * 0.14f * i, y, 0));
        // The up event at 60 ms lands at 20 percent of the width, a 70 percent leftward swipe,
        // which moves to the next page.
        host.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x - host.getWidth() * 0.7f, y, 0));
        start.driver.runUntil(() -> start.driver.shows("1 gün"), 20_000);
        start.driver.assertShows("1 dk", "1 gün");  // the chart page, next after Kademe Analizi

        StartDriver.tap(StartDriver.byId(symbol, "btn_buy"));  // logged out: the login first, the Buy held
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "tvCompanyLogin") != null, 10_000);
        ((TextView) StartDriver.byId(start.driver.current(), "et_login_field_numeric")).setText("100001");
        ((TextView) StartDriver.byId(start.driver.current(), "et_login_field_password")).setText("1234");
        StartDriver.tap(StartDriver.byId(start.driver.current(), "tvCompanyLogin"));
        start.driver.runUntil(() -> start.driver.shown("Kabul Et") != null, 10_000);
        start.driver.tapText("Kabul Et");  // the risk notice after the login
        // the symbol screen, resumed after the login, replays the held Buy: the order form opens with no second tap
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "SecurityChildActivity") && start.driver.shows("Hisse Emri"), 15_000);
        start.driver.print(start.driver.current());
        start.driver.assertShows("Hisse Emri", "AKBNK", "100001", "AL");
        // Presses back at most five times until the symbol screen is current again, so a stack
        // that does not unwind cannot loop forever.
        for (int i = 0; i < 5 && start.driver.current() != symbol; i++) start.driver.pressBack();

        // The title icon opens the symbol search.
        StartDriver.tap(StartDriver.byId(symbol, "ivTitleIcon"));
        start.driver.runUntil(() -> StartDriver.byId(start.driver.current(), "etSymbolSearch") != null, 10_000);
        ((TextView) StartDriver.byId(start.driver.current(), "etSymbolSearch")).setText("THYAO");
        start.driver.runUntil(() -> start.driver.shown("Türk Hava Yolları") != null, 10_000);
        start.driver.print(start.driver.current());
        assertTrue(start.driver.tapRow("Türk Hava Yolları"));
        // The same activity instance must show the new share, since the switch keeps the screen.
        start.driver.runUntil(() -> start.driver.current() == symbol && start.driver.shows("THYAO"), 10_000);
        start.driver.print(symbol);
        assertEquals("THYAO", StartDriver.visibleTexts(symbol).get(0));  // the screen's title: the second symbol
        assertTrue(StartDriver.visibleTexts(symbol).stream().noneMatch(shown -> shown.contains("AKBNK")));
        // Its own tabs and pages: the chart page kept on the switch draws THYAO's closes (about 298), then its summary, detail, news, tweets.
        assertEquals(List.of("Genel", "Detay", "Kademe Analizi", "Grafik", "İlgili Haberler", "Twitter"), StartDriver.tabs(symbol));
        start.driver.runUntil(() -> chartPage(symbol) != null && chartPage(symbol).contains("var ys = ['"), 10_000);
        // Takes the text between "var ys = [" (10 characters) and the next ]: for var ys =
        // ['297.50', '298.10'] it gives '297.50', '298.10'.
        String ys = chartPage(symbol).substring(chartPage(symbol).indexOf("var ys = [") + 10, chartPage(symbol).indexOf("]", chartPage(symbol).indexOf("var ys = [")));
        // Each close, stripped of its quotes, must lie within 30 of 298, which rules out the first
        // share's closes of about 58.
        for (String close : ys.split(", ")) assertTrue(ys, Math.abs(Double.parseDouble(close.replace("'", "")) - 298) < 30);
        tab("Genel");
        start.driver.runUntil(() -> "298,00".equals(after("Önceki Kapanış")), 20_000);
        assertEquals("298,00", after("Önceki Kapanış"));
        tab("Detay");
        assertEquals("TURK HAVA YOLLARI", after("Adı"));
        tab("İlgili Haberler");
        start.driver.runUntil(() -> start.driver.shows("THY aralık ayında 7 milyon yolcu taşıdı"), 10_000);
        assertFalse(start.driver.shows("Akbank yeni kredi paketini duyurdu"));
        tab("Twitter");
        start.driver.runUntil(() -> start.driver.shows("$THYAO aralık yolcu verileri açıklandı."), 10_000);
        start.driver.assertShows("$THYAO aralık yolcu verileri açıklandı.", "@havagundem");
        assertFalse(start.driver.shows("$AKBNK bilanço sonrası hacim arttı."));
        // The dividend must be the second share's; the first share's value must be gone.
        more("Sermaye Artırımı");  // THYAO's dividend, not Akbank's 1,45
        start.driver.runUntil(() -> start.driver.shows("3,60"), 10_000);
        start.driver.assertShows("3,60");
        assertFalse(start.driver.shows("1,45"));
        back(symbol);
    }

    /**
     * K010 graphTool 0 (the ND chart): the chart page gets the closes with a decimal point; turning the phone opens the
     * ND chart, and back closes it.
     */
    @Test
    public void theNdChartOpensWhenThePhoneTurnsOnTheChartPage() {
        // Set before the walk, so the app starts with graph tool 0 from the server.
        start.server.setGraphTool(0);
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Adds an accelerometer so the app can find one and register for its events.
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        start.driver.walkToMain();
        assertTrue(start.driver.tapRow("Akbank"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("Önceki Kapanış"), 20_000);
        Activity symbol = start.driver.current();
        tab("Grafik");
        start.driver.runUntil(() -> chartPage(symbol) != null && chartPage(symbol).contains("var ys = ['"), 10_000);
        String page = chartPage(symbol), ys = page.substring(page.indexOf("var ys = [") + 10, page.indexOf("]", page.indexOf("var ys = [")));
        // Each close must be quoted with a decimal point and two decimals, for example '58.10',
        // and lie within 10 of 58.
        for (String close : ys.split(", ")) assertTrue(ys, close.matches("'\\d+\\.\\d\\d'") && Math.abs(Double.parseDouble(close.replace("'", "")) - 58) < 10);  // Akbank's, about 58

        android.hardware.Sensor gravity = sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
        // Eight events with about 9.8 on x, gravity along the phone's width as when it is held on
        // its side, and y alternating between 0.3 and -0.3.
        for (int i = 0; i < 8; i++)  // held on its side, a little unsteady
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[]{9.8f, i % 2 == 0 ? 0.3f : -0.3f, 0f}).setTimestamp(i).build());
        // Waits for the landscape screen and its ND chart view.
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "LandscapeChildActivity")
                && StartDriver.find(start.driver.current().getWindow().getDecorView(), com.veldefen.common.NDChartView.class) != null, 10_000);
        start.driver.print(start.driver.current());
        assertNotNull(StartDriver.find(start.driver.current().getWindow().getDecorView(), com.veldefen.common.NDChartView.class));
        start.driver.assertShows("1D", "Sembol");  // its toolbar: period and symbol
        start.driver.pressBack();
        // Back must return to the same symbol screen instance.
        start.driver.runUntil(() -> start.driver.current() == symbol, 20_000);
        assertTrue(start.driver.current() == symbol);
    }

    // Returns an empty string, not null, when the view is missing or is not a TextView, so callers
    // can match on the result directly.
    private static String text(Activity a, String idName) {
        View v = StartDriver.byId(a, idName);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    // Null when the screen has no web view or nothing has been loaded into it as data; otherwise
    // the loaded HTML.
    private String chartPage(Activity a) {
        WebView web = StartDriver.find(a.getWindow().getDecorView(), WebView.class);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The page's search (toolbar), then the picker's row with the symbol's name. */
    private void pick(String name) {
        // Opens the page's search from the toolbar, then leaves the rest to pickRow.
        start.driver.tapMenuItem("search");
        pickRow(name);
    }

    // The caller must already have opened the picker: this waits for a screen other than the
    // current one that shows the name, taps its row and waits to be back on the original screen.
    private void pickRow(String name) {
        Activity page = start.driver.current();
        start.driver.runUntil(() -> start.driver.current() != page && start.driver.shown(name) != null, 10_000);
        assertTrue(start.driver.tapRow(name));
        start.driver.runUntil(() -> start.driver.current() == page, 10_000);
    }

    /** The symbol menu's ⋮, then the popup's entry with the text. */
    private void more(String item) {
        // The screen before the tap, used to detect that the entry opened another one.
        Activity a = start.driver.current();
        // The ⋮ is a text inside a clickable parent, so the tap goes to the parent.
        StartDriver.tap((View) start.driver.withText("⋮").getParent());
        start.driver.settle(1500);
        // Robolectric records the latest popup window; its content view holds the entries.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(popup.getContentView(), TextView.class, all);
        View entry = null;
        // Compares trimmed texts exactly; when several match, the last one wins.
        for (TextView t : all) if (t.getText().toString().trim().equals(item)) entry = t;
        List<String> shown = new ArrayList<>();
        // Collects the popup's texts only for the failure message below.
        StartDriver.texts(popup.getContentView(), shown);
        assertNotNull("no " + item + " in " + shown, entry);
        clickable(entry);
        // The result is not checked: entries that stay on the same screen, such as the page add
        // and remove toasts, simply wait out the three seconds.
        start.driver.runUntil(() -> start.driver.current() != a, 3000);
        start.driver.print(start.driver.current());
    }

    /** Picks the current screen's tab whose label is given, as a tap on its indicator does. */
    private void tab(String label) {
        // Taps the tab, waits 1.5 seconds for the page to load and prints the screen.
        start.driver.tapTab(label);
        start.driver.settle(1500);
        start.driver.print(start.driver.current());
    }

    // Walks up from the view to the first ancestor with a click listener; when none has one, the
    // view itself is tapped.
    private static void clickable(View v) {
        View c = v;
        while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
        StartDriver.tap(c.hasOnClickListeners() ? c : v);
    }

    /** Closes screens (the system back) until the given one, or the top one when null, is current again. */
    private void back(Activity to) {
        // Remembered only for the single-back case at the end.
        Activity top = start.driver.current();
        // At least one back is always pressed; each one waits up to 3 seconds for the current
        // screen to change.
        do {
            Activity a = start.driver.current();
            a.onBackPressed();
            start.driver.runUntil(() -> start.driver.current() != a, 3000);
        } while (to != null && start.driver.current() != to && start.driver.current() != null);
        // With no target, a single back was pressed; a short wait lets the top screen change.
        if (to == null) start.driver.runUntil(() -> start.driver.current() != top, 100);
    }

    /** The text shown right after the given one (a row's value after its title). */
    private String after(String title) {
        // Takes the first occurrence of the title: for shown texts Önceki Kapanış followed by
        // 57,90 it returns 57,90, and null when the title is absent or is the last text.
        List<String> shown = StartDriver.visibleTexts(start.driver.current());
        int i = shown.indexOf(title);
        return i < 0 || i + 1 >= shown.size() ? null : shown.get(i + 1);
    }
}
