/*
 * Dagger module for the single order cancel screen. It links the generic view types and the cancel
 * presenter contract to their concrete classes.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelContract;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelPresenter;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCancelModule {


    @Binds
    abstract BusinessViewHolder bindViewHolder(OrderCancelViewHolder viewHolder);

    /**
     * The type argument must be OrderCancelViewHolder on both sides, because
     * BusinessView<OrderCancelViewHolder> is a separate key from other BusinessView
     * parameterizations.
     */
    @Binds
    abstract BusinessView<OrderCancelViewHolder> bindBusinessView(
            OrderCancelBusinessView<OrderCancelViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract OrderCancelContract.OrderCancelPresenterContract proivder(OrderCancelPresenter presenter);
}
