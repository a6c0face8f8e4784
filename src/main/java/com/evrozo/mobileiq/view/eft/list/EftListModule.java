/*
 * Binds the presenter interface to EftListPresenter for injection.
 */
package com.evrozo.mobileiq.view.eft.list;

import dagger.Binds;

@dagger.Module
public abstract class EftListModule {
    @Binds
    abstract EftListContract.Presenter bind(EftListPresenter presenter);
}
