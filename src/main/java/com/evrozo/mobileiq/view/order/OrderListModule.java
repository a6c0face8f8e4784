/*
 * Binds the order list presenter contract to OrderListPresenter for dependency injection.
 */
package com.evrozo.mobileiq.view.order;

import dagger.Binds;

@dagger.Module
public abstract class OrderListModule {

    @Binds
    public abstract OrderListContract.OrderListPresenterContract bindsPresenter(OrderListPresenter presenter);
}
