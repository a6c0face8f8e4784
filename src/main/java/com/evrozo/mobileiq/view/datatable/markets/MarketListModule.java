/*
 * Tells Dagger to supply MarketListPresenter wherever the presenter contract is injected.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MarketListModule {

    @Binds
    public abstract MarketListContract.MarketListPresenterContract bindsPresenterContract(MarketListPresenter presenter);
}
