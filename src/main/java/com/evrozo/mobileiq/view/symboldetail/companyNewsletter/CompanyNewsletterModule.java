/*
 * Makes Dagger satisfy requests for CompanyNewsletterContract.Presenter with a
 * CompanyNewsletterPresenter in components that use this module.
 */
package com.evrozo.mobileiq.view.symboldetail.companyNewsletter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyNewsletterModule {

    @Binds
    public abstract CompanyNewsletterContract.Presenter bindsCompanyNewsletterPresenter(CompanyNewsletterPresenter symbolNewsPresenter);
}
