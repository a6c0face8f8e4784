/*
 * Tells the injector to supply IndicatorsPresenter wherever IndicatorsContract.Presenter is
 * requested.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators;

import dagger.Binds;

@dagger.Module
public abstract class IndicatorsModule {

    @Binds
    public abstract IndicatorsContract.Presenter bindsIndicatorsPresenter(IndicatorsPresenter indicatorsPresenter);
}
