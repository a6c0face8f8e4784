/*
 * Binds SymbolGeneralPresenter as the presenter contract that the fragment gets injected.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

import dagger.Binds;

@dagger.Module
public abstract class SymbolGeneralModule {

    @Binds
    public abstract SymbolGeneralContract.SymbolGeneralPresenterContract bindsPresenter(SymbolGeneralPresenter presenter);
}
