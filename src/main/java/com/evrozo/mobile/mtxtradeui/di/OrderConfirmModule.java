/*
 * Dagger module for the order confirmation screen. It tells Dagger which concrete view holder,
 * business view and presenter serve the generic framework types.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmContract;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmPresenter;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderConfirmModule {


    @Binds
    abstract BusinessViewHolder bindViewHolder(OrderConfirmViewHolder viewHolder);

    @Binds
    abstract BusinessView<OrderConfirmViewHolder> bindBusinessView(
            OrderConfirmBusinessView<OrderConfirmViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract OrderConfirmContract.OrderConfirmPresenterContract proivder(OrderConfirmPresenter presenter);
}
