/*
 * Builds MtxWarrantCalcResultView instances for Dagger. get() constructs the view from the
 * presenter contract and view holder providers, then sets the logger field declared in the base
 * result view. The logger is set only after construction, so it is not available inside the
 * constructor.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultContract;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultViewHolder;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultView_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MtxWarrantCalcResultView_Factory implements Factory<MtxWarrantCalcResultView> {
  private final Provider<WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract> contractProvider;

  private final Provider<WarrantCalculatorResultViewHolder> holderProvider;

  /**
   * The logger is not a constructor argument. It is kept separately and written into the
   * base-class field after the instance exists.
   */
  private final Provider<Logger> loggerProvider;

  public MtxWarrantCalcResultView_Factory(
      Provider<WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract> contractProvider,
      Provider<WarrantCalculatorResultViewHolder> holderProvider, Provider<Logger> loggerProvider) {
    this.contractProvider = contractProvider;
    this.holderProvider = holderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call builds a new view and asks every provider again. Whether the dependencies are shared
   * therefore depends on the providers' bindings.
   */
  @Override
  public MtxWarrantCalcResultView get() {
    MtxWarrantCalcResultView instance = newInstance(contractProvider.get(), holderProvider.get());
    WarrantCalculatorResultView_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static MtxWarrantCalcResultView_Factory create(
      Provider<WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract> contractProvider,
      Provider<WarrantCalculatorResultViewHolder> holderProvider, Provider<Logger> loggerProvider) {
    return new MtxWarrantCalcResultView_Factory(contractProvider, holderProvider, loggerProvider);
  }

  /**
   * Runs only the constructor, so a view made here has no logger set.
   */
  public static MtxWarrantCalcResultView newInstance(
      WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract contract,
      WarrantCalculatorResultViewHolder viewHolder) {
    return new MtxWarrantCalcResultView(contract, viewHolder);
  }
}
