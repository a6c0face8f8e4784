/*
 * Holds the WebView and PDFView that MtxWebView switches between. Subclasses supply their layout
 * ids, and findViews looks both views up in the inflated view.
 */
package com.evrozo.mobile.uiframework.widgets.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.IdRes;

import com.github.barteksc.pdfviewer.PDFView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;

public abstract class MtxWebViewViewHolder extends BusinessViewHolder {

    private WebView webView;
    private PDFView pdfView;



    @IdRes
    protected abstract int getWebViewId();

    @IdRes
    protected abstract int getPdfViewId();



    /**
     * Until findViews runs, both getters return null.
     */
    @Override
    public void findViews(View view) {
       webView =  view.findViewById(getWebViewId());
       pdfView = view.findViewById(getPdfViewId());
    }

    public PDFView getPdfView() {
        return pdfView;
    }

    public WebView getWebView() {
        return webView;
    }

}
