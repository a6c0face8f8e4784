/*
 * Shows a horizontal strip of screen titles above a WebView and loads the web page for whichever
 * title is chosen, reading each screen's URL from the app config that the injected AppManager
 * supplies. refreshChildActivityState binds the views and wires the title adapter, which calls
 * back onTitleClicked. It then loads the first enum screen. loadScreen is the one path that
 * installs the WebViewClient, picks the URL and starts loading. loadScreen and the client's
 * onPageFinished share the clearHistoryOnLoad flag, so going back never returns to the previous
 * screen. Back presses walk the WebView history before falling through to the base fragment, and
 * pull-to-refresh reloads the current page.
 */
package com.evrozo.mobileiq.view.bes;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K002;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class BESMainFragment extends BaseFragment implements BesMainTitleRecyclerViewAdapter.TitleClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private WebView webView;
    private MtxLoaderView loaderView;
    private SwipeRefreshLayout refreshLayout;

    @Inject
    AppManager appManager;

    /**
     * Set by every loadScreen call and consumed by the first onPageFinished after it. The
     * clearHistory call inside loadScreen runs before the new page has finished, so this flag
     * repeats the clear once it has.
     */
    boolean clearHistoryOnLoad = false;

    @Override
    protected int getLayoutId() {
        return R.layout.bes_main_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The views must be bound before loadScreen below, because loadScreen and its
        // WebViewClient use webView and loaderView.
        recyclerView = view.findViewById(R.id.besMainFragment_recyclerView);
        webView = view.findViewById(R.id.besMainFragment_webView);
        loaderView = view.findViewById(R.id.besMainFragment_loaderView);
        refreshLayout = view.findViewById(R.id.besMainRefreshLayout);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        // The adapter starts with position 0 selected, which matches values()[0], the screen
        // loaded just below.
        BesMainTitleRecyclerViewAdapter adapter = new BesMainTitleRecyclerViewAdapter(getLifecycleActivity(), this);
        recyclerView.setAdapter(adapter);

        // İlk açılışta loadScreen metodu çalışacak ve ekrana bir veri gelecek
        loadScreen(BesScreenType.values()[0]);

        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Installs a fresh WebViewClient on every call, then picks the URL for screenType and loads
     * it. A constant with no case in the switch throws IllegalArgumentException.
     */
    private void loadScreen(BesScreenType screenType) {

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Yeni bir ekran yüklendikten sonra geçmiş bir kez temizlenir.
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false;
                    webView.clearHistory();
                }
                super.onPageFinished(view, url);
                // The loader is hidden only while getLifecycleActivity() returns non-null, because
                // this callback can arrive after the page load has outlived the fragment's
                // activity.
                if (getLifecycleActivity() != null) {
                    loaderView.hideLoader();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including links followed inside the WebView and
                // pull-to-refresh reloads.
                loaderView.showLoader();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the loader when loading fails, since onPageFinished is the only other
                // place that hides it.
                loaderView.hideLoader();
            }

            // Eski Androidlerde geçerli
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation here,
                // so the page enters the history that onBackPressed steps back through.
                view.loadUrl(url);
                return true;
            }
        });

        // The config is read again on every call, so each screen uses the URL the config holds at
        // the time of the tap.
        K002 appConfigK002 = appManager.getAppConfig().getK002();

        String url;
        switch (screenType) {
            case FUND_RETURN:
                url = appConfigK002.getPensionFundReturns();
                break;
            case FUND_DETAIL_ANALYSIS:
                url = appConfigK002.getPensionFundAnalysis();
                break;
            case FUND_COMPARING:
                url = appConfigK002.getPensionFundComparison();
                break;
            case FUND_FINDING:
                url = appConfigK002.getPensionFundSearch();
                break;
            case HIGH_LOW:
                url = appConfigK002.getPensionFundIncDec();
                break;
            case INCREASE_DECREASE:
                url = appConfigK002.getPensionFundClassesIncDec();
                break;
            default:
                // All six current constants have a case. A constant added to BesScreenType without
                // one throws here when its title is tapped.
                throw new IllegalArgumentException(screenType.name() + " için url belirtilmemiş.");
        }

        // loadUrl only starts the load. The clears that follow drop the old screen's history and,
        // with true, the disk cache files as well.
        webView.loadUrl(url);
        webView.clearHistory();
        webView.clearCache(true);
        clearHistoryOnLoad = true; //webview açıldı, sayfa yüklenince history temizleyen bayrak.
    }

    @Override
    public String getTitle() {
        return getString(R.string.menu_bes_funds);
    }

    @Override
    public boolean onBackPressed() {
        // webView is null until refreshChildActivityState has run, so the check covers back
        // presses that come before the views are bound.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once. Progress is shown by loaderView instead, through
        // onPageStarted and onPageFinished.
        webView.reload();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onTitleClicked(BesScreenType screenType) {
        loadScreen(screenType);
    }

    // Bes ekranlarını barındırır.
    public enum BesScreenType {
        /**
         * Declaration order sets both the title order in the adapter and the initial screen
         * (values()[0]), so reordering these constants changes both.
         */
        FUND_RETURN(R.string.menu_bes_fund_return),
        FUND_DETAIL_ANALYSIS(R.string.menu_bes_fund_detail_analysis),
        FUND_COMPARING(R.string.menu_bes_fund_comparing),
        FUND_FINDING(R.string.menu_bes_fund_finding),
        HIGH_LOW(R.string.menu_bes_fund_low_high),
        INCREASE_DECREASE(R.string.menu_bes_fund_increase_decrease);

        /**
         * String resource the adapter shows as the title text for this screen.
         */
        @StringRes
        private final int stringId;

        BesScreenType(int stringId) {
            this.stringId = stringId;
        }

        public int getStringId() {
            return stringId;
        }
    }
}
