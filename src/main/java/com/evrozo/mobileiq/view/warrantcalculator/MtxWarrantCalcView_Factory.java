/*
 * Creates MtxWarrantCalcView instances for Dagger. It first constructs the view from the presenter
 * contract and view holder. It then fills two fields declared in the base parameter view: a logger
 * and a symbol cache manager. Both fields are set after construction, so neither is available
 * inside the constructor.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorContract;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorViewHolder;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorView_MembersInjector;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MtxWarrantCalcView_Factory implements Factory<MtxWarrantCalcView> {
  private final Provider<WarrantCalculatorContract.WarrantCalculatorPresenterContract> contractProvider;

  private final Provider<WarrantCalculatorViewHolder> holderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The symbol cache manager is not a constructor argument. It is only written into the base-class
   * field by get().
   */
  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public MtxWarrantCalcView_Factory(
      Provider<WarrantCalculatorContract.WarrantCalculatorPresenterContract> contractProvider,
      Provider<WarrantCalculatorViewHolder> holderProvider, Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.contractProvider = contractProvider;
    this.holderProvider = holderProvider;
    this.loggerProvider = loggerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  /**
   * Each call builds a new view and pulls each dependency from its provider. The order is the
   * constructor first, then the logger, then the symbol cache manager.
   */
  @Override
  public MtxWarrantCalcView get() {
    MtxWarrantCalcView instance = newInstance(contractProvider.get(), holderProvider.get());
    WarrantCalculatorView_MembersInjector.injectLogger(instance, loggerProvider.get());
    WarrantCalculatorView_MembersInjector.injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    return instance;
  }

  public static MtxWarrantCalcView_Factory create(
      Provider<WarrantCalculatorContract.WarrantCalculatorPresenterContract> contractProvider,
      Provider<WarrantCalculatorViewHolder> holderProvider, Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new MtxWarrantCalcView_Factory(contractProvider, holderProvider, loggerProvider, symbolCacheManagerProvider);
  }

  /**
   * Runs only the constructor, so a view made here has neither the logger nor the symbol cache
   * manager set.
   */
  public static MtxWarrantCalcView newInstance(
      WarrantCalculatorContract.WarrantCalculatorPresenterContract contract,
      WarrantCalculatorViewHolder viewHolder) {
    return new MtxWarrantCalcView(contract, viewHolder);
  }
}
