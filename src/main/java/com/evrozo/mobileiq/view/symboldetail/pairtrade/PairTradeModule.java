/*
 * Tells Dagger to supply PairTradePresenter wherever PairTradeContract.Presenter is injected.
 */
package com.evrozo.mobileiq.view.symboldetail.pairtrade;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PairTradeModule {
    @Binds
    abstract public PairTradeContract.Presenter bindStockLabPresenter(PairTradePresenter presenter);
}
