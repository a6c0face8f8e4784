package com.evrozo.mobile.uiframework.widgets.webview;

/**
 * Receives the external links tapped inside a shown PDF.
 */
public interface PdfLinkListener {
    void handleUri(String uri);
}
