/*
 * Shows one market bulletin report in an injected IQWebView. getOpeningBundle packs the title,
 * base URL and report id into fragment arguments, and onCreate reads them back into fields.
 * refreshChildActivityState then attaches the web view to the layout's container and loader, sets
 * the page title, and loads the URL together with the report id.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.webView.IQWebView;

import javax.inject.Inject;

public class MarketBulletinDetailFragment extends BaseFragment {

    @Inject
    IQWebView webView;

    /**
     * These fields default to empty strings, so the fragment still works when opened without
     * arguments.
     */
    private String baseUrl = "";

    private String title = "";

    private String reportId = "";

    private static final String ARG_BASE_URL = "MARKET_BULLETIN_BASE_URL";

    private static final String ARG_TITLE = "MARKET_BULLETIN_TITLE";

    private static final String ARG_REPORT_ID = "MARKET_BULLETIN_REPORT_ID";

    /**
     * When baseUrl is null the bundle stays empty, and onCreate then keeps its empty defaults for
     * all three values.
     */
    public static Bundle getOpeningBundle(String title, String baseUrl, String reportId) {
        Bundle bundle = new Bundle();

        if (baseUrl != null) {
            bundle.putString(ARG_BASE_URL, baseUrl);
            bundle.putString(ARG_TITLE, title);
            bundle.putString(ARG_REPORT_ID, reportId);
        }

        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base URL key decides whether any of the three values are read.
        if (getArguments() != null && getArguments().containsKey(ARG_BASE_URL)) {
            // The getString default also covers a stored null: a bundle built with a null title
            // yields "" here, which setPageTitle then replaces with the default title.
            this.baseUrl = getArguments().getString(ARG_BASE_URL, "");
            this.title = getArguments().getString(ARG_TITLE, "");
            this.reportId = getArguments().getString(ARG_REPORT_ID, "");
        }
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        LinearLayout llViewContainer = rootView.findViewById(R.id.llViewContainer);
        MtxLoaderView mtxLoaderView = rootView.findViewById(R.id.loader_view);

        // The web view is given its container and loader before any page is loaded into it.
        this.webView.onViewCreated(llViewContainer);
        this.webView.setLoaderView(mtxLoaderView);

        setPageTitle(this.title);

        showPDF(this.baseUrl, this.reportId);
    }

    private void setPageTitle(String title) {
        // An empty title falls back to the generic market bulletin title string.
        if (title.isEmpty()) {
            setTitle(getString(R.string.strMarketBulletin));
        } else {
            setTitle(title);
        }

    }

    private void showPDF(String url, String reportId) {
        if (url != null) {
            webView.loadPage(url, reportId);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.market_bulletin_detail_fragment;
    }
}
