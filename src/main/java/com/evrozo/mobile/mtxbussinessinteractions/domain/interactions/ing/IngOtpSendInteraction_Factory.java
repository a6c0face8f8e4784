/*
 * Dagger factory that builds IngOtpSendInteraction from a provider of the exception handler. Each
 * get call asks the provider for a handler and passes it to newInstance, which calls the
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngOtpSendInteraction_Factory implements Factory<IngOtpSendInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngOtpSendInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngOtpSendInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IngOtpSendInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngOtpSendInteraction_Factory(exceptionHandlerProvider);
  }

  public static IngOtpSendInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new IngOtpSendInteraction(exceptionHandler);
  }
}
