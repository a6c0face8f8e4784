/*
 * Sets the logger field on an MtxWarrantCalcResultView that already exists, by delegating to the
 * base result view's injector. It adds no fields of its own and never calls the constructor.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MtxWarrantCalcResultView_MembersInjector implements MembersInjector<MtxWarrantCalcResultView> {
  private final Provider<Logger> loggerProvider;

  public MtxWarrantCalcResultView_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MtxWarrantCalcResultView> create(Provider<Logger> loggerProvider) {
    return new MtxWarrantCalcResultView_MembersInjector(loggerProvider);
  }

  /**
   * Fetches a logger from the provider on each call.
   */
  @Override
  public void injectMembers(MtxWarrantCalcResultView instance) {
    WarrantCalculatorResultView_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
