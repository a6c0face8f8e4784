/*
 * Dagger module that binds the presenter interface to EftCancelPresenter, whose constructor
 * carries @Inject.
 */
package com.evrozo.mobileiq.view.eft.cancel;

import dagger.Binds;

@dagger.Module
public abstract class EftCancelModule {
    @Binds
    abstract EftCancelContract.Presenter bindPresenter(EftCancelPresenter presenter);
}
