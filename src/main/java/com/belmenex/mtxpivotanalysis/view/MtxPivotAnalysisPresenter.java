/*
 * Drives the pivot screen in two stages. A request subscribes over MQTT for a symbol update, and a
 * successful update starts a pivot analysis fetch; its result is formatted and pushed to the view
 * on the UI thread. requestPivotAnalysis is the entry point: it shows the loader, drops any
 * previous subscription and stores the code that subscribe() sends. Loading unsubscribes first,
 * which ends the subscription once an update has been used. Every view call checks for null,
 * because results can arrive after the view has detached.
 */
package com.belmenex.mtxpivotanalysis.view;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.PivotAnalysisInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;
import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisContract.MtxPivotAnalysisPresenterContract;
import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisContract.MtxPivotAnalysisViewContract;

import java.util.List;

import javax.inject.Inject;

public class MtxPivotAnalysisPresenter extends BasePresenter<MtxPivotAnalysisViewContract>
        implements MtxPivotAnalysisPresenterContract {

    private final MtxMqttConnectionManager mqttConnectionManager;
    private final PivotAnalysisInteraction pivotAnalysisInteraction;
    private final SymbolManager symbolManager;
    private final NumberFormatHelper numberFormatHelper;
    /**
     * Non-null only while a subscription is outstanding; unSubscribe() uses it to cancel and then
     * clears it.
     */
    private SubscriptionRequest subscriptionRequest;
    /**
     * Code sent by subscribe(); it must be set before subscribe() runs and is cleared together
     * with subscriptionRequest.
     */
    private String symbolCode;
    private MAKSymbol symbol;

    @Inject
    public MtxPivotAnalysisPresenter(
            PivotAnalysisInteraction pivotAnalysisInteraction,
            SymbolManager symbolManager,
            NumberFormatHelper numberFormatHelper,
            MtxMqttConnectionManager mqttConnectionManager
    ) {
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.pivotAnalysisInteraction = pivotAnalysisInteraction;
        this.mqttConnectionManager = mqttConnectionManager;
    }

    /**
     * Fetches pivots for the given symbol. The digit count is fixed here, so a fraction of 2 gives
     * 3 digits for every level. The symbol is captured in the callback, so a later request does
     * not change how this result is shown.
     */
    private void loadPivotAnalysis(MAKSymbol symbol) {

        // Ends the update subscription, so later symbol updates do not start more fetches for this
        // request.
        unSubscribe();
        this.symbol = symbolManager.getSymbol(symbol.getSymbolCode());

        // One digit more than the symbol's fraction, or 3 when the fraction is unknown
        final int decimalDigitCount = symbol.getFraction() != null ? symbol.getFraction().intValue() + 1 : 3;
        pivotAnalysisInteraction.setIn(symbol.getSymbolCode());
        // The result may come back on another thread, which is why onPivotResult hops to the UI
        // thread before touching the view.
        pivotAnalysisInteraction.execute(interactionResult -> onPivotResult(decimalDigitCount, symbol, interactionResult));
    }

    private void onPivotResult(int decimalDigitCount,
                               MAKSymbol symbol,
                               InteractionResult<List<Pivot>> interactionResult) {
        // With no view attached the result is dropped, and neither the values nor the error are
        // shown.
        if (getView() != null) {
            // Only a success with exactly one pivot is shown. A null list, a failure, an empty
            // list or two or more pivots all take the error path.
            if (interactionResult.getOut() != null && interactionResult.isSuccess() && interactionResult.getOut().size() == 1) {
                Pivot pivot = interactionResult.getOut().get(0);
                getView().runOnUiThread(() -> showPivot(pivot, decimalDigitCount, symbol));
            } else {
                getView().runOnUiThread(() -> showPivotError(interactionResult));
            }
        }
    }

    private void showPivot(Pivot pivot, int decimalDigitCount, MAKSymbol symbol) {
        // Checked again because the view can detach between posting the runnable and running it.
        if (getView() == null) {
            return;
        }
        getView().setPivotValue(numberFormatHelper.format(pivot.getPivotValue(), decimalDigitCount));
        getView().setSupportOneValue(numberFormatHelper.format(pivot.getSupport1(), decimalDigitCount));
        getView().setSupportTwoValue(numberFormatHelper.format(pivot.getSupport2(), decimalDigitCount));
        getView().setSupportThreeValue(numberFormatHelper.format(pivot.getSupport3(), decimalDigitCount));
        getView().setResistanceOneValue(numberFormatHelper.format(pivot.getResistance1(), decimalDigitCount));
        getView().setResistanceTwoValue(numberFormatHelper.format(pivot.getResistance2(), decimalDigitCount));
        getView().setResistanceThreeValue(numberFormatHelper.format(pivot.getResistance3(), decimalDigitCount));
        // Called last; the view hides the loader in setPivotData, so the level texts are set
        // before the loader goes away.
        getView().setPivotData(pivot, symbol);

    }

    private void showPivotError(InteractionResult<List<Pivot>> interactionResult) {
        if (getView() == null) {
            return;
        }
        // The error path hides the loader itself, because setPivotData, which would otherwise do
        // it, is not called here.
        getView().hideLoader();
        getView().setPivotException(interactionResult.getException());
    }

    /**
     * Registers a one-listener subscription for this.symbolCode. Failed updates, updates while
     * detached and updates without a code are ignored, so the loader stays up in those cases.
     */
    private void subscribe() {

        // Once the symbol update arrives, the pivot analysis is loaded for it
        subscriptionRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[]{symbolCode}, new MtxSymbolUpdateListener() {
            @Override
            public void onSymbolUpdate(String symbolCode, boolean isSuccess) {
                if (isSuccess) {
                    if(getView() != null) {
                        if (symbolCode != null) {
                            symbol = symbolManager.getSymbol(symbolCode);
                            loadPivotAnalysis(symbol);
                        }
                    }
                }

            }
        });
        mqttConnectionManager.sendRequest(subscriptionRequest);
    }

    /**
     * Attaching starts no work; loading begins only through requestPivotAnalysis.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    public void requestPivotAnalysis(String symbolCode) {
        // Runs only when a view is attached, which is why callers attach before requesting.
        if (getView() != null) {
            getView().showLoader();
        }
        // The old subscription goes first, so an update for the previous symbol cannot start a
        // fetch after the code changes.
        unSubscribe();
        this.symbolCode = symbolCode;
        subscribe();
    }

    @Override
    public void unSubscribe() {
        // Calling it with nothing subscribed does nothing; symbolCode is cleared only together
        // with an existing subscription.
        if (subscriptionRequest != null) {
            mqttConnectionManager.unsubscribe(subscriptionRequest);
            subscriptionRequest = null;
            symbolCode = null;
        }
    }

    /**
     * Detaching leaves any subscription in place; the listener's view check ignores updates that
     * arrive while detached.
     */
    @Override
    protected void onViewDetached() {

    }
}
