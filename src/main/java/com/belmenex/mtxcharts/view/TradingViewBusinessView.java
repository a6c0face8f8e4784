/*
 * Business view for the trading chart screen, which drives a WebView from a local splash page into
 * the chart page. When the holder is created it attaches the presenter, configures the WebView
 * settings, shows the loader while hiding the WebView, and loads the splash asset from a folder
 * chosen by the server environment. A custom WebViewClient then writes the presenter's token into
 * localStorage and opens the chart page with theme and symbol in the URL. The client also serves
 * some requests itself, hides the loader when bar data is requested, and reveals the WebView on a
 * completion signal. Symbol and theme are copied into the client at load time, so setting them
 * afterwards does not affect the current page.
 */
package com.belmenex.mtxcharts.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.mtxcharts.R;
import com.belmenex.mtxcharts.data.TradingViewThemeEnum;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

public class TradingViewBusinessView<VH extends TradingViewViewHolder> extends BusinessView<VH> implements TradingContract.TradingViewContract {

    private TradingContract.TradingViewPresenterContract presenter;
    private Logger logger;
    private MtxLoaderView loaderView;
    /**
     * A null theme is replaced by DARK when the client is built.
     */
    private TradingViewThemeEnum theme;
    /**
     * These defaults apply when the host never calls setSymbolCode or setUseTestServer.
     * serverEnvironment names the asset subfolder that holds the splash and index pages.
     */
    private String symbolCode = "XU100";
    private String serverEnvironment = "test";

    @Inject
    public TradingViewBusinessView(final VH viewHolder, TradingContract.TradingViewPresenterContract presenter, final Logger logger) {
        super(viewHolder);
        this.presenter = presenter;
        this.logger = logger;
    }

    private void hideLoaderView() {
        loaderView.hideLoader();
    }

    private void showLoaderView() {
        loaderView.showLoader();
    }


    @Override
    public void hideLoader() {
        if (loaderView != null) {
            // Posting to the loader's own message queue runs the change on the UI thread, so these
            // methods can be called from the WebView's background request thread. With a null
            // loader they do nothing.
            loaderView.post(this::hideLoaderView);
        }
    }

    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.post(this::showLoaderView);
        }
    }

    @Override
    public void onViewDestroyed() {
        getViewHolder().getWvTradingView().destroy();
        presenter.detach();
        super.onViewDestroyed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tradeing_view;
    }

    @Override
    public void onViewHolderCreated(final VH viewHolder) {
        presenter.attach(this);

        WebSettings webSettings = getViewHolder().getWvTradingView().getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // The WebView stays GONE until shouldOverrideUrlLoading sees a completion signal, and the
        // loader covers the gap.
        showLoader();
        getViewHolder().getWvTradingView().setVisibility(View.GONE);

        loadTradingView();
    }

    private void loadTradingView() {
        // The token is fetched once here and stored in the client, so the page never sees a token
        // that changes after loading.
        TradingViewBusinessView.TradingWebViewClient client = new TradingViewBusinessView.TradingWebViewClient(getContext(), symbolCode, presenter.getToken(), logger, theme != null ? theme : TradingViewThemeEnum.DARK);
        getViewHolder().getWvTradingView().setWebViewClient(client);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Opts into drawing the whole document instead of only the visible area. This call is
            // available from Lollipop on.
            WebView.enableSlowWholeDocumentDraw();
        }
        getViewHolder().getWvTradingView().loadUrl("file:///android_asset/" + serverEnvironment + "/splash.html");
    }

    public void setLoaderView(final MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setTradingViewTheme(TradingViewThemeEnum theme){
        this.theme = theme;
    }

    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    /**
     * true selects the test asset folder and false selects the prod one. The inner client reads
     * the field when it builds URLs, so a change also affects later loads.
     */
    public void setUseTestServer(boolean useTestServer){
        if(useTestServer){
            this.serverEnvironment = "test";
        }else {
            this.serverEnvironment = "prod";
        }
    }

    /**
     * Non-static inner class, so it can read the outer serverEnvironment and call hideLoader.
     */
    private class TradingWebViewClient extends WebViewClient {

        private Context context;
        private Logger logger;
        private String symbolCode;
        private String jwtToken;
        private TradingViewThemeEnum theme;

        public TradingWebViewClient(Context context, String symbolCode, String jwtToken, Logger logger, TradingViewThemeEnum theme){

            this.context = context;
            this.logger = logger;
            this.symbolCode = symbolCode;
            this.theme = theme;
            this.jwtToken = jwtToken;
        }

        /**
         * The condition matches the splash page and any URL that contains SymbolChart but not
         * index.html. For example, .../test/splash.html triggers it, while the chart URL built
         * below contains index.html and does not, so the chart page does not reload itself.
         */
        public void onPageFinished(WebView view, String url) {
            logger.log(LogType.INFO, getClass().getSimpleName(), "onPageFinished:" + url);
            // once the splash page has loaded, store the token and open the chart page
            if (url.endsWith("/splash.html") || (url.contains("SymbolChart") && !url.contains("index.html"))) {
                // Writes the token into the page's localStorage under a fixed key before the chart
                // page is opened.
                view.loadUrl(
                        "javascript:localStorage.setItem(\"matriks/KONTROL/JWT\", \"" + this.jwtToken + "\");"
                );
                // The theme value and the symbol are passed as query parameters inside the
                // fragment. For example, with symbol XU100 the URL ends in &symbolCode=XU100.
                view.loadUrl(
                        "file:///android_asset/" + serverEnvironment + "/index.html?v=0.0.0#/native/SymbolChart?isProperties=true&confname=android&theme=" + this.theme.getValue() + "&symbolCode=" + this.symbolCode
                );
                return;
            }
        }

        /**
         * Errors are only logged; the loader and the WebView's visibility stay as they were.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            logger.log(LogType.ERROR, getClass().getSimpleName(), description);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            logger.log(LogType.INFO, getClass().getSimpleName(), "shouldInterceptRequest:" + request.getUrl().toString());
            try{
                if(request.getUrl().toString().contains("www.google-analytics.com/analytics.js")){
                    URL url = new URL("https://www.google-analytics.com/analytics.js");
                    HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument( url.openConnection() );

                    return new WebResourceResponse("application/javascript", "UTF-8", urlConnection.getInputStream());
                }else if(request.getUrl().toString().contains("file:///assets/")){
                    String extension = MimeTypeMap.getFileExtensionFromUrl(request.getUrl().toString());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    String path = request.getUrl().toString().replace("file:///", serverEnvironment + "/");
                    return new WebResourceResponse(mimeType, "UTF-8", context.getAssets().open(path));
                }
            } catch (Exception e){
                logger.log(LogType.ERROR, getClass().getSimpleName(), e.getMessage(), e);
            }

            // Requests answered above return before this check. Any other request for tick/bar.gz
            // hides the loader through a post to the UI thread.
            if(request.getUrl().toString().contains("tick/bar.gz")){
                hideLoader();
            }

            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Returning true for the completion signal or the chart site's address stops that
         * navigation and makes the WebView visible. Any other URL loads normally.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            logger.log(LogType.INFO, getClass().getSimpleName(), "shouldOverrideUrlLoading1:" + url);

            if ((url.contains("tw://loading-completed")) || (url.contains("https://www.tradingview.com"))) {
                view.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        }

    }
}
