/*
 * Shows one symbol's line chart in a WebView, with a single-row summary list under it, and acts as
 * the view side of the chart presenter. The symbol code comes from the fragment arguments in
 * onCreate. refreshChildActivityState wires the widgets, gives the code to the presenter, attaches
 * it, and then checks the 1-minute toggle so that its listener makes the first bar request. Each
 * period toggle hides the current chart and asks the presenter for the new period. The presenter
 * answers through setGraphData, showNoChartDataInfo and hideLoader, which move the work onto the
 * UI thread. onResume and onPause turn the live subscription and the orientation listener on and
 * off.
 */
package com.evrozo.mobileiq.view.symboldetail.graphic;

import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.JsonArray;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.uiframework.widgets.CheckableLinearLayout;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.orientation.MtxOrientationListener;
import com.evrozo.mobileiq.infrastructure.widgets.LineChartWebView;
import com.evrozo.mobileiq.view.ndchart.NdChartFragment;
import com.evrozo.mobileiq.view.symboldetail.general.KeyValueDataAdapter;
import com.evrozo.mobileiq.view.tradingView.TradingViewFragment;
import com.belmenex.dumrul.rest.models.BarPeriodType;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import javax.inject.Inject;

public class SymbolChartFragment extends BaseFragment implements SymbolChartContract.SymbolChartViewContract {

    /**
     * Stays INVISIBLE until the WebViewClient's onPageFinished shows it, so a half-loaded page is
     * never visible.
     */
    private LineChartWebView chartWebView;

    /**
     * Null when the fragment has no arguments; the value read from the "SYMBOL" key is what the
     * presenter resolves and what the landscape screens open.
     */
    private String symbolCode;

    private RecyclerView graphSummaryRecycler;

    /**
     * Built in initGraphSummaryAdapter while the presenter attaches; updateSymbolSummary relies on
     * that having happened.
     */
    private KeyValueDataAdapter summaryAdapter;

    @Inject
    SymbolChartContract.SymbolChartPresenterContract presenterContract;

    private MtxLoaderView loaderView;
    private MtxTextView noChartDataText;
    /**
     * Created in refreshChildActivityState, enabled in onResume and disabled in onPause; it also
     * disables itself on the first switch to landscape.
     */
    private OrientationEventListener orientationListener;

