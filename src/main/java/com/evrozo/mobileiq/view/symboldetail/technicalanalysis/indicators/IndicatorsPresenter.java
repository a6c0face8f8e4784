/*
 * Loads the indicator rows for a symbol and pushes them to the attached view. getDataFromService
 * shows the loader, sets the request and runs the interaction, whose callback goes to
 * handleResult. handleResult refreshes the cached list and hides the loader, or shows the error
 * message. lastSelectedSymbolCode is the shared memory the fragment checks before asking for a new
 * fetch.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobileiq.data.stock.StockIndicator;
import com.evrozo.mobileiq.data.stock.StockIndicatorResponse;
import com.evrozo.mobileiq.domain.interactions.StockIndicatorInteraction;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndicatorsPresenter extends BaseTechnicalAnalysisPresenter<IndicatorsContract.View> implements IndicatorsContract.Presenter {

    private final StockIndicatorInteraction stockIndicatorInteraction;
    /**
     * Reused across results and cleared each time, so the view always gets the latest rows only.
     */
    private final List<StockIndicator> stockIndicators = new ArrayList<>();
    /**
     * Starts empty, so the first non-empty symbol never matches it and triggers a fetch.
     */
    private String lastSelectedSymbolCode = "";
    private static final String TAG = "IndicatorsPresenter";


    @Inject
    public IndicatorsPresenter(StockListInteraction stockListInteraction, StockIndicatorInteraction stockIndicatorInteraction) {
        super(stockListInteraction);
        this.stockIndicatorInteraction = stockIndicatorInteraction;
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
        // The request has to be set before execute, because the interaction runs with whatever
        // input it holds.
        stockIndicatorInteraction.setIn(new StockIndicatorInteraction.Request(symbolCode));

        stockIndicatorInteraction.execute(result -> {
            handleResult(result);
        });

    }

    @Override
    public String getLastSelectedSymbolCode() {
        return lastSelectedSymbolCode;
    }

    @Override
    public void setLastSelectedSymbolCode(String lastSelectedSymbolCode) {
        this.lastSelectedSymbolCode = lastSelectedSymbolCode;
    }


    /**
     * When no view is attached, the result is dropped and the cached list is left as it was.
     */
    private void handleResult(InteractionResult res) {
        if (res.isSuccess()) {
            if (getView() != null) {
                stockIndicators.clear();
                // A null list from the response leaves the cache empty, so the view is given an
                // empty list instead of the old rows.
                if (((StockIndicatorResponse) res.getOut()).getStockIndicatorList() != null) {
                    stockIndicators.addAll(((StockIndicatorResponse) res.getOut()).getStockIndicatorList());
                }
                getView().setStockIndicatorData(stockIndicators);
                getView().hideLoader();
            }
        } else {
            // On failure the loader is hidden before the exception's message is shown.
            if (getView() != null) {
                getView().hideLoader();
                getView().showErrorMessage(res.getException().getMessage());
            }
        }
    }
}
