/*
 * Binds ReportContract.Presenter to ReportPresenter, so injecting ReportFragment's presenter field
 * supplies a ReportPresenter.
 */
package com.evrozo.mobileiq.view.report;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportModule {

    @Binds
    public abstract ReportContract.Presenter bindsPresenter(ReportPresenter presenter);
}
