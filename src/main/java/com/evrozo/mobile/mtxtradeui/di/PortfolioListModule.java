/*
 * Dagger module for the portfolio list screen. It routes the generic view holder, business view
 * and presenter contract to the portfolio list implementations.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListContract;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListPresenter;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PortfolioListModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(PortfolioListViewHolder viewHolder);

    /**
     * The key is BusinessView<PortfolioListViewHolder>, so this binding serves only requests with
     * that exact type argument.
     */
    @Binds
    abstract BusinessView<PortfolioListViewHolder> bindBusinessView(
            PortfolioListBusinessView<PortfolioListViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract PortfolioListContract.PortfolioListPresenterContract providePresenter(PortfolioListPresenter portfolioListPresenter);

}
