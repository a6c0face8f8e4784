/*
 * Dagger factory for the result presenter: it holds providers for the interaction and the symbol
 * cache manager, and each get() pulls one of each and passes them to the presenter constructor, so
 * every call builds a new presenter.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorResultInteraction;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorResultPresenter_Factory implements Factory<WarrantCalculatorResultPresenter> {
  private final Provider<WarrantCalculatorResultInteraction> interactionProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public WarrantCalculatorResultPresenter_Factory(
      Provider<WarrantCalculatorResultInteraction> interactionProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.interactionProvider = interactionProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  @Override
  public WarrantCalculatorResultPresenter get() {
    return newInstance(interactionProvider.get(), symbolCacheManagerProvider.get());
  }

  /**
   * Only wraps the given providers; neither is read until get() runs.
   */
  public static WarrantCalculatorResultPresenter_Factory create(
      Provider<WarrantCalculatorResultInteraction> interactionProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new WarrantCalculatorResultPresenter_Factory(interactionProvider, symbolCacheManagerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies, and does nothing beyond
   * calling the constructor.
   */
  public static WarrantCalculatorResultPresenter newInstance(
      WarrantCalculatorResultInteraction interaction, SymbolCacheManager symbolCacheManager) {
    return new WarrantCalculatorResultPresenter(interaction, symbolCacheManager);
  }
}
