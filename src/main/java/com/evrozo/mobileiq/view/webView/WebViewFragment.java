/*
 * Shows a URL or raw HTML in a plain Android WebView, optionally sending POST data to the URL.
 * Callers pack url, data and postData with a getOpeningBundle overload, and
 * refreshChildActivityState reads them back, configures the web view and picks how to load it. The
 * web view is kept in a field so back presses can step through its history.
 */
package com.evrozo.mobileiq.view.webView;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import java.nio.charset.StandardCharsets;

public class WebViewFragment extends BaseFragment {

    private WebView webView;

    /**
     * @param url  -> Adres
     * @param data -> Adres yerine html kodu
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String url, String data) {
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKeys.urlKey, url);
        bundle.putString(ExtraKeys.dataKey, data);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        webView = view.findViewById(R.id.webViewFragment_webView);
        String url = getArguments().getString(ExtraKeys.urlKey);
        String data = getArguments().getString(ExtraKeys.dataKey);
        String postData = getArguments().getString(ExtraKeys.postDataKey);

        // JavaScript is turned on for every page this fragment shows.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // A URL with post data is sent as a POST of its UTF-8 bytes, a non-empty URL without post
        // data is loaded with a GET, and anything else loads the HTML data. For example,
        // getOpeningBundle("u", null) stores no post data, so getString returns null and the page
        // loads through loadUrl.
        if (url != null && postData != null) {
            webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
        } else if (url != null && !url.equals("")) {
            webView.loadUrl(url);
        } else {
            webView.loadData(data, null, null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // webView is null until the view is set up, so a back press before then goes straight to
        // the base handler.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * @param data     -> Adres yerine html kodu
     * @param urlKey   -> Adres
     * @param postData -> Adrese gönderilecek post data
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String urlKey, String data, String postData) {
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKeys.urlKey, urlKey);
        bundle.putString(ExtraKeys.dataKey, data);
        bundle.putString(ExtraKeys.postDataKey, postData);
        return bundle;
    }

    private static class ExtraKeys {
        private static String urlKey = "URL";
        private static String dataKey = "DATA";
        private static String postDataKey = "POST_DATA";
    }

}
