/*
 * Loads stock information and then a technical comment for one symbol code, and pushes both into
 * the attached view. getDataFromService shows the loader and starts the stock information request.
 * That request's callback fills the shared list, reports errors and always chains the comment
 * request, whose callback hides the loader, so the loader spans both calls. lastSelectedSymbolCode
 * is only stored here; the fragment reads and writes it to decide whether a new load is needed.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobileiq.data.stock.StockInformation;
import com.evrozo.mobileiq.data.stock.StockInformationResponse;
import com.evrozo.mobileiq.domain.interactions.StockInformationInteraction;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;
import com.evrozo.mobileiq.domain.interactions.StockTechnicalCommentInteraction;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockInfoAndCommentaryPresenter extends BaseTechnicalAnalysisPresenter<StockInfoAndCommentaryContract.View> implements StockInfoAndCommentaryContract.Presenter {

    private static final String TAG = "StockInfoAndCommentaryPresenter";
    private final StockTechnicalCommentInteraction stockTechnicalCommentInteraction;
    /**
     * Reused across loads: it is cleared and refilled on each successful result, and this same
     * list instance is passed to the view.
     */
    private final List<StockInformation> stockInformationList = new ArrayList<>();
    private final StockInformationInteraction stockInformationInteraction;
    private String technicalComment = "";
    /**
     * Empty until the fragment records a code, so the first non-empty selection always differs
     * from it.
     */
    private String lastSelectedSymbolCode = "";

    @Inject
    public StockInfoAndCommentaryPresenter(StockListInteraction stockListInteraction, StockInformationInteraction stockInformationInteraction, StockTechnicalCommentInteraction stockTechnicalCommentInteraction) {
        super(stockListInteraction);
        this.stockInformationInteraction = stockInformationInteraction;
        this.stockTechnicalCommentInteraction = stockTechnicalCommentInteraction;
    }

    private void requestTechnicalComment(String symbolKey) {
        stockTechnicalCommentInteraction.setIn(new StockTechnicalCommentInteraction.Request(symbolKey));
        stockTechnicalCommentInteraction.execute(this::handleTechnicalCommentResult);
    }

    private void handleStockInformationResult(String symbolCode, InteractionResult<StockInformationResponse> interactionResult) {
        if (interactionResult.isSuccess()) {
            // Every view call is guarded because the view may have detached while the request ran;
            // in that case the list is left untouched.
            if (this.getView() != null) {
                stockInformationList.clear();
                if (interactionResult.getOut().getStockInformation() != null) {
                    stockInformationList.addAll(interactionResult.getOut().getStockInformation());
                }
                this.getView().setStockInformationData(stockInformationList);
            }
        } else {
            if (this.getView() != null) {
                // On failure the exception's message is shown and the previous list stays in
                // place.
                this.getView().showErrorMessage(interactionResult.getException().getMessage());
            }
        }
        // Runs after both success and failure, so the comment is still requested, and the loader
        // still hidden, when stock information fails.
        requestTechnicalComment(symbolCode);
    }

    private void handleTechnicalCommentResult(InteractionResult<String> interactionResult) {
        if (interactionResult.isSuccess()) {
            if (this.getView() != null) {
                // Reset first so that a null result shows an empty comment rather than the
                // previous one.
                technicalComment = "";
                if (interactionResult.getOut() != null) {
                    technicalComment = interactionResult.getOut();
                }
                this.getView().setTechnicalCommentData(technicalComment);
            }
        } else {
            if (this.getView() != null) {
                this.getView().showErrorMessage(interactionResult.getException().getMessage());
            }
        }

        // Placed outside the success branch so the loader is hidden on both outcomes.
        if (this.getView() != null) {
            this.getView().hideLoader();
        }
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
        if (this.getView() != null) {
            this.getView().showLoader();
        }
        stockInformationInteraction.setIn(new StockInformationInteraction.Request(symbolCode));
        // The lambda captures symbolCode so the chained comment request uses the same code as this
        // request.
        stockInformationInteraction.execute(interactionResult -> handleStockInformationResult(symbolCode, interactionResult));
    }

    @Override
    public String getLastSelectedSymbolCode() {
        return lastSelectedSymbolCode;
    }

    @Override
    public void setLastSelectedSymbolCode(String symbolCode) {
        this.lastSelectedSymbolCode = symbolCode;
    }
}
