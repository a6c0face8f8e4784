/*
 * Binds the presenter contract interface to the concrete presenter, so injecting the interface
 * yields an OpenCustomerAccountPresenter.
 */
package com.evrozo.mobileiq.view.companies.login.opencustomeraccount;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenCustomerAccountModule
{
    @Binds
    public abstract OpenCustomerAccountContract.OpenCustomerAccountPresenter bindsPresenter(OpenCustomerAccountPresenter presenter);

}
