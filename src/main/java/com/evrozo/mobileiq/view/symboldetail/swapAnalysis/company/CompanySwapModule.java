/*
 * Supplies CompanySwapPresenter wherever the company swap presenter contract is injected, by
 * binding it to that interface.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company;

import dagger.Binds;

@dagger.Module
public abstract class CompanySwapModule {

    @Binds
    abstract CompanySwapContractor.CompanySwapPresenterContract bindCompanySwapPresenter(CompanySwapPresenter presenter);
}
