/*
 * Binds the presenter interface to CustomerRepresentativePresenter, so any request for the
 * contract's presenter receives that class.
 */
package com.evrozo.mobileiq.customerrepresentative;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerRepresentativeModule {
    @Binds
    public abstract CustomerRepresentativeContract.Presenter bindsPresenter(CustomerRepresentativePresenter presenter);
}
