/*
 * Dagger Factory for IngSaveUserInteraction with a single Provider for the exception handler. get
 * resolves that provider and builds a new interaction on every call. create and newInstance are
 * static shortcuts, the latter taking a ready handler instead of a Provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IngSaveUserInteraction_Factory implements Factory<IngSaveUserInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngSaveUserInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngSaveUserInteraction get() {
    // The provider is consulted on each call, so the handler used is whatever the Provider returns
    // at that moment.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IngSaveUserInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngSaveUserInteraction_Factory(exceptionHandlerProvider);
  }

  public static IngSaveUserInteraction newInstance(InteractionExceptionHandler exceptionHandler) {
    return new IngSaveUserInteraction(exceptionHandler);
  }
}
