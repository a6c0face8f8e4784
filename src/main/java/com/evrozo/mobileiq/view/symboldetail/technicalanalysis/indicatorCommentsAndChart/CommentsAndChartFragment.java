/*
 * Shows eight indicator comment texts and a WebView chart for the symbol held by the selection
 * listener, and acts as the view its presenter calls back. On setup it binds its views, starts in
 * the no-symbol state and attaches the presenter. On resume or selection it fetches only when the
 * symbol differs from the presenter's stored last code, then switches between the content and the
 * no-symbol text. The presenter pulls the template, colours and height from it and hands back the
 * filled page.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.stock.StockComments;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CommentsAndChartFragment extends BaseTechnicalAnalysisFragment<CommentsAndChartContract.Presenter, CommentsAndChartContract.View> implements CommentsAndChartContract.View {

    private MtxLoaderView loader;
    private MtxTextView tvComment1,tvComment2,tvComment3,tvComment4,tvComment5,tvComment6,tvComment7,tvComment8,noSymbolText;

    private LinearLayout  commentsAndChartLayout, chartLayout;
    private WebView chartWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.comments_and_chart_fragment;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void refreshChildActivityState(View root) {
        super.refreshChildActivityState(root);

        tvComment1 = (MtxTextView) root.findViewById(R.id.tvComment1);
        tvComment2 = (MtxTextView) root.findViewById(R.id.tvComment2);
        tvComment3 = (MtxTextView) root.findViewById(R.id.tvComment3);
        tvComment4 = (MtxTextView) root.findViewById(R.id.tvComment4);
        tvComment5 = (MtxTextView) root.findViewById(R.id.tvComment5);
        tvComment6 = (MtxTextView) root.findViewById(R.id.tvComment6);
        tvComment7 = (MtxTextView) root.findViewById(R.id.tvComment7);
        tvComment8 = (MtxTextView) root.findViewById(R.id.tvComment8);

        loader = root.findViewById(R.id.loaderView);

        noSymbolText = root.findViewById(R.id.tvNoSymbolSelected);
        commentsAndChartLayout = root.findViewById(R.id.llCommentAndCharts);
        chartWebView = root.findViewById(R.id.wvTechnicalAnalysisChart);
        chartLayout = root.findViewById(R.id.llChartLayout);

        commentsAndChartLayout.setVisibility(View.GONE);
        noSymbolText.setVisibility(View.VISIBLE);
        // This replaces the loader found by id above, so showLoader and hideLoader act on the view
        // returned by getLoaderView.
        loader = getLoaderView();


        WebSettings chartWebSettings = chartWebView.getSettings();
        // JavaScript is turned on for the chart page this WebView loads, which is why the lint
        // check is suppressed on the method.
        chartWebSettings.setJavaScriptEnabled(true);
        chartWebView.setWebChromeClient(new WebChromeClient());
        // With a transparent background the WebView paints no colour of its own behind the page.
        chartWebView.setBackgroundColor(Color.TRANSPARENT);

        presenter.attach(this);
    }

    @Override
    protected void onSymbolSelected(TextValueItem newSymbol) {
        // Fetches only when the new symbol differs from the presenter's last code, so choosing the
        // same symbol again keeps the data already shown. Both the fetch and the stored code use
        // the symbol read from the listener.
        final String symbol = getSymbolSelectionListener().getSymbol().getValue();
        if (!presenter.getLastSelectedSymbolCode().equals(newSymbol.getValue())) {
            presenter.getDataFromService(symbol);
            presenter.setLastSelectedSymbolCode(symbol);
        }

        updateNoSymbolState();

    }


    @Override
    public String getAssetData() {
        String result = null;
        try (InputStream inputStream = getResources().getAssets().open("technical_analysis_chart.html");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder stringBuilder = new StringBuilder();
            String str = null;
            // readLine strips line endings, so the lines are joined with nothing between them: a
            // template with "a" and "b" on two lines becomes "ab".
            while ((str = bufferedReader.readLine()) != null) {
                stringBuilder.append(str);
            }
            result = stringBuilder.toString();
        } catch (Exception e) {
            // the asset could not be read; callers treat null as no chart template
        }
        return result;
    }


    @Override
    public String getSymbolCode() {
        // Reads the selection at call time, so the chart page gets whatever symbol is selected
        // when it is built, which can differ from the one that was fetched.
        return getSymbolSelectionListener().getSymbol().getValue();
    }


    @Override
    public String getBackgroundColor() {
        return colorToHex(R.attr.page_bg);
    }


    @Override
    public int getLayoutWidth() {
        // Raw pixels, unlike the dp value from getLayoutHeight, and 0 if the layout has not been
        // measured yet.
        return chartLayout.getWidth();
    }


    @Override
    public int getLayoutHeight() {
        int layoutHeightInPixels = chartLayout.getHeight();
        // Pixels are divided by densityDpi / 160; for example, 720 px at a densityDpi of 320 gives 360.
        int layoutHeightInDp = Math.round(layoutHeightInPixels / (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));

        // An unmeasured layout gives 0 here, which the presenter raises to its 480 minimum.
        return layoutHeightInDp;
    }

    @Override
    public String getLineColor() {
        return colorToHex(R.attr.table_row_border);
    }

    @Override
    public String getTextColor() {
        return colorToHex(R.attr.page_font);
    }


    private String colorToHex(@AttrRes int colorResId) {
        if (getContext() != null) {
            int color = ViewUtil.getAttributeColor(getContext(), colorResId);
            // %08X prints all 32 bits, alpha included, so the opaque colour 0xFF1A2B3C becomes
            // "#FF1A2B3C". Removing index 1 twice then leaves "#1A2B3C".
            String hexValue = String.format("#%08X", color);

            // drop the two alpha digits of the ARGB value
            StringBuilder builder = new StringBuilder(hexValue);
            builder.deleteCharAt(1).deleteCharAt(1);
            return builder.toString();
        }

        // Without an attached context the theme attribute cannot be read, so white is returned.
        return "#FFFFFF";
    }

    @Override
    public void openWebPage(String indicatorBarChartData) {
        // Posting to the WebView queues the load on the UI thread, whichever thread the presenter
        // calls from.
        chartWebView.post(() -> loadChartHtml(indicatorBarChartData));
    }


    @Override
    public void setCommentsData(StockComments commentsData) {
        // A null field clears that text view, so no text from an earlier symbol remains.
        tvComment1.setText(commentsData.getFiyat5GunOrtYorum());
        tvComment2.setText(commentsData.getHarOrt520Yorum());
        tvComment3.setText(commentsData.getHarOrt2050Yorum());
        tvComment4.setText(commentsData.getCciYorum());
        tvComment5.setText(commentsData.getMomYorum());
        tvComment6.setText(commentsData.getRsiYorum());
        tvComment7.setText(commentsData.getMacdYorum());
        tvComment8.setText(commentsData.getStochYorum());

    }

    @Override
    public void showLoader() {
        loader.showLoader();
    }

    @Override
    public void hideLoader() {
        loader.hideLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        setHasOptionsMenu(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The options menu is enabled only between onResume and onPause.
        this.setHasOptionsMenu(true);

        String symbolCode = "";

        if (getSymbolSelectionListener().getSymbol() != null) {
            symbolCode = getSymbolSelectionListener().getSymbol().getValue();
        }
        // With no selection the code stays empty and no fetch happens. The presenter's stored code
        // starts as "", so the first real symbol differs from it and is fetched.
        if (!symbolCode.isEmpty() && !symbolCode.equals(presenter.getLastSelectedSymbolCode())) {
            presenter.getDataFromService(symbolCode);
            presenter.setLastSelectedSymbolCode(symbolCode);
        }

        updateNoSymbolState();
    }
    private void loadChartHtml(String indicatorBarChartData) {
        chartWebView.loadDataWithBaseURL(null, indicatorBarChartData, "text/html", "utf-8", null);
    }
    private void updateNoSymbolState() {
        // After this runs, exactly one of the content layout and the no-symbol text is visible.
        if (getSymbolSelectionListener().getSymbol() == null) {
            commentsAndChartLayout.setVisibility(View.GONE);
            noSymbolText.setVisibility(View.VISIBLE);
        } else {
            commentsAndChartLayout.setVisibility(View.VISIBLE);
            noSymbolText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getStockListDataFromService();
    }

    @Override
    protected CommentsAndChartContract.View createView() {
        return this;
    }

}
