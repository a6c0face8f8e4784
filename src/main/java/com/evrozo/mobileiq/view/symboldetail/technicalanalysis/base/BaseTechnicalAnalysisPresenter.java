/*
 * Loads the stock list through StockListInteraction and keeps it in a list owned by the presenter,
 * which the view reads via getStockList. A load shows the loader and runs the interaction. In the
 * callback it either refills the list or reports the exception message to the view.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.stock.StockListResponse;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTechnicalAnalysisPresenter<VC extends BaseTechnicalAnalysisContract.BaseView> extends BasePresenter<VC> implements BaseTechnicalAnalysisContract.BasePresenter<VC> {

    private static final String TAG = "BaseTechnicalAnalysisPresenter";

    private final StockListInteraction stockListInteraction;

    /**
     * getStockList returns this same instance, so callers see later refills.
     */
    private final List<TextValueItem> stockList = new ArrayList<>();

    public BaseTechnicalAnalysisPresenter(StockListInteraction stockListInteraction) {
        this.stockListInteraction = stockListInteraction;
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
    public List<TextValueItem> getStockList() {
        return stockList;
    }

    @Override
    public void getStockListDataFromService() {
        // The loader is shown only if a view is attached, but the interaction runs regardless.
        if (getView() != null) {
            getView().showLoader();
        }
        stockListInteraction.execute(this::handleStockListResult);
    }

    /**
     * With no view attached the result is dropped, so on success the list is left unchanged. A
     * null list in a successful response empties the stored list.
     */
    private void handleStockListResult(InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            if (getView() != null) {
                stockList.clear();
                if (((StockListResponse) interactionResult.getOut()).getStockList() != null) {
                    stockList.addAll(((StockListResponse) interactionResult.getOut()).getStockList());
                }
                getView().hideLoader();
            }
        } else {
            if (getView() != null) {
                getView().hideLoader();
                getView().showErrorMessage(interactionResult.getException().getMessage());
            }
        }
    }

}
