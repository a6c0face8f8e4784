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

import org.junit.Rule;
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

    @Rule
    public final StartRule start = new StartRule();

    @Test
    public void aSymbolOpenedFromMyPageShowsItsPagesAndMenu() throws Exception {
        Activity main = start.driver.walkToMain();
        assertTrue(start.driver.tapRow("Akbank"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "ChildActivity") && start.driver.shows("Önceki Kapanış"), 20_000);
        Activity symbol = start.driver.current();
        start.driver.print(symbol);
        // Header (K008) and the summary page (K009): the feed's prices, the day close of market.json.
        start.driver.assertShows("AKBNK", "Hacim :", "Gün Düşük", "Gün Yüksek", "Alış", "Satış");
        assertEquals("57,90", after("Önceki Kapanış"));
        assertEquals(List.of("Genel", "Detay", "Kademe Analizi", "Grafik", "İlgili Haberler", "Twitter"), StartDriver.tabs(symbol));

        tab("Detay");
        start.driver.assertShows("Son", "Fark %", "Gün Yüksek");
        assertEquals("AKBANK", after("Adı"));

        tab("Grafik");
        start.driver.runUntil(() -> chartPage(symbol) != null && chartPage(symbol).contains("var ys = ['"), 10_000);
        String page = chartPage(symbol);
        assertNotNull("no chart page loaded", page);
        assertTrue(page, page.contains("var ys = ['") && !page.contains("{yData}") && !page.contains("{chartLineColor}"));

        tab("İlgili Haberler");
        start.driver.runUntil(() -> start.driver.shows("Akbank yeni kredi paketini duyurdu"), 10_000);
        start.driver.assertShows("Akbank yeni kredi paketini duyurdu");
        tab("Twitter");
        start.driver.runUntil(() -> start.driver.shows("$AKBNK bilanço sonrası hacim arttı."), 10_000);
        start.driver.assertShows("$AKBNK bilanço sonrası hacim arttı.", "@piyasanotlari");

        more("Bilanço Analizi");
        start.driver.runUntil(() -> start.driver.shows("Dönen Varlıklar"), 10_000);
        start.driver.assertShows("AKBNK - Bilanço Analizi", "Dönen Varlıklar", "310.000");
        back(symbol);

        more("Sermaye Artırımı");
        start.driver.runUntil(() -> start.driver.shows("1,45"), 10_000);
        start.driver.assertShows("1,45");
        back(symbol);

        more("Şirket Kartı");
        start.driver.runUntil(() -> start.server.calls().contains("/analyst/companyCard"), 10_000);
        assertTrue(start.server.calls().toString(), start.server.calls().contains("/analyst/companyCard"));
        back(symbol);

        more("Varantlar");
        start.driver.runUntil(() -> start.driver.shows("Akbank alım varantı 60,00"), 10_000);
        start.driver.assertShows("Akbank alım varantı 60,00");
        back(symbol);

        more("Sayfamdan Çıkar");
        assertEquals(symbol.getString(com.evrozo.mobileiq.R.string.symbolFromSelectedPage), ShadowToast.getTextOfLatestToast());
        more("Sayfama Ekle");
        assertEquals(symbol.getString(com.evrozo.mobileiq.R.string.symbolAddedToSelectedPage), ShadowToast.getTextOfLatestToast());

        // K010 graphTool 1: the chart menu opens the web chart, its pages from the app's assets.
        StartDriver.tap(StartDriver.byId(symbol, "tradingView"));
        start.driver.runUntil(() -> StartDriver.is(start.driver.current(), "LandscapeChildActivity"), 10_000);
        WebView web = StartDriver.find(start.driver.current().getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/prod/splash.html", shadowOf(web).getLastLoadedUrl());
        start.driver.current().getAssets().open("prod/splash.html").close();
        start.driver.current().getAssets().open("prod/index.html").close();
        back(symbol);
        assertTrue(main != null);
    }

    @Test
    public void theNewsTabListsTheStandInsNews() {
        start.driver.walkToMain();
        tab("Haberler");
        start.driver.runUntil(() -> start.driver.shows("THY aralık ayında 7 milyon yolcu taşıdı"), 10_000);
        start.driver.assertShows("Steel maker sees export demand rising", "Enflasyon verisi beklentilerin altında", "THY aralık ayında 7 milyon yolcu taşıdı");
    }

    private String chartPage(Activity a) {
        WebView web = StartDriver.find(a.getWindow().getDecorView(), WebView.class);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The symbol menu's ⋮, then the popup's entry with the text. */
    private void more(String item) {
        Activity a = start.driver.current();
        StartDriver.tap((View) start.driver.withText("⋮").getParent());
        start.driver.runUntil(() -> false, 1500);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> all = new ArrayList<>();
        StartDriver.findAll(popup.getContentView(), TextView.class, all);
        View entry = null;
        for (TextView t : all) if (t.getText().toString().trim().equals(item)) entry = t;
        List<String> shown = new ArrayList<>();
        StartDriver.texts(popup.getContentView(), shown);
        assertNotNull("no " + item + " in " + shown, entry);
        clickable(entry);
        start.driver.runUntil(() -> start.driver.current() != a, 3000);
        start.driver.print(start.driver.current());
    }

    /** Picks the current screen's tab whose label is given, as a tap on its indicator does. */
    private void tab(String label) {
        start.driver.tapTab(label);
        start.driver.runUntil(() -> false, 1500);
        start.driver.print(start.driver.current());
    }

    private static void clickable(View v) {
        View c = v;
        while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
        StartDriver.tap(c.hasOnClickListeners() ? c : v);
    }

    /** Closes screens (the system back) until the given one, or the top one when null, is current again. */
    private void back(Activity to) {
        Activity top = start.driver.current();
        do {
            Activity a = start.driver.current();
            a.onBackPressed();
            start.driver.runUntil(() -> start.driver.current() != a, 3000);
        } while (to != null && start.driver.current() != to && start.driver.current() != null);
        if (to == null) start.driver.runUntil(() -> start.driver.current() != top, 100);
    }

    /** The text shown right after the given one (a row's value after its title). */
    private String after(String title) {
        List<String> shown = StartDriver.visibleTexts(start.driver.current());
        int i = shown.indexOf(title);
        return i < 0 || i + 1 >= shown.size() ? null : shown.get(i + 1);
    }
}
