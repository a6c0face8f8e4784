package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.MarketFeed;
import standin.StandInServer;

/** The symbol screen's jobs, the news tab and the charts, from the start, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class,
        SymbolJobsTest.CurrentTabView.class})
public class SymbolJobsTest {
    /** Robolectric's tab host keeps the tab indicators itself, so the real getCurrentTabView finds none: give the current one. */
    @Implements(TabHost.class)
    public static class CurrentTabView extends ShadowTabHost {
        @Implementation
        protected View getCurrentTabView() {
            TabHost.TabSpec spec = getCurrentTabSpec();
            return spec == null ? null : ((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
        }
    }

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
    public void aSymbolOpenedFromMyPageShowsItsPagesAndMenu() throws Exception {
        Activity main = driver.walkToMain();
        assertTrue(driver.tapRow("Akbank"));
        driver.runUntil(() -> StartDriver.is(driver.current(), "ChildActivity") && shows("Önceki Kapanış"), 20_000);
        Activity symbol = driver.current();
        driver.print(symbol);
        // Header (K008) and the summary page (K009): the feed's prices, the day close of market.json.
        assertShows("AKBNK", "Hacim :", "Gün Düşük", "Gün Yüksek", "Alış", "Satış");
        assertEquals("57,90", after("Önceki Kapanış"));
        assertEquals(List.of("Genel", "Detay", "Kademe Analizi", "Grafik", "İlgili Haberler", "Twitter"), StartDriver.tabs(symbol));

        tab("Detay");
        assertShows("Son", "Fark %", "Gün Yüksek");
        assertEquals("AKBANK", after("Adı"));

        tab("Grafik");
        driver.runUntil(() -> chartPage(symbol) != null && chartPage(symbol).contains("var ys = ['"), 10_000);
        String page = chartPage(symbol);
        assertNotNull("no chart page loaded", page);
        assertTrue(page, page.contains("var ys = ['") && !page.contains("{yData}") && !page.contains("{chartLineColor}"));

        tab("İlgili Haberler");
        driver.runUntil(() -> shows("Akbank yeni kredi paketini duyurdu"), 10_000);
        assertShows("Akbank yeni kredi paketini duyurdu");
        tab("Twitter");
        driver.runUntil(() -> shows("$AKBNK bilanço sonrası hacim arttı."), 10_000);
        assertShows("$AKBNK bilanço sonrası hacim arttı.", "@piyasanotlari");

        more("Bilanço Analizi");
        driver.runUntil(() -> shows("Dönen Varlıklar"), 10_000);
        assertShows("AKBNK - Bilanço Analizi", "Dönen Varlıklar", "310.000");
        back(symbol);

        more("Sermaye Artırımı");
        driver.runUntil(() -> shows("1,45"), 10_000);
        assertShows("1,45");
        back(symbol);

        more("Şirket Kartı");
        driver.runUntil(() -> server.calls().contains("/analyst/companyCard"), 10_000);
        assertTrue(server.calls().toString(), server.calls().contains("/analyst/companyCard"));
        back(symbol);

        more("Varantlar");
        driver.runUntil(() -> shows("Akbank alım varantı 60,00"), 10_000);
        assertShows("Akbank alım varantı 60,00");
        back(symbol);

        more("Sayfamdan Çıkar");
        assertEquals(symbol.getString(com.evrozo.mobileiq.R.string.symbolFromSelectedPage), ShadowToast.getTextOfLatestToast());
        more("Sayfama Ekle");
        assertEquals(symbol.getString(com.evrozo.mobileiq.R.string.symbolAddedToSelectedPage), ShadowToast.getTextOfLatestToast());

        // K010 graphTool 1: the chart menu opens the web chart, its pages from the app's assets.
        StartDriver.tap(StartDriver.byId(symbol, "tradingView"));
        driver.runUntil(() -> StartDriver.is(driver.current(), "LandscapeChildActivity"), 10_000);
        WebView web = StartDriver.find(driver.current().getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/prod/splash.html", shadowOf(web).getLastLoadedUrl());
        driver.current().getAssets().open("prod/splash.html").close();
        driver.current().getAssets().open("prod/index.html").close();
        back(symbol);
        assertTrue(main != null);
    }

    @Test
    public void theNewsTabListsTheStandInsNews() {
        driver.walkToMain();
        tab("Haberler");
        driver.runUntil(() -> shows("THY aralık ayında 7 milyon yolcu taşıdı"), 10_000);
        assertShows("Steel maker sees export demand rising", "Enflasyon verisi beklentilerin altında", "THY aralık ayında 7 milyon yolcu taşıdı");
    }

    private String chartPage(Activity a) {
        WebView web = StartDriver.find(a.getWindow().getDecorView(), WebView.class);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The symbol menu's ⋮, then the popup's entry with the text. */
    private void more(String item) {
        Activity a = driver.current();
        StartDriver.tap((View) withText("⋮").getParent());
        driver.runUntil(() -> false, 1500);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(popup.getContentView(), TextView.class, all);
        View entry = null;
        for (TextView t : all) if (t.getText().toString().trim().equals(item)) entry = t;
        List<String> shown = new ArrayList<>();
        StartDriver.texts(popup.getContentView(), shown);
        assertNotNull("no " + item + " in " + shown, entry);
        clickable(entry);
        driver.runUntil(() -> driver.current() != a, 3000);
        driver.print(driver.current());
    }

    /** Picks the current screen's tab whose label is given, as a tap on its indicator does. */
    private void tab(String label) {
        driver.tapTab(label);
        driver.runUntil(() -> false, 1500);
        driver.print(driver.current());
    }

    private static void clickable(View v) {
        View c = v;
        while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
        StartDriver.tap(c.hasOnClickListeners() ? c : v);
    }

    /** Closes screens (the system back) until the given one, or the top one when null, is current again. */
    private void back(Activity to) {
        Activity top = driver.current();
        do {
            Activity a = driver.current();
            a.onBackPressed();
            driver.runUntil(() -> driver.current() != a, 3000);
        } while (to != null && driver.current() != to && driver.current() != null);
        if (to == null) driver.runUntil(() -> driver.current() != top, 100);
    }

    private boolean shows(String text) {
        Activity a = driver.current();
        return a != null && StartDriver.visibleTexts(a).stream().anyMatch(t -> t.contains(text));
    }

    private View withText(String text) {
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(driver.current().getWindow().getDecorView(), TextView.class, all);
        for (TextView t : all) if (t.isShown() && t.getText().toString().trim().equals(text)) return t;
        return null;
    }

    /** The text shown right after the given one (a row's value after its title). */
    private String after(String title) {
        List<String> shown = StartDriver.visibleTexts(driver.current());
        int i = shown.indexOf(title);
        return i < 0 || i + 1 >= shown.size() ? null : shown.get(i + 1);
    }

    private void assertShows(String... texts) {
        List<String> shown = StartDriver.visibleTexts(driver.current());
        for (String t : texts) assertTrue("\"" + t + "\" not on " + shown, shown.stream().anyMatch(x -> x.contains(t)));
    }
}
