/*
 * Dagger factory for PivotAnalysisInteraction. It holds one provider per constructor dependency
 * and calls all three on each get(), so every interaction is built from the providers' current
 * instances.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.rest.services.PivotService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PivotAnalysisInteraction_Factory implements Factory<PivotAnalysisInteraction> {
  // Supplies the symbol manager used to resolve the input string to a symbol.
  private final Provider<SymbolManager> symbolManagerProvider;

  // Supplies the service that performs the pivot request.
  private final Provider<PivotService> pivotServiceProvider;

  // Supplies the handler that turns request failures into results.
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public PivotAnalysisInteraction_Factory(
      Provider<SymbolManager> symbolManagerProvider,
      Provider<PivotService> pivotServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.pivotServiceProvider = pivotServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public PivotAnalysisInteraction get() {
    // Arguments follow the constructor order: symbol manager, pivot service, exception handler.
    return newInstance(
        symbolManagerProvider.get(), pivotServiceProvider.get(), exceptionHandlerProvider.get());
  }

  // Static helper that wraps the three providers in a new factory, in the same order as the
  // constructor.
  public static PivotAnalysisInteraction_Factory create(
      Provider<SymbolManager> symbolManagerProvider,
      Provider<PivotService> pivotServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new PivotAnalysisInteraction_Factory(
        symbolManagerProvider, pivotServiceProvider, exceptionHandlerProvider);
  }

  // Builds an interaction directly from ready instances, without consulting providers.
  public static PivotAnalysisInteraction newInstance(
      SymbolManager symbolManager,
      PivotService pivotService,
      InteractionExceptionHandler exceptionHandler) {
    return new PivotAnalysisInteraction(symbolManager, pivotService, exceptionHandler);
  }
}
