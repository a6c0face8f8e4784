/*
 * Loads the agreement text in the selected language through GetUserAgreementInteraction and
 * records acceptance in persistent storage. loadUserAgreement sets the request on the interaction
 * before running it. The callback sends the text on success or the exception on failure to the
 * attached view. agreementAccepted stores a boolean flag and then tells the view to finish.
 */
package com.evrozo.mobileiq.view.useragreement;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetUserAgreementRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUserAgreementInteraction;

import javax.inject.Inject;

public class UserAgreementPresenter extends BasePresenter<UserAgreementContract.UserAgreementViewContract>
        implements UserAgreementContract.UserAgreementPresenterContract {

    private GetUserAgreementInteraction getUserAgreementInteraction;
    private SelectedLanguageProperty selectedLanguageProperty;
    private StorageManager storageManager;

    @Inject
    public UserAgreementPresenter(GetUserAgreementInteraction getUserAgreementInteraction, StorageManager storageManager, SelectedLanguageProperty selectedLanguageProperty) {
        this.getUserAgreementInteraction = getUserAgreementInteraction;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.storageManager = storageManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void loadUserAgreement() {
        // The property's value is unwrapped once more to get the string sent in the request.
        String userLanguage = selectedLanguageProperty.getValue().getValue();
        GetUserAgreementRequest getUserAgreementRequest = new GetUserAgreementRequest(userLanguage);
        // The input is set before execute so the run uses this request; a later load replaces it
        // with a fresh one.
        getUserAgreementInteraction.setIn(getUserAgreementRequest);
        getUserAgreementInteraction.execute(interactionResult -> handleInteractionResult(interactionResult));
    }

    @Override
    public void agreementAccepted() {
        // The flag is written before resultOk, so it is stored before the view finishes its
        // activity.
        storageManager.getPersistentKeyValueStorage().setBoolean("USAGE_AGREEMENT_APPROVED", true);
        getView().resultOk();
    }

    private void handleInteractionResult(InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            // The cast requires the success output to be a String; any other type throws
            // ClassCastException here.
            getView().setAgreementText((String) interactionResult.getOut());
        } else {
            getView().showError(interactionResult.getException());
        }
    }

}
