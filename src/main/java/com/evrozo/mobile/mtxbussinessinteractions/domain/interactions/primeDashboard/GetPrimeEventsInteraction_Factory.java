/*
 * Dagger factory that builds GetPrimeEventsInteraction from a Logger provider and a
 * PrimeEventService provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.services.PrimeEventService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPrimeEventsInteraction_Factory implements Factory<GetPrimeEventsInteraction> {
  /**
   * The provider fields are final and set once, so the factory's wiring cannot change after
   * creation.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<PrimeEventService> eventServiceProvider;

  public GetPrimeEventsInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<PrimeEventService> eventServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  /**
   * Pulls a fresh value from each provider and constructs a new interaction on every call.
   */
  @Override
  public GetPrimeEventsInteraction get() {
    return newInstance(loggerProvider.get(), eventServiceProvider.get());
  }

  /**
   * Creates the factory around the two providers without resolving either of them.
   */
  public static GetPrimeEventsInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<PrimeEventService> eventServiceProvider) {
    return new GetPrimeEventsInteraction_Factory(loggerProvider, eventServiceProvider);
  }

  /**
   * Builds the interaction straight from dependencies already in hand, bypassing the providers.
   */
  public static GetPrimeEventsInteraction newInstance(Logger logger,
      PrimeEventService primeEventService) {
    return new GetPrimeEventsInteraction(logger, primeEventService);
  }
}
