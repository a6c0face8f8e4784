/*
 * Binds SettingsPresenter as the implementation supplied for the settings presenter contract.
 */
package com.evrozo.mobileiq.view.settings;

import dagger.Binds;

@dagger.Module
public abstract class SettingsModule {

    @Binds
    public abstract SettingsContract.SettingsPresenterContract providePresenter(SettingsPresenter presenter);

}
