/*
 * Turns a change request from the view into one run of ChangePasswordInteraction and reports the
 * outcome back. changePassword shows the loader, fills the interaction's input and runs it with
 * handleResult as the callback. handleResult hides the loader and calls onSuccess or onError.
 * Every view call is guarded by a null check, so a result that arrives with no view attached is
 * dropped.
 */
package com.evrozo.mobileiq.view.companies.login.changepassword;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ChangePasswordInteraction;

import javax.inject.Inject;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.ChangePasswordView>
        implements ChangePasswordContract.ChangePasswordPresenter {

    private final ChangePasswordInteraction interaction;

    @Inject
    public ChangePasswordPresenter(ChangePasswordInteraction interaction) {
        super();
        this.interaction = interaction;

    }

    @Override
    protected void onViewAttached() {
    }

    /**
     * On failure the loader is hidden, but onError is called only when the exception carries a
     * non-empty message.
     */
    private void handleResult(InteractionResult result) {
        if (result.isSuccess()) {
            if (getView() != null) {
                getView().hideLoader();
                getView().onSuccess();
            }
        } else {
            if (getView() != null) {
                getView().hideLoader();
                if (result.getException() != null &&
                        result.getException().getMessage() != null && !result.getException().getMessage().isEmpty()) {
                    getView().onError(result.getException().getMessage());
                }
            }
        }
    }


    @Override
    public void changePassword(String newPassword, String newCode) {
        if (getView() != null) {
            getView().showLoader();
        }

        // The input takes the new code before the new password, the reverse of this method's
        // parameters.
        interaction.setIn(new ChangePasswordInteraction.In(newCode, newPassword, "OPTCP:0", "0"));
        interaction.execute(this::handleResult);
    }

    @Override
    protected void onViewDetached() {
    }
}
