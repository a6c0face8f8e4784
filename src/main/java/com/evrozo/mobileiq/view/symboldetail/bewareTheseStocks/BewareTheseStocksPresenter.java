/*
 * Loads the index list, then the stock list for one index, and pushes both results to the view.
 * getDataFromService shows the loader and requests the index list. On success the list is stored
 * and its first entry goes to getDataFromBewareStocksService, which sets the title, sends the
 * index value as a request and stores the returned items. The lists are recreated on each attach
 * and handed to the view as the presenter's own list objects. Any failure hides the loader and
 * shows the exception's message.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksItem;
import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksResponse;
import com.evrozo.mobileiq.data.bistindex.BistIndexListResponse;
import com.evrozo.mobileiq.domain.interactions.BewareTheseStockListInteraction;
import com.evrozo.mobileiq.domain.interactions.BistIndexListInteraction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BewareTheseStocksPresenter extends BasePresenter<BewareTheseStocksContract.View> implements BewareTheseStocksContract.Presenter {

    private static final String TAG = "BewareTheseStocksPresenter";

    private final BistIndexListInteraction bistIndexListInteraction;
    private final BewareTheseStockListInteraction bewareStocksInteraction;

    /**
     * Starts as an empty list at attach. It is replaced by the response's list object when that
     * list is non-null, and getBistEndeksList returns it as it stands.
     */
    private List<TextValueItem> bistIndexList;
    /**
     * Reused across requests: it is cleared and refilled on each successful stock result, then
     * passed to the view.
     */
    private List<BewareTheseStocksItem> bewareStocks;

    @Inject
    public BewareTheseStocksPresenter(BistIndexListInteraction bistIndexListInteraction, BewareTheseStockListInteraction bewareStocksInteraction) {

        this.bistIndexListInteraction = bistIndexListInteraction;
        this.bewareStocksInteraction = bewareStocksInteraction;
    }


    @Override
    protected void onViewAttached() {
        Log.e(TAG, "onAttached: ");
        // Fresh lists on each attach, so a newly attached view starts with no items from an
        // earlier one.
        bistIndexList = new ArrayList<>();
        bewareStocks = new ArrayList<>();
    }

    @Override
    protected void onViewDetached() {
        Log.e(TAG, "onDetached: ");

    }

    @Override
    public List<TextValueItem> getBistEndeksList() {
        return  bistIndexList;
    }

    @Override
    public void getDataFromBewareStocksService(TextValueItem textValueItem) {
        getView().showLoader();
        // The index's text goes to the title before the request runs; its value, not its text,
        // goes into the request.
        getView().setSelectedBistIndex(textValueItem.getText());
        bewareStocksInteraction.setIn(new BewareTheseStockListInteraction.Request(textValueItem.getValue()));
        bewareStocksInteraction.execute(result -> handleBewareStocksResult(result));
    }

    @Override
    public void getDataFromService() {
        getView().showLoader();
        bistIndexListInteraction.execute(result -> handleBistIndexResult(result));
    }

    private void handleBewareStocksResult(InteractionResult<BewareTheseStocksResponse> result) {

        if (result.isSuccess()) {
            // A result can arrive after the view is gone; the null checks then drop it, including
            // the loader call.
            if (getView() != null) {
                bewareStocks.clear();

                // A null item list leaves the cleared list empty, so the view receives an empty
                // list rather than null.
                if (result.getOut().getBewareTheseStocksItemList() != null)
                    bewareStocks.addAll(result.getOut().getBewareTheseStocksItemList());

                getView().setDataToAdapter(bewareStocks);
                getView().hideLoader();
            }
        } else {
            if (getView() != null) {
                getView().hideLoader();
                getView().showErrorMessage(result.getException().getMessage());
            }
        }
    }

    private void handleBistIndexResult(InteractionResult<BistIndexListResponse> result) {
        if (result.isSuccess()) {
            if (getView() != null) {
                bistIndexList.clear();

                if (result.getOut().getBistIndexItemList() != null)
                    bistIndexList = result.getOut().getBistIndexItemList();

                // The loader is hidden before the follow-up call, which shows it again for the
                // stock request.
                getView().hideLoader();
                // For example, a response with three indexes leads to a stock request for the
                // first one. An empty or null list ends with the loader hidden and no stock
                // request.
                if(!bistIndexList.isEmpty())
                    getDataFromBewareStocksService(bistIndexList.get(0));
            }
        }
        else
        {
            if (getView() != null) {
                getView().hideLoader();
                getView().showErrorMessage(result.getException().getMessage());
            }
        }
    }



}
