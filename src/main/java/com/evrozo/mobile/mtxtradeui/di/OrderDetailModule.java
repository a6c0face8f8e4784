/*
 * Dagger module for the order detail screen. It maps BusinessViewHolder,
 * BusinessView<OrderDetailViewHolder> and the detail presenter contract to the order detail
 * classes.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailContract;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailPresenter;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(OrderDetailViewHolder viewHolder);

    /**
     * Only the implementation type is named here. Dagger builds it through its own binding and
     * hands it out as the interface.
     */
    @Binds
    abstract BusinessView<OrderDetailViewHolder> bindBusinessView(
            OrderDetailBusinessView<OrderDetailViewHolder> implementedView);

    /**
     * Scoped per screen, so every injection in that component gets the same OrderDetailPresenter.
     */
    @PerScreen
    @Binds
    public abstract OrderDetailContract.OrderDetailPresenterContract proivder(OrderDetailPresenter presenter);
}
