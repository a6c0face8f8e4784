/*
 * Binds the detail presenter contract to PortfolioListDetailPresenter, which its @Inject
 * constructor builds.
 */
package com.evrozo.mobileiq.view.portfolio;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PortfolioListDetailModule {

    @Binds
    abstract PortfolioListDetailContract.PortfolioListDetailPresenterContract bindPresenter(PortfolioListDetailPresenter presenter);
}
