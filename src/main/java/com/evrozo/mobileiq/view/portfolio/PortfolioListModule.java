/*
 * Dagger module that makes PortfolioListPresenter the object supplied wherever the presenter
 * contract is injected.
 */
package com.evrozo.mobileiq.view.portfolio;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PortfolioListModule
{
    @Binds
    abstract PortfolioListContract.PortfolioListPresenterContract bindPresenterContract(PortfolioListPresenter presenter);
}
