/*
 * Makes EftLimitInteraction objects for Dagger's Factory interface from a Provider of
 * InteractionExceptionHandler. Each get() call draws a handler and passes it to newInstance, which
 * calls the constructor. create just wraps a provider in a new factory instance.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EftLimitInteraction_Factory implements Factory<EftLimitInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public EftLimitInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public EftLimitInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static EftLimitInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new EftLimitInteraction_Factory(exceptionHandlerProvider);
  }

  // Direct construction path for callers that already hold a handler. The parameter must track the
  // interaction's constructor.
  public static EftLimitInteraction newInstance(
      InteractionExceptionHandler deliveryExceptionHandler) {
    return new EftLimitInteraction(deliveryExceptionHandler);
  }
}
