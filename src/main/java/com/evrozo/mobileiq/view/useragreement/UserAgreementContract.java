/*
 * Pairs the view and presenter interfaces of the user-agreement screen: the presenter loads the
 * agreement and records acceptance, then calls back setAgreementText, showError or resultOk on the
 * attached view.
 */
package com.evrozo.mobileiq.view.useragreement;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface UserAgreementContract {

    interface UserAgreementViewContract extends ViewContract {
        void setAgreementText(String agreementText);

        void showError(InteractionException exception);

        void resultOk();
    }

    interface UserAgreementPresenterContract extends PresenterContract<UserAgreementViewContract> {
        void loadUserAgreement();

        void agreementAccepted();
    }

}
