/*
 * Dagger factory that builds the parameter screen view, generic over its holder type VH so a
 * holder subclass can be supplied. get() first constructs the view from a presenter and a holder
 * taken from their providers, then sets the logger and symbol cache manager fields through the
 * members injector.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorView_Factory<VH extends WarrantCalculatorViewHolder> implements Factory<WarrantCalculatorView<VH>> {
  private final Provider<WarrantCalculatorContract.WarrantCalculatorPresenterContract> presenterProvider;

  private final Provider<VH> holderProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public WarrantCalculatorView_Factory(
      Provider<WarrantCalculatorContract.WarrantCalculatorPresenterContract> presenterProvider,
      Provider<VH> holderProvider, Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.holderProvider = holderProvider;
    this.loggerProvider = loggerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  /**
   * Every get() asks each provider again, so whether instances are shared depends only on the
   * providers passed to create.
   */
  @Override
  public WarrantCalculatorView<VH> get() {
    WarrantCalculatorView<VH> instance = newInstance(presenterProvider.get(), holderProvider.get());
    // Field injection runs after construction, so logger and symbolCacheManager are still null
    // while the WarrantCalculatorView constructor runs.
    WarrantCalculatorView_MembersInjector.injectLogger(instance, loggerProvider.get());
    WarrantCalculatorView_MembersInjector.injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    return instance;
  }

  public static <VH extends WarrantCalculatorViewHolder> WarrantCalculatorView_Factory<VH> create(
      Provider<WarrantCalculatorContract.WarrantCalculatorPresenterContract> presenterProvider,
      Provider<VH> holderProvider, Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new WarrantCalculatorView_Factory<VH>(presenterProvider, holderProvider, loggerProvider, symbolCacheManagerProvider);
  }

  public static <VH extends WarrantCalculatorViewHolder> WarrantCalculatorView<VH> newInstance(
      WarrantCalculatorContract.WarrantCalculatorPresenterContract presenter, VH holder) {
    return new WarrantCalculatorView<VH>(presenter, holder);
  }
}
