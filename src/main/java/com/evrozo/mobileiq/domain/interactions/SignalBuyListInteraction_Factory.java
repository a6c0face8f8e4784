/*
 * Supplies SignalBuyListInteraction instances by keeping one Provider for each of the three
 * constructor dependencies. get() pulls a value from every provider and forwards them to
 * newInstance, the one place the constructor is called. create is a static shortcut that wraps the
 * same three providers into a new factory.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignalBuyListInteraction_Factory implements Factory<SignalBuyListInteraction> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public SignalBuyListInteraction_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SignalBuyListInteraction get() {
    // The providers are queried on every call, not when the factory is built, so each get() builds
    // a new interaction. Whether the dependencies it receives are shared depends on how each
    // provider is set up.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain the factory through a
   * static method.
   */
  public static SignalBuyListInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new SignalBuyListInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds an interaction directly from concrete dependencies without providers; arguments go in
   * repository, app manager, exception handler order.
   */
  public static SignalBuyListInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new SignalBuyListInteraction(repository, appManager, exceptionHandler);
  }
}
