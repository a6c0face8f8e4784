/*
 * Dagger module wiring the company list screen. Each @Binds method says that requests for an
 * abstraction are served by the given concrete view holder, business view or presenter. Dagger
 * must be able to build those implementations itself.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListContract;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListPresenter;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyListModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(CompanyListViewHolder viewHolder);

    @Binds
    abstract BusinessView<CompanyListViewHolder> bindBusinessView(
            CompanyListBusinessView<CompanyListViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract CompanyListContract.CompanyListPresenterContract providePresenter(CompanyListPresenter companyListPresenter);
}
