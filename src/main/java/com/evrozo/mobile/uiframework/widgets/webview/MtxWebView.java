/*
 * Shows either a web page in a WebView or a PDF document in a PDFView from the same view holder,
 * switching their visibility so that only one is on screen. Any URL ending in ".pdf", tapped in
 * the web page or in the PDF, goes through loadPage. loadPage keys the download by the URL's MD5
 * hex digest and hands it to the presenter, which answers through setPdfData or setUrlData
 * depending on the bytes. Other links load straight into the WebView. The webOverPdf and
 * pdfVisible flags record which view was opened from the other, so goBack can step back across a
 * switch before releasing both views.
 */
package com.evrozo.mobile.uiframework.widgets.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class MtxWebView<VH extends MtxWebViewViewHolder> extends BusinessView<VH> implements PDFContract.PDFViewContract, PdfLinkListener {
    /**
     * PDF içindeki bir bağlantıdan web sayfası açıldıysa true olur; geri tuşunda PDF'e dönülür.
     */
    private boolean webOverPdf = false;

    private static final String TAG = "MtxWebView";

    /**
     * Used only to report a missing MD5 algorithm in md5Hex.
     */
    private final Logger logger;
    /**
     * Stays null until setLoaderView is called; showLoader and hideLoader do nothing while it is
     * null.
     */
    private MtxLoaderView loaderView;
    /**
     * Attached only between onViewHolderCreated and onViewDestroyed; it calls back into this view
     * with download results.
     */
    private final PDFContract.PDFPresenterContract presenter;

    // Web sayfasındaki bir bağlantıdan PDF açıldıysa true olur; geri tuşunda web sayfasına dönülür.
    private boolean pdfVisible = false;

    public MtxWebView(VH viewHolder, PDFContract.PDFPresenterContract presenter, Logger logger){
        super(viewHolder);
        this.logger = logger;
        this.presenter = presenter;
    }

    /**
     * Turns the MD5 digest of the message bytes into a lowercase hex string of two characters per
     * byte. For example, a byte 0x0A gives n = 10, which is below 0x10, so "0" is padded before
     * "a" to give "0a"; a byte -1 gives n = 255, which becomes "ff". If the algorithm is missing,
     * the error is logged and an empty string is returned.
     */
    private String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(message.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xFF maps the signed byte to 0..255, so a byte -128 yields "80"
                // instead of the sign-extended "ffffff80".
                int n = (b & 0xFF);
                if (n < 0x10) {
                    hex.append('0');
                }
                hex.append(Integer.toHexString(n));
            }
            return hex.toString();

        } catch (NoSuchAlgorithmException e) {
            logger.log(LogType.ERROR,TAG,e.getMessage(),e);
        }
        return "";
    }

    /**
     * Returns the presenter's bytes from the latest successful download. This is null before any
     * result, after a failed download, or after onViewDestroyed clears it.
     */
    public byte[] getData(){
        return presenter.getByteArray();
    }


    /**
     * Returns true when the back press was handled here. The checks run in order: web history
     * first, then a web page opened from a PDF, then a PDF opened from a web page.
     */
    public boolean goBack() {
        final WebView webView = getViewHolder().getWebView();
        //webview görünür ve geçmişi varsa bir önceki sayfaya git
        if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if(webOverPdf){
            //PDF'ten açılan web sayfasından PDF'e dön
            webOverPdf = false;
            getViewHolder().getPdfView().setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // Clearing history stops pages from an earlier PDF link from reappearing as back steps
            // the next time a PDF link opens the WebView.
            webView.clearHistory();
            return true;
        }
        if(pdfVisible){
            //web sayfasından açılan PDF'ten web sayfasına dön
            pdfVisible = false;
            getViewHolder().getPdfView().setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            return true;
        }
        //geri gidilecek yer kalmadı, görünümleri serbest bırak
        webView.destroy();
        getViewHolder().getPdfView().recycle();
        return false;


    }


    /**
     * PDF içindeki bir bağlantıyı açar. Sonu .pdf ile bitiyorsa PDF olarak yüklenir, aksi halde webview'da gösterilir.
     *
     * @param uri
     */
    @Override
    public void handleUri(String uri) {
        // A .pdf link goes to the presenter and its result replaces the PDF in place, leaving
        // webOverPdf as it was. Any other link sets webOverPdf, so goBack returns to this PDF.
        if(uri.endsWith(".pdf")){
            loadPage(uri);
        } else {
            webOverPdf = true;
            getViewHolder().getPdfView().setVisibility(View.GONE);
            getViewHolder().getWebView().setVisibility(View.VISIBLE);
            getViewHolder().getWebView().loadUrl(uri);
        }
    }



    @Override
    public void hideLoader() {
        // Hides the loader only when one is set and active, so a second call does nothing.
        if (loaderView != null && loaderView.isLoaderViewActivated()) {
            loaderView.hideLoader();
        }
    }

    /**
     * Treats the string as HTML content, not as a URL. It is loaded with a null base and history
     * URL, MIME type text/html and UTF-8 encoding.
     */
    public void loadData(String uri) {
        getViewHolder().getPdfView().setVisibility(View.GONE);
        getViewHolder().getWebView().setVisibility(View.VISIBLE);
        getViewHolder().getWebView().loadDataWithBaseURL(null, uri, "text/html", "UTF-8", null);

    }

    public void loadPage(String url) {
        //eğer url .pdf ile bitiyorsa URL'nin MD5 özeti anahtar olarak gönderilir
        if(url.endsWith(".pdf")){
            loadPage(url, md5Hex(url));
        } else {
            getViewHolder().getPdfView().setVisibility(View.GONE);
            getViewHolder().getWebView().setVisibility(View.VISIBLE);
            getViewHolder().getWebView().loadUrl(url);
        }
    }



    /**
     * clearData drops the held bytes and detach unhooks this view before the base class tears
     * down.
     */
    @Override
    public void onViewDestroyed() {
        //presenter'da tutulan veriyi temizle
        presenter.clearData();
        presenter.detach();
        super.onViewDestroyed();
    }

    /**
     * Reloads only the WebView's current page; a PDF shown in the PDFView is not fetched again.
     */
    public void reLoadPage() {
        getViewHolder().getWebView().reload();
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }


    /**
     * Called by the presenter when the bytes begin with the PDF header. It opens the document at
     * page 0, with a link handler that sends link taps back to handleUri.
     */
    @Override
    public void setPdfData(byte[] data) {
        getViewHolder().getPdfView().setVisibility(View.VISIBLE);
        getViewHolder().getWebView().setVisibility(View.GONE);
        getViewHolder().getPdfView()
                .fromBytes(data)
                .defaultPage(0)
                .linkHandler(new PdfLinkHandler(getViewHolder().getPdfView(), this))
                .enableAntialiasing(true).load();
    }

    @Override
    public void setUrlData(byte[] data) {
        // Bytes that are not a PDF are decoded with the platform default charset and shown as
        // HTML.
        loadData(new String(data));

    }

    @Override
    public void showLoader() {
        // Shows the loader only when one is set and not already active, so it is never shown
        // twice.
        if (loaderView != null && !loaderView.isLoaderViewActivated()) {
            loaderView.showLoader();
        }
    }

    public void loadPage(String url, String cacheKey) {
        // The result arrives later through setPdfData, setUrlData or presenterError.
        presenter.loadUrlPage(url,cacheKey);
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Attaching first lets the presenter call back for any load started afterwards. The
        // WebView then prefers cached resources, even expired ones, over the network.
        presenter.attach(this);
        getViewHolder().getWebView().setWebChromeClient(new WebChromeClient());
        getViewHolder().getWebView().getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        getViewHolder().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoader();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with onPageFinished, so the loader covers each page load in the WebView.
                showLoader();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from navigating on its own, so every link
                // passes through here. A PDF link sets pdfVisible and a non-PDF link clears it.
                pdfVisible = url.endsWith(".pdf");
                //PDF bağlantıları webview yerine PDF görüntüleyicide açılır
                if(url.endsWith(".pdf")){
                    // This PDF covers a web page rather than another PDF, so goBack must skip the
                    // webOverPdf branch and return to the WebView.
                    webOverPdf = false;
                    loadPage(url);
                } else {
                    showLoader();
                    view.loadUrl(url);
                }
                return true;

            }
        });
        getViewHolder().getWebView().getSettings().setSupportZoom(true);
        getViewHolder().getWebView().getSettings().setJavaScriptEnabled(true);
        getViewHolder().getWebView().getSettings().setBuiltInZoomControls(true);
        getViewHolder().getWebView().getSettings().setDomStorageEnabled(true);


    }

    /**
     * Handles link taps in the PDFView. Links with a URI go to the listener, links with only a
     * destination page jump within the document, and links with neither are ignored.
     */
    public static class PdfLinkHandler implements LinkHandler {
        private final PDFView pdfView;
        private final PdfLinkListener linkListener;

        PdfLinkHandler(PDFView pdfView, PdfLinkListener listener) {
            this.pdfView = pdfView;
            this.linkListener = listener;
        }

        private void jumpToPage(int pageIdx) {
            pdfView.jumpTo(pageIdx);
        }



        private void openUri(String uri){
            linkListener.handleUri(uri);
        }

        @Override
        public void handleLinkEvent(LinkTapEvent event) {
            String uri = event.getLink().getUri();
            Integer pageIdx = event.getLink().getDestPageIdx();
            // An empty URI counts as absent, and a link carrying both a URI and a page index opens
            // the URI.
            if (uri != null && !uri.isEmpty()) {
                openUri(uri);
            } else if (pageIdx != null) {
                jumpToPage(pageIdx);
            }
        }
    }



}
