/*
 * Dagger-generated factory that builds GetHolidaysInteraction from a holidays service provider and
 * a logger provider. get resolves both providers on each call, so each call yields a new
 * interaction.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.services.HolidaysService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetHolidaysInteraction_Factory implements Factory<GetHolidaysInteraction> {
  private final Provider<HolidaysService> holidaysServiceProvider;

  private final Provider<Logger> loggerProvider;

  public GetHolidaysInteraction_Factory(Provider<HolidaysService> holidaysServiceProvider,
      Provider<Logger> loggerProvider) {
    this.holidaysServiceProvider = holidaysServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetHolidaysInteraction get() {
    // Arguments go in the constructor's order: service first, then logger.
    return newInstance(holidaysServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that generated components use to obtain this factory.
   */
  public static GetHolidaysInteraction_Factory create(
      Provider<HolidaysService> holidaysServiceProvider, Provider<Logger> loggerProvider) {
    return new GetHolidaysInteraction_Factory(holidaysServiceProvider, loggerProvider);
  }

  /**
   * Builds the interaction directly from ready instances.
   */
  public static GetHolidaysInteraction newInstance(HolidaysService holidaysService, Logger logger) {
    return new GetHolidaysInteraction(holidaysService, logger);
  }
}
