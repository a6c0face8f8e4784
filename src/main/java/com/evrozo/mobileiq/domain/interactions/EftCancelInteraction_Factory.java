/*
 * Produces EftCancelInteraction objects for Dagger's Factory interface from a Provider of
 * InteractionExceptionHandler. get() takes a handler from the provider and passes it to
 * newInstance, which runs the constructor. create wraps a given provider in a new factory.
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
public final class EftCancelInteraction_Factory implements Factory<EftCancelInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public EftCancelInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public EftCancelInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static EftCancelInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new EftCancelInteraction_Factory(exceptionHandlerProvider);
  }

  // Lets callers build the interaction from an existing handler without going through a provider.
  public static EftCancelInteraction newInstance(
      InteractionExceptionHandler deliveryExceptionHandler) {
    return new EftCancelInteraction(deliveryExceptionHandler);
  }
}
