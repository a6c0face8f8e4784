/*
 * Makes Dagger supply BewareTheseStocksPresenter wherever BewareTheseStocksContract.Presenter is
 * requested.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks;

import dagger.Binds;
import dagger.Module;

@Module
abstract public class BewareTheseStocksModule {
    @Binds
    public abstract BewareTheseStocksContract.Presenter bindsBewareTheseStocksPresenter(BewareTheseStocksPresenter presenter);
}
