/*
 * Dagger module for the trade menu screen. It binds the framework view types and
 * TradeMenuContract.Presenter to the trade menu implementations.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuBusinessView;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuContract;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuPresenter;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TradeMenuModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(TradeMenuViewHolder viewHolder);

    @Binds
    abstract BusinessView<TradeMenuViewHolder> bindBusinessView(
            TradeMenuBusinessView<TradeMenuViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract TradeMenuContract.Presenter bindsPresenter(TradeMenuPresenter tradeMenuPresenter);

}
