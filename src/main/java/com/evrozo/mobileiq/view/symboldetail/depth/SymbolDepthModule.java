/*
 * Binds the depth presenter contract to SymbolDepthPresenter, so injecting the contract yields
 * that class.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SymbolDepthModule {

    @Binds
    public abstract SymbolDepthContract.SymbolDepthPresenterContract providePresenter(SymbolDepthPresenter presenter);

}
