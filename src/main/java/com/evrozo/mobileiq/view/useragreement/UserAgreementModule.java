/*
 * Binds the presenter contract to UserAgreementPresenter, so injecting the interface supplies that
 * class.
 */
package com.evrozo.mobileiq.view.useragreement;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserAgreementModule {
    @Binds
    public abstract UserAgreementContract.UserAgreementPresenterContract bindsUserAgreementPresenterContract(UserAgreementPresenter presenter);
}
