/*
 * Binds SplashPresenter as the object injected wherever the splash presenter contract is
 * requested.
 */
package com.evrozo.mobileiq.view.splash;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {
    @Binds
    public abstract SplashContract.BaseSplashPresenterContract bindsPresenter(SplashPresenter splashPresenter);
}
