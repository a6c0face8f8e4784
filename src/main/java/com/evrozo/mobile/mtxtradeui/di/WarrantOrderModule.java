/*
 * Dagger bindings for the warrant order screen. They map the view holder, business view and
 * presenter contract interfaces to their warrant order implementations, so those parts can be
 * injected by interface.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.warrant.WarrantOrderBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.warrant.WarrantOrderContract;
import com.evrozo.mobile.mtxtradeui.view.order.warrant.WarrantOrderPresenter;
import com.evrozo.mobile.mtxtradeui.view.order.warrant.WarrantOrderViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WarrantOrderModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(WarrantOrderViewHolder warrantOrderViewHolder);

    @Binds
    abstract BusinessView<WarrantOrderViewHolder> bindBusinessView(WarrantOrderBusinessView<WarrantOrderViewHolder> warrantOrderBusinessView);

    /**
     * The PerScreen scope makes one presenter instance shared within a screen's scope.
     */
    @PerScreen
    @Binds
    public abstract WarrantOrderContract.WarrantOrderPresenterContract proivder(WarrantOrderPresenter warrantOrderPresenter);
}
