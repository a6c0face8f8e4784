/*
 * Dagger module for the collective order cancel screen. Requests for the view holder, the business
 * view and the presenter contract are met by the collective cancel implementations.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveContract;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectivePresenter;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCancelCollectiveModule {


    /**
     * Binding to the interface lets framework code that only knows BusinessViewHolder receive this
     * screen's holder. Installing two modules with this same binding in one component is a
     * duplicate binding error.
     */
    @Binds
    abstract BusinessViewHolder bindViewHolder(OrderCancelCollectiveViewHolder viewHolder);

    @Binds
    abstract BusinessView<OrderCancelCollectiveViewHolder> bindBusinessView(
            OrderCancelCollectiveBusinessView<OrderCancelCollectiveViewHolder> implementedView);

    @Binds
    @PerScreen

    public abstract OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract bindsPresenter(OrderCancelCollectivePresenter orderCancelCollectivePresenter);
}
