/*
 * Dagger factory that builds GetPrimeDashboardInteraction from a Logger provider and a
 * PrimeDashboardService provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.services.PrimeDashboardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPrimeDashboardInteraction_Factory implements Factory<GetPrimeDashboardInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PrimeDashboardService> serviceProvider;

  public GetPrimeDashboardInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<PrimeDashboardService> serviceProvider) {
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Asks both providers on each call and constructs a new interaction every time, so this factory
   * never hands out the same interaction twice.
   */
  @Override
  public GetPrimeDashboardInteraction get() {
    return newInstance(loggerProvider.get(), serviceProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers and resolves nothing until get is
   * called.
   */
  public static GetPrimeDashboardInteraction_Factory create(
      Provider<Logger> loggerProvider, Provider<PrimeDashboardService> serviceProvider) {
    return new GetPrimeDashboardInteraction_Factory(loggerProvider, serviceProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static GetPrimeDashboardInteraction newInstance(Logger logger,
      PrimeDashboardService primeDashboardService) {
    return new GetPrimeDashboardInteraction(logger, primeDashboardService);
  }
}
