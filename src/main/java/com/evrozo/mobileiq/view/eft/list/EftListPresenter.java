/*
 * Loads the EFT list for an attached view. It shows the loader and runs the interaction with a
 * callback. The callback hides the loader, then passes either the list or the error message back
 * to the view.
 */
package com.evrozo.mobileiq.view.eft.list;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.domain.interactions.EftListInteraction;

import java.util.List;

import javax.inject.Inject;

public class EftListPresenter extends BasePresenter<EftListContract.View> implements EftListContract.Presenter {
    private final EftListInteraction interaction;

    @Inject
    public EftListPresenter(EftListInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void requestEftList() {
        // Needs an attached view, because getView() is used here without a null check.
        getView().showLoader();
        interaction.execute(this::handleResult);
    }

    private void handleResult(InteractionResult interactionResult) {
        // A result arriving after the view has detached is dropped.
        if (getView() == null)
            return;
        getView().hideLoader();
        if (interactionResult.isSuccess()) {
            // Expects the interaction's output to be a list of MTXBridgeEFTItem.
            getView().setEftList((List) interactionResult.getOut());
        } else {
            getView().showError(interactionResult.getException().getMessage());
        }
    }
}
