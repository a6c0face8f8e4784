/*
 * Makes every injection of ConfirmOTPContract.Presenter supply a ConfirmOTPPresenter.
 */
package com.evrozo.mobileiq.view.companies.login.confirmOtp;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConfirmOTPModule {

    @Binds
    public abstract ConfirmOTPContract.Presenter
    bindsPresenterContract(ConfirmOTPPresenter presenter);
}
