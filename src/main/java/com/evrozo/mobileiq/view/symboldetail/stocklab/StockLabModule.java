/*
 * Binds StockLabPresenter as the implementation supplied wherever the screen's presenter contract
 * is injected.
 */
package com.evrozo.mobileiq.view.symboldetail.stocklab;

import dagger.Binds;

@dagger.Module
public abstract class StockLabModule {

    @Binds
    abstract public StockLabContract.Presenter bindStockLabPresenter(StockLabPresenter presenter);

}
