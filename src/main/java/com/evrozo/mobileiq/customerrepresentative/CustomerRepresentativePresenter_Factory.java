/*
 * Creates CustomerRepresentativePresenter instances for dependency injection. The presenter has no
 * dependencies, so one shared factory serves all callers. The holder class builds it lazily on the
 * first create call. Each get returns a new presenter.
 */
package com.evrozo.mobileiq.customerrepresentative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomerRepresentativePresenter_Factory implements Factory<CustomerRepresentativePresenter> {
  @Override
  public CustomerRepresentativePresenter get() {
    return newInstance();
  }

  public static CustomerRepresentativePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerRepresentativePresenter newInstance() {
    return new CustomerRepresentativePresenter();
  }

  private static final class InstanceHolder {
    private static final CustomerRepresentativePresenter_Factory INSTANCE = new CustomerRepresentativePresenter_Factory();
  }
}
