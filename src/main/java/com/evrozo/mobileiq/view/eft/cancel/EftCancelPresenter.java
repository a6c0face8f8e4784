/*
 * Presenter for the cancel screen. setCancelItem stores the item and pushes its fields into the
 * view. cancelEft sends the item's request number through the interaction and shows the loader,
 * which handleResult hides before reporting success or error. setCancelItem must run before
 * cancelEft, since cancelEft reads cancelItem.
 */
package com.evrozo.mobileiq.view.eft.cancel;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.domain.interactions.EftCancelInteraction;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class EftCancelPresenter extends BasePresenter<EftCancelContract.View> implements EftCancelContract.Presenter {


    private final EftCancelInteraction interaction;
    private MTXBridgeEFTItem cancelItem;
    private final NumberFormatHelper numberFormatHelper;

    @Inject
    public EftCancelPresenter(EftCancelInteraction interaction, NumberFormatHelper numberFormatHelper) {
        this.interaction = interaction;
        this.numberFormatHelper = numberFormatHelper;
    }

    private void handleResult(InteractionResult result) {
        // When getView() returns null the result is dropped entirely, including the hideLoader
        // call.
        if (getView() == null)
            return;

        getView().hideLoader();
        if (result.isSuccess()) {
            // A successful result's output is cast to BaseResponse, and its description becomes
            // the text of the success dialog.
            BaseResponse response = (BaseResponse) result.getOut();
            getView().cancelSuccess(response.getDescription());
        } else {
            getView().showError(result.getException().getMessage());
        }
    }

    @Override
    public void cancelEft() {
        // Requires an attached view and a prior setCancelItem call.
        getView().showLoader();
        interaction.setIn(new EftCancelInteraction.Request(cancelItem.getRequestNo()));
        interaction.execute((result) -> handleResult(result));
    }

    @Override
    public void setCancelItem(MTXBridgeEFTItem item) {
        this.cancelItem = item;
        getView().setEftDate(item.getValor());
        getView().setBank(item.getTargetBankName());
        getView().setAccount(item.getTargetAccountNo());
        // The amount is formatted to two fraction digits by NumberFormatHelper before the view
        // joins it with the currency code.
        getView().setAmount(numberFormatHelper.format(item.getAmount(), 2),
                item.getCurrencyCode());
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
}
