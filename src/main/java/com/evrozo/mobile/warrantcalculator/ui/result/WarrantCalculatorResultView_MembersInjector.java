/*
 * Dagger members injector that fills the view's logger field from a provider. injectMembers
 * fetches a logger and hands it to injectLogger, which the view factory also calls directly right
 * after construction.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WarrantCalculatorResultView_MembersInjector<VH extends WarrantCalculatorResultViewHolder> implements MembersInjector<WarrantCalculatorResultView<VH>> {
  private final Provider<Logger> loggerProvider;

  public WarrantCalculatorResultView_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(WarrantCalculatorResultView<VH> instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static <VH extends WarrantCalculatorResultViewHolder> MembersInjector<WarrantCalculatorResultView<VH>> create(
      Provider<Logger> loggerProvider) {
    return new WarrantCalculatorResultView_MembersInjector<VH>(loggerProvider);
  }

  @InjectedFieldSignature("com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultView.logger")
  public static <VH extends WarrantCalculatorResultViewHolder> void injectLogger(
      WarrantCalculatorResultView<VH> instance, Logger logger) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package; making the field private would break this assignment.
    instance.logger = logger;
  }
}
