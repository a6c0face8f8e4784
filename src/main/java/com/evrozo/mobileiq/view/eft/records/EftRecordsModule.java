/*
 * Binds the presenter contract to EftRecordsPresenter, whose constructor is injected.
 */
package com.evrozo.mobileiq.view.eft.records;

import dagger.Binds;

@dagger.Module
public abstract class EftRecordsModule {
    @Binds
    abstract EftRecordsContract.Presenter bindPresenter(EftRecordsPresenter presenter);
}
