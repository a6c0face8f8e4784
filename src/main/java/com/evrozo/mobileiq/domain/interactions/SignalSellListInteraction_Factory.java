/*
 * Supplies SignalSellListInteraction instances, holding one Provider per dependency: repository,
 * app manager and exception handler. get() resolves all three providers at call time and hands the
 * values to newInstance, which calls the constructor. create builds a factory from the three
 * providers.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignalSellListInteraction_Factory implements Factory<SignalSellListInteraction> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public SignalSellListInteraction_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SignalSellListInteraction get() {
    // Each call resolves the providers again, so every get() returns a new interaction. Sharing of
    // the underlying dependencies is left to the providers.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static way to build the factory; it simply forwards the three providers to the constructor.
   */
  public static SignalSellListInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new SignalSellListInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Direct construction path that takes ready dependencies instead of providers, in repository,
   * app manager, exception handler order.
   */
  public static SignalSellListInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new SignalSellListInteraction(repository, appManager, exceptionHandler);
  }
}
