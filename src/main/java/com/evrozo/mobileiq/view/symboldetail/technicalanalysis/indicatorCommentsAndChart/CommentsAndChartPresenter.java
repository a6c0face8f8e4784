/*
 * Loads indicator comments and then chart data for a symbol, and pushes both to the attached view.
 * A fetch shows the loader and requests comments. Whatever the comments result, the chart is then
 * requested for the same code. The chart result fills chartList, builds the HTML page from the
 * view's template, colours and height, and hides the loader. Results that arrive while no view is
 * attached are not shown, and lastSelectedSymbolCode lets the view skip repeat fetches.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart;

import android.util.Log;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobileiq.data.stock.StockComments;
import com.evrozo.mobileiq.data.stock.StockCommentsResponse;
import com.evrozo.mobileiq.data.stock.TechnicalAnalysisChart;
import com.evrozo.mobileiq.data.stock.TechnicalAnalysisChartResponse;
import com.evrozo.mobileiq.domain.interactions.StockCommentsInteraction;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;
import com.evrozo.mobileiq.domain.interactions.TechnicalAnalysisChartInteraction;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentsAndChartPresenter extends BaseTechnicalAnalysisPresenter<CommentsAndChartContract.View> implements CommentsAndChartContract.Presenter {

    private final StockCommentsInteraction commentsInteraction;
    private final TechnicalAnalysisChartInteraction chartInteraction;
    private final SystemSettings systemSettings;
    private final Gson gson;
    /**
     * Reused across fetches: a successful chart result clears it before refilling it, and a null
     * list in the response leaves it empty.
     */
    private final List<TechnicalAnalysisChart> chartList = new ArrayList<>();
    private StockComments comments = new StockComments();
    /**
     * Starts empty, so the first non-empty symbol the view checks counts as new.
     */
    private String lastSelectedSymbolCode = "";

    private static final String TAG = "CommentsAndChartPresenter";


    @Inject
    public CommentsAndChartPresenter(StockListInteraction listInteraction, StockCommentsInteraction commentsInteraction, TechnicalAnalysisChartInteraction chartInteraction, SystemSettings systemSettings) {
        super(listInteraction);
        this.commentsInteraction = commentsInteraction;
        this.chartInteraction = chartInteraction;
        this.systemSettings = systemSettings;
        this.gson = new Gson();

    }

    @Override
    protected void onViewAttached() {
        Log.i(TAG, "onAttached: ");

    }

    @Override
    protected void onViewDetached() {
        Log.i(TAG, "onDetached: ");

    }

    @Override
    public void getDataFromService(String symbolCode) {

        if (getView() != null) {
            getView().showLoader();
        }
        commentsInteraction.setIn(new StockCommentsInteraction.Request(symbolCode));
        // The lambda captures symbolCode, so the chart request that follows uses the same code
        // even if the selection changes in the meantime.
        commentsInteraction.execute(result -> onCommentsResult(symbolCode, result));

    }

    private void requestChart(String symbolCode) {
        chartInteraction.setIn(new TechnicalAnalysisChartInteraction.Request(symbolCode));
        chartInteraction.execute(this::onChartResult);
    }


    /**
     * On success with a view attached, this replaces chartList and rebuilds the page. The loader
     * is hidden on both the success and the failure path, and this is the only place in this class
     * that hides it.
     */
    private void onChartResult(InteractionResult result) {
        if (result.isSuccess()) {
            if (getView() != null) {
                chartList.clear();
                if (((TechnicalAnalysisChartResponse) result.getOut()).getTechnicalAnalysisChartList() != null) {
                    chartList.addAll(((TechnicalAnalysisChartResponse) result.getOut()).getTechnicalAnalysisChartList());
                }
                pushChartToView();
                getView().hideLoader();

            }
        } else {
            if (getView() != null) {
                getView().hideLoader();
                getView().showErrorMessage(result.getException().getMessage());
            }
        }
    }


    private void onCommentsResult(String symbolCode, InteractionResult result) {
        if (result.isSuccess()) {
            if (getView() != null) {
                // A missing comments object becomes an empty StockComments, so the view still
                // receives a non-null value.
                comments = new StockComments();
                if (((StockCommentsResponse) result.getOut()).getStockComments() != null) {
                    comments = ((StockCommentsResponse) result.getOut()).getStockComments();
                }
                getView().setCommentsData(comments);
            }
        } else {
            if (getView() != null) {
                getView().showErrorMessage(result.getException().getMessage());
            }
        }
        // This runs after both outcomes, so a comments failure still leads to a chart request, and
        // the loader stays up until the chart result arrives.
        requestChart(symbolCode);
    }

    private void pushChartToView() {
        if (getView() != null) {

            String assetData = getView() != null ? getView().getAssetData() : "";
            // A null or empty template means no page is built, which is what happens when
            // getAssetData could not read the asset.
            if (assetData != null && !assetData.isEmpty()) {
                String width = "100%";
                // The dp height from the view is raised to at least 480 and given a px suffix: 360
                // gives "480px" and 600 gives "600px".
                int heightInDp = Math.max(getView().getLayoutHeight(), 480);
                String height = heightInDp + "px";

                // chartList is serialized as a JSON array, so an empty list gives "[]".
                String dataChart = gson.toJson(chartList);


                String backgroundColor = getView().getBackgroundColor();
                String lineColor = getView().getLineColor();
                String textColor = getView().getTextColor();
                // Turkish selects B and Mr, and any other language selects K and Bn; Mn is used in
                // both cases.
                String thousandAbb = systemSettings.isSelectLanguageTr() ? "B" : "K";
                String millionAbb = "Mn";
                String billionAbb = systemSettings.isSelectLanguageTr() ? "Mr" : "Bn";

                // String.replace swaps every occurrence of each placeholder, and a placeholder
                // missing from the template is simply skipped.
                assetData = assetData.replace("{symbol_code}", getView().getSymbolCode())
                        .replace("{width}", width)
                        .replace("{height}", height)
                        .replace("{indicators_bar_data}", dataChart)
                        .replace("{background_color}", backgroundColor)
                        .replace("{line_color}", lineColor)
                        .replace("{text_color}", textColor)
                        .replace("{thousand_abb}", thousandAbb)
                        .replace("{million_abb}", millionAbb)
                        .replace("{billion_abb}", billionAbb);

                getView().openWebPage(assetData);
            }

        }
    }

    @Override
    public String getLastSelectedSymbolCode() {
        return lastSelectedSymbolCode;
    }

    @Override
    public void setLastSelectedSymbolCode(String lastSelectedSymbolCode) {
        this.lastSelectedSymbolCode = lastSelectedSymbolCode;
    }


}
