/*
 * Dagger module that maps the trading screen's framework-level types to their concrete classes:
 * the view holder, the business view and the presenter. Only the presenter binding carries the
 * PerScreen scope.
 */
package com.belmenex.mtxcharts.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.belmenex.mtxcharts.view.TradingContract;
import com.belmenex.mtxcharts.view.TradingPresenter;
import com.belmenex.mtxcharts.view.TradingViewBusinessView;
import com.belmenex.mtxcharts.view.TradingViewViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TradingViewModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(TradingViewViewHolder viewHolder);

    /**
     * The view is bound with its holder type fixed to TradingViewViewHolder, which matches the
     * holder binding above.
     */
    @Binds
    abstract BusinessView<TradingViewViewHolder> bindBusinessView(TradingViewBusinessView<TradingViewViewHolder> businessView);

    @PerScreen
    @Binds
    public abstract TradingContract.TradingViewPresenterContract proivder(TradingPresenter presenter);
}
