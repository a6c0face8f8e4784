/*
 * Sends an order described as JSON to the park-order transaction as an insert and reports the
 * outcome to the view. The exchange id must be set through setEnumExchangeID first. saveOrder then
 * shows the loader, parses the JSON with Gson into an order item, sets the request on the injected
 * interaction and runs it. The onInteractionResult callback hides the loader and reports either
 * success or the interaction's exception.
 */
package com.evrozo.mobileiq.view.order;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ParkOrderTransactionInteraction;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumParkOrderTransaction;

import javax.inject.Inject;

public class ParkOrderPresenter extends BasePresenter<ParkOrderContract.ParkOrderViewContract> implements ParkOrderContract.ParkOrderPresenterContract {

    private ParkOrderTransactionInteraction interaction;

    /**
     * Null until setEnumExchangeID is called; saveOrder refuses to run while it is null.
     */
    private EnumExchangeID exchangeId;

    @Inject
    public ParkOrderPresenter(ParkOrderTransactionInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
    }

    private void onInteractionResult(InteractionResult result) {

        // The result can arrive after the view has detached; it is then dropped, including the
        // loader update.
        if (getView() == null) {
            return;
        }

        getView().hideLoader();

        if (result.isSuccess()) {
            getView().onOrderSave();
        } else {
            getView().showError(result.getException());
        }
    }

    @Override
    public void saveOrder(String json) {

        if (exchangeId == null) {
            throw new IllegalStateException("saveOrder metodu cagrilmadan once enumExchangeId set edilmeli");
        }

        getView().showLoader();
        MTXBridgeOrderItem mtxBridgeOrderItem = new Gson().fromJson(json, MTXBridgeOrderItem.class);
        ParkOrderTransactionInteraction.ParkOrderTransactionRequest request = new ParkOrderTransactionInteraction.ParkOrderTransactionRequest(exchangeId.getStringValue(), EnumParkOrderTransaction.ACTIION_INSERT, mtxBridgeOrderItem);
        // The request is stored on the interaction before execute, so execute runs with the
        // request set most recently.
        interaction.setIn(request);
        interaction.execute(this::onInteractionResult);
    }

    @Override
    public void setEnumExchangeID(EnumExchangeID exchangeId) {
        this.exchangeId = exchangeId;
    }
}
