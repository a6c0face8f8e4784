/*
 * Dagger Factory that builds MarketBulletinInteraction from providers of FinnetServiceRepository,
 * AppManager and InteractionExceptionHandler. The constructor only stores the providers, so
 * resolving them is deferred until get. Each get calls every provider once and hands the results
 * to newInstance, so each call returns a new interaction. Whether the dependencies themselves are
 * shared depends on the providers' own scoping.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketBulletinInteraction_Factory implements Factory<MarketBulletinInteraction> {
  private final Provider<FinnetServiceRepository> serviceRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public MarketBulletinInteraction_Factory(
      Provider<FinnetServiceRepository> serviceRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public MarketBulletinInteraction get() {
    // The provider results go in the constructor's parameter order. The three types differ, so a
    // wrong order would not compile.
    return newInstance(serviceRepositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Same as calling the constructor; it exists as a static entry point for component code.
   */
  public static MarketBulletinInteraction_Factory create(
      Provider<FinnetServiceRepository> serviceRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new MarketBulletinInteraction_Factory(serviceRepositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds with dependencies the caller has already resolved, without using any provider.
   */
  public static MarketBulletinInteraction newInstance(FinnetServiceRepository serviceRepository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new MarketBulletinInteraction(serviceRepository, appManager, exceptionHandler);
  }
}
