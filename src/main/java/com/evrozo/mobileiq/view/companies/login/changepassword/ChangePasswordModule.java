/*
 * Binds the presenter interface to ChangePasswordPresenter, so any injection of the interface
 * yields that class.
 */
package com.evrozo.mobileiq.view.companies.login.changepassword;

import dagger.Binds;

@dagger.Module
public abstract class ChangePasswordModule {

    @Binds
    public abstract ChangePasswordContract.ChangePasswordPresenter bindsPresenter(ChangePasswordPresenter presenter);
}
