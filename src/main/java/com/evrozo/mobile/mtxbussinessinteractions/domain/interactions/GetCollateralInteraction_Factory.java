/*
 * Dagger-generated factory that builds GetCollateralInteraction from a logger provider and an
 * exception handler provider. get resolves both providers on each call and passes them to
 * newInstance, so each call yields a new interaction.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCollateralInteraction_Factory implements Factory<GetCollateralInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetCollateralInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetCollateralInteraction get() {
    // Whether the logger and handler are shared between instances depends on how their providers
    // are scoped.
    return newInstance(loggerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static entry point that generated components use to obtain this factory.
   */
  public static GetCollateralInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetCollateralInteraction_Factory(loggerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the interaction directly from ready instances, bypassing the providers.
   */
  public static GetCollateralInteraction newInstance(Logger logger,
      InteractionExceptionHandler exceptionHandler) {
    return new GetCollateralInteraction(logger, exceptionHandler);
  }
}
