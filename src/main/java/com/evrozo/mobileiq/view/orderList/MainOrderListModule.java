/*
 * Binds the presenter contract to MainOrderListPresenter, so injecting the contract yields that
 * presenter.
 */
package com.evrozo.mobileiq.view.orderList;

import dagger.Binds;

@dagger.Module
public abstract class MainOrderListModule {
    @Binds
    public abstract MainOrderListContract.MainOrderListPresenterContract providePresenter(MainOrderListPresenter presenter);
}
