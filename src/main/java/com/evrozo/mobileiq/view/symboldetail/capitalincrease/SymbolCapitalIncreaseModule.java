/*
 * Makes SymbolCapitalIncreasePresenter the object supplied whenever the capital increase presenter
 * contract is injected.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease;

import dagger.Binds;

@dagger.Module
public abstract class SymbolCapitalIncreaseModule {
    @Binds
    public abstract SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract provider (SymbolCapitalIncreasePresenter symbolCapitalIncreasePresenter);
}
