/*
 * Binds the presenter interface to OpenAccountPresenter, so injecting the contract type yields
 * that class.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenAccountModule {
    @Binds
    public abstract OpenAccountContract.OpenAccountPresenter bindsPresenter(OpenAccountPresenter presenter);
}
