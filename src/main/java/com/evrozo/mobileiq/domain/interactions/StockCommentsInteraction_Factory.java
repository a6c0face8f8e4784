/*
 * Supplies StockCommentsInteraction instances, keeping a Provider for each constructor dependency.
 * get() resolves all three providers at call time and passes the values to newInstance, which
 * calls the constructor. create is a static shortcut that wraps the three providers into a
 * factory.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockCommentsInteraction_Factory implements Factory<StockCommentsInteraction> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public StockCommentsInteraction_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public StockCommentsInteraction get() {
    // The providers are resolved on every call, so each get() returns a new interaction. Whether
    // its dependencies are shared is decided by the providers.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static way to build the factory; it only forwards its arguments to the constructor.
   */
  public static StockCommentsInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new StockCommentsInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the interaction from concrete dependencies, bypassing providers; the order is
   * repository, app manager, exception handler.
   */
  public static StockCommentsInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new StockCommentsInteraction(repository, appManager, exceptionHandler);
  }
}
