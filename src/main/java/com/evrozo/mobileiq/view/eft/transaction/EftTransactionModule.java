/*
 * Binds EftTransactionPresenter as the Presenter implementation the fragment receives through
 * injection.
 */
package com.evrozo.mobileiq.view.eft.transaction;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EftTransactionModule {

    @Binds
    abstract EftTransactionContract.Presenter bindPresenter(EftTransactionPresenter presenter);

}
