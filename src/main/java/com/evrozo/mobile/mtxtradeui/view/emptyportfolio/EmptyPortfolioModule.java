/*
 * Dagger module that binds EmptyPortfolioPresenter as the implementation injected wherever the
 * presenter contract is requested.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractPresenterContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EmptyPortfolioModule {

    @Binds
    public abstract EmptyPortfolioContractPresenterContract bindsPresenterContract(EmptyPortfolioPresenter emptyPortfolioPresenter);


}
