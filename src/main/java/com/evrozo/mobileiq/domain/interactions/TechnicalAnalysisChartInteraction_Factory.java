/*
 * Creates TechnicalAnalysisChartInteraction instances for Dagger. It holds providers for the
 * repository, the app manager and the exception handler. get() resolves all three at call time and
 * forwards them to newInstance, which calls the @Inject constructor. create() builds the factory
 * from providers, and newInstance() can be called directly with concrete objects.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TechnicalAnalysisChartInteraction_Factory implements Factory<TechnicalAnalysisChartInteraction> {
  // Consulted on each get() rather than once at construction.
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public TechnicalAnalysisChartInteraction_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Each call resolves every provider again and builds a new interaction; the factory keeps no
  // instance.
  @Override
  public TechnicalAnalysisChartInteraction get() {
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  public static TechnicalAnalysisChartInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new TechnicalAnalysisChartInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  // Parameters match the interaction constructor's order. Their types all differ, so a wrong order
  // fails to compile rather than misbehaving.
  public static TechnicalAnalysisChartInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new TechnicalAnalysisChartInteraction(repository, appManager, exceptionHandler);
  }
}
