/*
 * Dagger module that binds the park-order list presenter contract to
 * ParkOrderListFragmentPresenter for injection.
 */
package com.evrozo.mobileiq.view.parkorder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ParkOrderListFragmentModule {
    @Binds
    public abstract ParkOrderListFragmentContract.Presenter bindsPresenter(ParkOrderListFragmentPresenter parkOrderFragmentPresenter);
}
