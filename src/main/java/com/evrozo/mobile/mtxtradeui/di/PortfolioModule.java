/*
 * Dagger module that binds the generic view holder, business view and presenter contract to the
 * portfolio summary classes.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.portfoliosummary.PortfolioSummaryBusinessView;
import com.evrozo.mobile.mtxtradeui.view.portfoliosummary.PortfolioSummaryContract;
import com.evrozo.mobile.mtxtradeui.view.portfoliosummary.PortfolioSummaryPresenter;
import com.evrozo.mobile.mtxtradeui.view.portfoliosummary.PortfolioSummaryViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PortfolioModule {
    /**
     * This alias is unscoped, so whether the holder is reused depends on how
     * PortfolioSummaryViewHolder is itself provided.
     */
    @Binds
    abstract BusinessViewHolder bindViewHolder(PortfolioSummaryViewHolder viewHolder);

    @Binds
    abstract BusinessView<PortfolioSummaryViewHolder> bindBusinessView(
            PortfolioSummaryBusinessView<PortfolioSummaryViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract PortfolioSummaryContract.PortfolioSummaryPresenterContract proivder(PortfolioSummaryPresenter presenter);
}
