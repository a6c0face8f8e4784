/*
 * Dagger module that binds ParkOrderListPresenter wherever the presenter contract is injected.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ParkOrderListModule {
    @Binds
    public abstract ParkOrderListContract.ParkOrderListPresenterContract bindsPresenterContract(ParkOrderListPresenter parkOrderListPresenter);


}
