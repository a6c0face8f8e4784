/*
 * Dagger module for the orders list screen. It binds the list view holder, presenter contract and
 * list view to the framework abstractions.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListContract;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListPresenter;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListView;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrdersListViewModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(OrdersListViewHolder viewHolder);

    @Binds
    @PerScreen
    abstract OrdersListContract.OrdersListPresenterContract bindPresenter(OrdersListPresenter presenter);

    @Binds
    abstract BusinessView<OrdersListViewHolder> bindBusinessView(
            OrdersListView<OrdersListViewHolder> implementedView);
}
