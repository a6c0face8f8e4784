/*
 * Binds SymbolPresenter as the implementation injected wherever the symbol detail presenter
 * contract is requested.
 */
package com.evrozo.mobileiq.view.symboldetail;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SymbolModule {

    @Binds
    public abstract SymbolContract.SymbolDetailPresenterContract bindsSymbolDetailPresenter(SymbolPresenter presenter);
}
