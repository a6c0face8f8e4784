/*
 * Makes SignalPresenter the object supplied whenever the signal presenter contract is injected.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import dagger.Binds;

@dagger.Module
public abstract class SignalModule {
    @Binds
    abstract SignalContract.SignalPresenterContract bindPresenter(SignalPresenter signalPresenter);
}
