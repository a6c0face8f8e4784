package com.evrozo.mobileiq.view.companies.login.demologin;

import dagger.Binds;
import dagger.Module;

/**
 * Provides Dagger bindings for the demo login screen.
 */
@Module
public abstract class DemoLoginModule {

    /**
     * Binds the demo login presenter contract to its implementation.
     */
    @Binds
    public abstract DemoLoginContract.DemoLoginPresenter bindsPresenter(DemoLoginPresenter demoLoginPresenter);
}
