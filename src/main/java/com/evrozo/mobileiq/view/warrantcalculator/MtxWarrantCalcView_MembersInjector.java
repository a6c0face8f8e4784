/*
 * Fills the logger and symbol cache manager fields of an MtxWarrantCalcView that was created
 * elsewhere. Each assignment is delegated to the base parameter view's injector. It performs the
 * same field injection the factory does after construction, but never calls the constructor.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorView_MembersInjector;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MtxWarrantCalcView_MembersInjector implements MembersInjector<MtxWarrantCalcView> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public MtxWarrantCalcView_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  public static MembersInjector<MtxWarrantCalcView> create(Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new MtxWarrantCalcView_MembersInjector(loggerProvider, symbolCacheManagerProvider);
  }

  /**
   * Injects the logger before the symbol cache manager, in the same order as the factory's get().
   * Each provider is asked once per call.
   */
  @Override
  public void injectMembers(MtxWarrantCalcView instance) {
    WarrantCalculatorView_MembersInjector.injectLogger(instance, loggerProvider.get());
    WarrantCalculatorView_MembersInjector.injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
  }
}
