/*
 * Drives the buy/sell signal screen. It loads the index list once and picks a selected index, then
 * fetches buy or sell signals for that index. `checkIndexList` is the entry point. It loads the
 * index list on the first call, and on later calls it reconciles the selection with the view's
 * market listener. The selected index is kept in step with that shared listener, and any change of
 * index triggers `changeSelectedIndex`. Results arrive through listener callbacks, which are
 * ignored once the view is gone.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.bistindex.BistIndexListResponse;
import com.evrozo.mobileiq.data.buysell_signal.SignalType;
import com.evrozo.mobileiq.domain.interactions.BistIndexListInteraction;
import com.evrozo.mobileiq.domain.interactions.SignalBuyListInteraction;
import com.evrozo.mobileiq.domain.interactions.SignalBuySellRequest;
import com.evrozo.mobileiq.domain.interactions.SignalSellListInteraction;

import java.util.List;

import javax.inject.Inject;

public class SignalPresenter extends BasePresenter<SignalContract.SignalViewContract> implements SignalContract.SignalPresenterContract {
    private final BistIndexListInteraction bistIndexListInteraction;
    private final SignalBuyListInteraction signalBuyListInteraction;
    private final SignalSellListInteraction signalSellListInteraction;
    /**
     * Stays null until the first successful index-list load; a non-null value lets
     * `checkIndexList` skip reloading.
     */
    private BistIndexListResponse bistIndexListResponse = null;
    private TextValueItem selectedIndex = null;
    /**
     * Must be set through `setSignalType` before signals load, because any value other than BUY,
     * including null, takes the sell path.
     */
    private SignalType signalType;

    @Inject
    public SignalPresenter(BistIndexListInteraction bistIndexListInteraction, SignalBuyListInteraction signalBuyListInteraction, SignalSellListInteraction signalSellListInteraction) {
        this.bistIndexListInteraction = bistIndexListInteraction;
        this.signalBuyListInteraction = signalBuyListInteraction;
        this.signalSellListInteraction = signalSellListInteraction;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Covers three cases. With no local selection and no market on the listener, it takes the
     * first index from the list and publishes it. With no local selection but a market on the
     * listener, it adopts that market. With a local selection, it reloads only if the listener's
     * value differs; for example, a local value "A" against a listener value "B" adopts "B" and
     * fetches again. An empty index list throws on `get(0)`.
     */
    private void updateSelectedMarket() {
        MarketTypeSelectionListener marketTypeSelectionListener = getView().getMarketTypeSelectionListener();
        if (selectedIndex == null) {
            if (marketTypeSelectionListener.getMarket() == null) {
                selectedIndex = bistIndexListResponse.getBistIndexItemList().get(0);
                changeSelectedIndex(selectedIndex);
                marketTypeSelectionListener.setMarket(selectedIndex);
            } else {
                selectedIndex = marketTypeSelectionListener.getMarket();
                changeSelectedIndex(selectedIndex);
            }
        } else if (!selectedIndex.getValue().equals(marketTypeSelectionListener.getMarket().getValue())) {
            selectedIndex = marketTypeSelectionListener.getMarket();
            changeSelectedIndex(selectedIndex);
        }
    }

    /**
     * Runs when the signal fetch finishes; if the view has detached, the result is dropped.
     */
    private void onBuySellSignalsLoaded(InteractionResult interactionResult) {
        if (getView() != null) {
            getView().hideLoading();

            if (interactionResult.isSuccess()) {
                List out = (List) interactionResult.getOut();
                getView().setBuySellSignalItems(out);

            } else {
                getView().showError(interactionResult.getException());
            }

        }
    }

    private void onBistIndexListLoaded(InteractionResult interactionResult) {
        if (getView() != null) {
            getView().hideLoading();

            if (interactionResult.isSuccess()) {
                // Caches the response, so later `checkIndexList` calls reuse it without another
                // request.
                bistIndexListResponse = (BistIndexListResponse) interactionResult.getOut();
                updateSelectedMarket();
            } else {
                getView().showError(interactionResult.getException());
            }
        }
    }

    private void loadBistIndexList() {
        getView().showLoading();

        bistIndexListInteraction.execute(this::onBistIndexListLoaded);
    }

    @Override
    public void changeSelectedIndex(TextValueItem value) {
        getView().showLoading();

        // Both branches share one callback, so buy and sell results end up in the same view
        // method.
        InteractionResultListener interactionResultListener = this::onBuySellSignalsLoaded;

        // The request carries only the index's value string.
        SignalBuySellRequest signalBuySellRequest = new SignalBuySellRequest(value.getValue());
        if (signalType == SignalType.BUY) {
            signalBuyListInteraction.setIn(signalBuySellRequest);
            signalBuyListInteraction.execute(interactionResultListener);
        } else {
            signalSellListInteraction.setIn(signalBuySellRequest);
            signalSellListInteraction.execute(interactionResultListener);
        }

    }

    @Override
    public void checkIndexList() {
        // On the first call this loads the list, and the selection follows in
        // `onBistIndexListLoaded`; after that it only reconciles the selection.
        if (bistIndexListResponse == null) {
            loadBistIndexList();
        } else {
            updateSelectedMarket();
        }
    }

    @Override
    public void prepareIndexList() {
        // Before the list has loaded, no dialog is shown.
        if (bistIndexListResponse != null) {
            getView().showIndexSelectionDialog(bistIndexListResponse.getBistIndexItemList());
        }
    }

    @Override
    public void setSelectedIndex(TextValueItem value) {
        // The selection is stored even when unchanged. The listener is updated and signals are
        // refetched only when the listener's current value differs.
        selectedIndex = value;

        if (!getView().getMarketTypeSelectionListener().getMarket().getValue().equals(selectedIndex.getValue())) {
            getView().getMarketTypeSelectionListener().setMarket(selectedIndex);
            changeSelectedIndex(selectedIndex);
        }
    }

    @Override
    public void setSignalType(SignalType signalType) {
        this.signalType = signalType;
    }
}
