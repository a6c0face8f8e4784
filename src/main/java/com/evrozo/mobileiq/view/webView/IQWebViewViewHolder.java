/*
 * Points the shared web view holder at this app's layout ids: web_view for the web view and
 * pdf_view for the PDF view.
 */
package com.evrozo.mobileiq.view.webView;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class IQWebViewViewHolder extends MtxWebViewViewHolder {

    @Inject
    public IQWebViewViewHolder() {
    }

    @Override
    protected int getWebViewId() {
        return R.id.web_view;
    }

    @Override
    protected int getPdfViewId() {
        return R.id.pdf_view;
    }
}
