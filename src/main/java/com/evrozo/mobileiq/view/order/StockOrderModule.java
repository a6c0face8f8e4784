/*
 * Tells Dagger which concrete presenter to supply for two presenter interfaces, with the
 * stock-order one held in the @PerScreen scope.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.view.order.create.stock.StockOrderContract;
import com.evrozo.mobile.mtxtradeui.view.order.create.stock.StockOrderPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StockOrderModule {

    @PerScreen
    @Binds
    public abstract StockOrderContract.StockOrderPresenterContract bindsPresenter(StockOrderPresenter stockOrderPresenter);


    /**
     * Supplies the interface type that the fragment's presenter Provider requests.
     */
    @Binds
    public abstract ParkOrderContract.ParkOrderPresenterContract bindsPresenterContract(
            ParkOrderPresenter parkOrderPresenter);


}
