/*
 * Builds a WealthInteraction on each get() call, using a WealthService taken from the stored
 * provider at that moment.
 */
package com.evrozo.mobile.returncomparisonlib.data;

import com.belmenex.dumrul.rest.services.WealthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WealthInteraction_Factory implements Factory<WealthInteraction> {
  private final Provider<WealthService> wealthService;

  public WealthInteraction_Factory(Provider<WealthService> wealthService) {
    this.wealthService = wealthService;
  }

  @Override
  public WealthInteraction get() {
    return newInstance(wealthService.get());
  }

  public static WealthInteraction_Factory create(Provider<WealthService> wealthService) {
    return new WealthInteraction_Factory(wealthService);
  }

  /**
   * Constructs the object directly from a given service without using the provider; get() also
   * goes through this method.
   */
  public static WealthInteraction newInstance(WealthService wealthService) {
    return new WealthInteraction(wealthService);
  }
}
