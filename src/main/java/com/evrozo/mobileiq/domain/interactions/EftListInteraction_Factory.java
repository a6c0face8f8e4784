/*
 * Yields EftListInteraction objects for Dagger's Factory interface from one Provider of
 * InteractionExceptionHandler. get() takes a handler from the provider and hands it to
 * newInstance, which calls the constructor. create wraps a given provider in a new factory.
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
public final class EftListInteraction_Factory implements Factory<EftListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public EftListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Each call returns a new interaction object.
  @Override
  public EftListInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static EftListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new EftListInteraction_Factory(exceptionHandlerProvider);
  }

  public static EftListInteraction newInstance(
      InteractionExceptionHandler deliveryExceptionHandler) {
    return new EftListInteraction(deliveryExceptionHandler);
  }
}
