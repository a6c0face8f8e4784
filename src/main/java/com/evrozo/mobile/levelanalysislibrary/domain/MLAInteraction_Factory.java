/*
 * Builds MLAInteraction objects for Dagger: get() pulls a PriceDistrubitionService from the stored
 * provider and hands it to newInstance, which calls the constructor, while create wraps a provider
 * in a new factory.
 */
package com.evrozo.mobile.levelanalysislibrary.domain;

import com.belmenex.dumrul.rest.services.PriceDistrubitionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MLAInteraction_Factory implements Factory<MLAInteraction> {
  private final Provider<PriceDistrubitionService> priceDistributionServiceProvider;

  public MLAInteraction_Factory(Provider<PriceDistrubitionService> priceDistributionServiceProvider) {
    this.priceDistributionServiceProvider = priceDistributionServiceProvider;
  }

  /**
   * Each call constructs a fresh MLAInteraction and asks the provider again; whether the same
   * service instance comes back depends on the provider's own scope.
   */
  @Override
  public MLAInteraction get() {
    return newInstance(priceDistributionServiceProvider.get());
  }

  public static MLAInteraction_Factory create(
      Provider<PriceDistrubitionService> priceDistributionServiceProvider) {
    return new MLAInteraction_Factory(priceDistributionServiceProvider);
  }

  public static MLAInteraction newInstance(PriceDistrubitionService priceDistributionService) {
    return new MLAInteraction(priceDistributionService);
  }
}