    /**
     * Set on every onCreate and cleared the first time the view is built, so the default period is
     * auto-selected only once per creation.
     */
    private boolean initialChartSelectionPending =false;

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_graphic_fragment;
    }

    private void hideLoaderView() {
        loaderView.hideLoader();
    }

    /**
     * Acts only on the checked event; unchecking a toggle does nothing. It hides the chart and the
     * no-data text so stale content is not shown while the new period loads.
     */
    private void selectOneMinPeriod(boolean isSelected) {
        if (isSelected) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.ONE_MIN);
        }
    }

    /**
     * Same steps as the 1-minute handler, with FIVE_MIN; the 1-hour and 1-day handlers below
     * differ only in the period they pass.
     */
    private void selectFiveMinPeriod(boolean isSelected) {
        if (isSelected) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.FIVE_MIN);
        }
    }

    private void selectOneHourPeriod(boolean isSelected) {
        if (isSelected) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.ONE_HOUR);
        }
    }

    private void selectOneDayPeriod(boolean isSelected) {
        if (isSelected) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.ONE_DAY);
        }
    }

    private void updateSymbolSummary(MAKSymbol symbol) {
        // The adapter takes its displayed values from the updated symbol object.
        summaryAdapter.setReflectionObject(symbol);
    }

    /**
     * Webview'de grafik çizim işlemini başlatır.
     *
     * @param strX
     * @param strY
     */
    private void loadGraphHtml(String strX, String strY) {
        // The label and value strings arrive as bracketed lists from the presenter and are passed
        // on unchanged, with a full-width, 280px-high chart area.
        chartWebView.initHtmlData("line_chart_symbol_general.html", strX, strY, "100%", "280px");
    }

    private void showNoChartDataText() {
        noChartDataText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void refreshChildActivityState(View activityView) {
        super.refreshChildActivityState(activityView);

        loaderView = activityView.findViewById(R.id.loaderView);
        noChartDataText = activityView.findViewById(R.id.tvNoChartData);

        // Grafik kısmı
        chartWebView = activityView.findViewById(R.id.chartWebView);
        chartWebView.setVisibility(View.INVISIBLE);
        chartWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page can finish loading after the fragment has left its activity; in that
                // case the chart is not revealed.
                if (getLifecycleActivity() != null) {
                    chartWebView.setVisibility(View.VISIBLE);
                }
            }
        });

        CheckableLinearLayout chart1Min = activityView.findViewById(R.id.cllChartType1Min);
        CheckableLinearLayout chart5Min = activityView.findViewById(R.id.cllChartType5Min);
        CheckableLinearLayout chart1Hour = activityView.findViewById(R.id.cllChartType60Min);
        CheckableLinearLayout chart1Day = activityView.findViewById(R.id.cllChartType1Day);

        // Each toggle maps to exactly one BarPeriodType through its own handler.
        chart1Min.setCheckedChangeListener(this::selectOneMinPeriod);
        chart5Min.setCheckedChangeListener(this::selectFiveMinPeriod);
        chart1Hour.setCheckedChangeListener(this::selectOneHourPeriod);
        chart1Day.setCheckedChangeListener(this::selectOneDayPeriod);

        graphSummaryRecycler = activityView.findViewById(R.id.rcGraphSummary);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getLifecycleActivity());

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        // One line only, so all summary items sit in a single centred row.
        flexboxLayoutManager.setMaxLine(1);
        graphSummaryRecycler.setLayoutManager(flexboxLayoutManager);

        // The symbol must be set before attach, because onViewAttached reads its fraction to
        // build the summary adapter.
        presenterContract.setSymbolCode(symbolCode);
        presenterContract.attach(this);

        // This must run after attach: checking the toggle fires selectOneMinPeriod, and
        // requestGraphData skips the request when the presenter has no view.
        if (initialChartSelectionPending) {
            initialChartSelectionPending = false;
            chart1Min.setChecked(true); // The listener will handle the rest.
        }

        orientationListener = new MtxOrientationListener(getLifecycleActivity()) {
            @Override
            protected void onSwitchToLandscape() {
                // Disabling first stops later orientation events from opening the landscape screen
                // again; onResume turns the listener back on.
                orientationListener.disable();
                presenterContract.checkGraphTool();
            }

            @Override
            protected void onSwitchToPortrait() {
            }
        };
    }

    protected String getSymbolCode() {
        return symbolCode;
    }

    @Override
    public void hideLoader() {
        // The loader is changed via runOnUiThread, and nothing happens once the fragment has no
        // activity.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(() ->
                    hideLoaderView()
            );
        }
    }

    @Override
    public void initGraphSummaryAdapter(JsonArray keyValueList, NumberFormatHelper numberFormatHelper, String selectedLanguage, int symbolFraction) {
        // A new adapter is built on each attach and replaces any earlier one on the recycler.
        summaryAdapter = new KeyValueDataAdapter(keyValueList, numberFormatHelper, selectedLanguage);
        summaryAdapter.setDefaultFraction(symbolFraction);
        summaryAdapter.setViewHolderLayout(R.layout.graph_summary_data_item);

        graphSummaryRecycler.setAdapter(summaryAdapter);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // After a reconnect, resumed re-sends the live-update subscription; the presenter drops
        // the old request first.
        presenterContract.resumed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbolCode = getArguments().getString("SYMBOL");
        }

        initialChartSelectionPending = true;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the views.
        presenterContract.detach();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Live updates and landscape detection stop while the screen is not in front.
        presenterContract.paused();
        orientationListener.disable();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        getLogger().log(LogType.INFO, "EKRAN", "Grafik");
        orientationListener.enable();
        // Resubscribes every time the screen returns, matching the unsubscribe in onPause.
        presenterContract.resumed();
    }

    @Override
    public void onSymbolUpdateArrived(MAKSymbol symbol) {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(() -> {
                updateSymbolSummary(symbol);
            });
        }
    }

    @Override
    public void openLandscapeNdChartView() {
        // The landscape screen gets the same symbol code, so it opens on the symbol shown here.
        startLandscapeChildActivity(false, NdChartFragment.class,
                NdChartFragment.getOpeningBundle(getSymbolCode()));
    }

    @Override
    public void openLandscapeTradingView() {
        startLandscapeChildActivity(false, TradingViewFragment.class, TradingViewFragment.getOpeningBundle(getSymbolCode()));
    }

    @Override
    public void setGraphData(String strX, String strY) {
        if (getLifecycleActivity() != null) {
            // Posting to the web view runs the page load on the UI thread.
            chartWebView.post(() ->
                    loadGraphHtml(strX, strY)
            );
        }
    }

    @Override
    public void showError(Throwable th) {
        // Errors are only logged here; the user sees the no-data text that the presenter's failure
        // path also requests.
        getLogger().log(LogType.ERROR, "SymbolChartFragment", th.getMessage(), th);
    }

    @Override
    public void showLoader() {
        // Called without a UI-thread hop, because requestGraphData calls it before starting the
        // request.
        loaderView.showLoader();
    }

    @Override
    public void showNoChartDataInfo() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(() ->
                    showNoChartDataText()
            );
        }
    }
}
