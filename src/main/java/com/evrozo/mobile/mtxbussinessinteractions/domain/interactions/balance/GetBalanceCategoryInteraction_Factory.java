/*
 * Dagger factory that builds GetBalanceCategoryInteraction from a BalanceService provider. get()
 * asks the provider for a service and constructs a new interaction on every call, so interactions
 * are never reused. create wraps a provider in a factory, and newInstance calls the constructor
 * directly with a service that is already available.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance;

import com.belmenex.dumrul.rest.services.BalanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBalanceCategoryInteraction_Factory implements Factory<GetBalanceCategoryInteraction> {
  private final Provider<BalanceService> balanceServiceProvider;

  public GetBalanceCategoryInteraction_Factory(Provider<BalanceService> balanceServiceProvider) {
    this.balanceServiceProvider = balanceServiceProvider;
  }

  @Override
  public GetBalanceCategoryInteraction get() {
    return newInstance(balanceServiceProvider.get());
  }

  public static GetBalanceCategoryInteraction_Factory create(
      Provider<BalanceService> balanceServiceProvider) {
    return new GetBalanceCategoryInteraction_Factory(balanceServiceProvider);
  }

  public static GetBalanceCategoryInteraction newInstance(BalanceService balanceService) {
    return new GetBalanceCategoryInteraction(balanceService);
  }
}
