/*
 * Binds the main presenter contract to MainPresenter for injection.
 */
package com.evrozo.mobileiq.view.main;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {
    @Binds
    public abstract MainContract.BaseMainPresenterContract bindsPresenter(MainPresenter homePresenterContract);
}
