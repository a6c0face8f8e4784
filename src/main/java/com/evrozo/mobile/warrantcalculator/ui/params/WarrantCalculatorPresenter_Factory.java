/*
 * Constructs WarrantCalculatorPresenter for Dagger. The instance method get pulls one value from
 * each of the three providers and passes them to newInstance, which calls the presenter's
 * constructor in the same order. The factory keeps no instance, so each get call builds a new
 * presenter. create is a static way to wrap the three providers in a factory.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorDefaultsInteraction;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorWarrantListInteraction;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorPresenter_Factory implements Factory<WarrantCalculatorPresenter> {
  /**
   * The providers are only queried inside get, so dependencies are resolved at each construction
   * rather than when the factory is built.
   */
  private final Provider<WarrantCalculatorDefaultsInteraction> defaultsInteractionProvider;

  private final Provider<WarrantCalculatorWarrantListInteraction> warrantListInteractionProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public WarrantCalculatorPresenter_Factory(
      Provider<WarrantCalculatorDefaultsInteraction> defaultsInteractionProvider,
      Provider<WarrantCalculatorWarrantListInteraction> warrantListInteractionProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.defaultsInteractionProvider = defaultsInteractionProvider;
    this.warrantListInteractionProvider = warrantListInteractionProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  @Override
  public WarrantCalculatorPresenter get() {
    return newInstance(defaultsInteractionProvider.get(), warrantListInteractionProvider.get(), symbolCacheManagerProvider.get());
  }

  public static WarrantCalculatorPresenter_Factory create(
      Provider<WarrantCalculatorDefaultsInteraction> defaultsInteractionProvider,
      Provider<WarrantCalculatorWarrantListInteraction> warrantListInteractionProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new WarrantCalculatorPresenter_Factory(defaultsInteractionProvider, warrantListInteractionProvider, symbolCacheManagerProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers;
   * argument order matches the presenter constructor.
   */
  public static WarrantCalculatorPresenter newInstance(
      WarrantCalculatorDefaultsInteraction defaultsInteraction,
      WarrantCalculatorWarrantListInteraction warrantListInteraction,
      SymbolCacheManager symbolCacheManager) {
    return new WarrantCalculatorPresenter(defaultsInteraction, warrantListInteraction, symbolCacheManager);
  }
}
