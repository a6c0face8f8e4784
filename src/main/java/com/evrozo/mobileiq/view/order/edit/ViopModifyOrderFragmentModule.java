/*
 * Dagger module that binds IQViopOrderModifyPresenter as the implementation handed out wherever
 * the VIOP order-modify presenter contract is requested.
 */
package com.evrozo.mobileiq.view.order.edit;

import com.evrozo.mobileiq.view.order.edit.viop.IQViopOrderModifyContract;
import com.evrozo.mobileiq.view.order.edit.viop.IQViopOrderModifyPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViopModifyOrderFragmentModule {

    @Binds
    public abstract IQViopOrderModifyContract.IQViopOrderModifyPresenterContract providePresenter(IQViopOrderModifyPresenter presenter);
}
