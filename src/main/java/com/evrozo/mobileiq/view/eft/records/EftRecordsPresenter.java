/*
 * Loads transfer records through the injected interaction and passes the outcome to the attached
 * view. requestEftRecords shows the loader and starts the interaction with handleResult as
 * callback; handleResult hides the loader and then hands over either the record list or the error.
 */
package com.evrozo.mobileiq.view.eft.records;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.domain.interactions.EftRecordsInteraction;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.List;

import javax.inject.Inject;

public class EftRecordsPresenter extends BasePresenter<EftRecordsContract.View> implements EftRecordsContract.Presenter {
    private final EftRecordsInteraction interaction;

    @Inject
    public EftRecordsPresenter(EftRecordsInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @SuppressWarnings("unchecked")
    private void handleResult(InteractionResult result){
        // Results that arrive while no view is attached are dropped.
        if(getView() == null){
            return;
        }

        getView().hideLoading();
        if(result.isSuccess()) {
            // getOut is cast unchecked to a record list, so a successful interaction must deliver
            // that type.
            getView().setEftRecords((List<MoneyTransferItem>) result.getOut());
        } else {
            getView().showError(result.getException());
        }
    }

    @Override
    public void requestEftRecords() {
        // Must be called while a view is attached, since getView is used here without a null
        // check.
        getView().showLoading();
        interaction.execute(this::handleResult);
    }
}
