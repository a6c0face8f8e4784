/*
 * Sets the logger and symbol cache manager fields on an already-built parameter screen view.
 * injectMembers pulls a fresh value from each provider per call, while the static inject methods
 * write a given value straight into the field and are also called by the view factory.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WarrantCalculatorView_MembersInjector<VH extends WarrantCalculatorViewHolder> implements MembersInjector<WarrantCalculatorView<VH>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public WarrantCalculatorView_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  public static <VH extends WarrantCalculatorViewHolder> MembersInjector<WarrantCalculatorView<VH>> create(
      Provider<Logger> loggerProvider, Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new WarrantCalculatorView_MembersInjector<VH>(loggerProvider, symbolCacheManagerProvider);
  }

  @Override
  public void injectMembers(WarrantCalculatorView<VH> instance) {
    injectLogger(instance, loggerProvider.get());
    injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay non-private and in this package; the
   * annotation records which field is the target.
   */
  @InjectedFieldSignature("com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorView.logger")
  public static <VH extends WarrantCalculatorViewHolder> void injectLogger(
      WarrantCalculatorView<VH> instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Same direct write as injectLogger, for symbolCacheManager; a null argument is simply stored.
   */
  @InjectedFieldSignature("com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorView.symbolCacheManager")
  public static <VH extends WarrantCalculatorViewHolder> void injectSymbolCacheManager(
      WarrantCalculatorView<VH> instance, SymbolCacheManager symbolCacheManager) {
    instance.symbolCacheManager = symbolCacheManager;
  }
}
