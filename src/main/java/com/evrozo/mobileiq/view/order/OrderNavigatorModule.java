/*
 * Binds the navigator presenter contract to OrderNavigatorPresenter, so injection points that ask
 * for the contract receive that class.
 */
package com.evrozo.mobileiq.view.order;

import dagger.Binds;

@dagger.Module
public abstract class OrderNavigatorModule {
    @Binds
    public abstract OrderNavigatorContract.OrderNavigatorPresenterContract bindsPresenter(OrderNavigatorPresenter presenter);
}
