/*
 * Builds BewareTheseStockListInteraction instances for Dagger's Factory interface from three
 * Providers. create wraps the providers in a factory. Each get() pulls the current repository, app
 * manager and exception handler from them and passes them to newInstance, which calls the injected
 * constructor. newInstance can also be called directly with ready objects, skipping the providers.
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
public final class BewareTheseStockListInteraction_Factory implements Factory<BewareTheseStockListInteraction> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public BewareTheseStockListInteraction_Factory(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Returns a new interaction on every call. The providers are queried in constructor argument
  // order, so a change to that constructor must be mirrored here and in newInstance.
  @Override
  public BewareTheseStockListInteraction get() {
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  public static BewareTheseStockListInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new BewareTheseStockListInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  public static BewareTheseStockListInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler deliveryExceptionHandler) {
    return new BewareTheseStockListInteraction(repository, appManager, deliveryExceptionHandler);
  }
}
