/*
 * Supplies StockInformationInteraction instances, holding one Provider each for the repository,
 * app manager and exception handler. get() resolves all three providers at call time and passes
 * the values to newInstance, the one place the constructor is called. create is a static shortcut
 * that wraps the three providers into a new factory.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockInformationInteraction_Factory implements Factory<StockInformationInteraction> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public StockInformationInteraction_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public StockInformationInteraction get() {
    // The providers are resolved anew on each call, so every get() returns a new interaction.
    // Whether the injected dependencies are shared is up to the providers.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static way to build the factory; it forwards its arguments to the constructor unchanged.
   */
  public static StockInformationInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new StockInformationInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the interaction directly from concrete dependencies; the order is repository, app
   * manager, exception handler.
   */
  public static StockInformationInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new StockInformationInteraction(repository, appManager, exceptionHandler);
  }
}
