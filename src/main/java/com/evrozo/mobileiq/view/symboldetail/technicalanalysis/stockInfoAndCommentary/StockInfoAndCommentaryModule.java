/*
 * Binds the presenter contract to StockInfoAndCommentaryPresenter, so injecting the interface
 * yields that class, built through its injected constructor.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StockInfoAndCommentaryModule {
    @Binds
    public abstract StockInfoAndCommentaryContract.Presenter bindsStockInfoAndCommentaryPresenter(StockInfoAndCommentaryPresenter presenter);
}
