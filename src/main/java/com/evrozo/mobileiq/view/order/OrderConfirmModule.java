/*
 * Binds OrderConfirmPresenter, typed on the confirm view contract, as the object supplied wherever
 * OrderConfirmPresenterContract is injected.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmContract;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderConfirmModule {

    @Binds
    public abstract OrderConfirmContract.OrderConfirmPresenterContract providePresenter(OrderConfirmPresenter<OrderConfirmContract.OrderConfirmViewContract> presenter);

}
