/*
 * Dagger module binding the presenter contract to SymbolBalanceAnalysisPresenter, so injecting the
 * interface yields that class.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis;

import dagger.Binds;

@dagger.Module
public abstract class SymbolBalanceAnalysisModule {
    @Binds
    public abstract SymbolBalanceAnalysisContract.Presenter provider(SymbolBalanceAnalysisPresenter presenter);
}
