/*
 * Dagger factory for MarketCategoriesInteraction: create wraps a SymbolService provider, and each
 * get call takes a service from it and builds a new interaction through newInstance.
 */
package com.belmenex.marketcategory.domain;

import com.belmenex.dumrul.rest.services.SymbolService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketCategoriesInteraction_Factory implements Factory<MarketCategoriesInteraction> {
  private final Provider<SymbolService> symbolServiceProvider;

  public MarketCategoriesInteraction_Factory(Provider<SymbolService> symbolServiceProvider) {
    this.symbolServiceProvider = symbolServiceProvider;
  }

  @Override
  public MarketCategoriesInteraction get() {
    return newInstance(symbolServiceProvider.get());
  }

  public static MarketCategoriesInteraction_Factory create(
      Provider<SymbolService> symbolServiceProvider) {
    return new MarketCategoriesInteraction_Factory(symbolServiceProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a SymbolService.
   */
  public static MarketCategoriesInteraction newInstance(SymbolService symbolService) {
    return new MarketCategoriesInteraction(symbolService);
  }
}
