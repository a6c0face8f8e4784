/*
 * Dagger Factory that builds EftRequestInteraction from a Provider of InteractionExceptionHandler.
 * get asks the provider for a handler on each call and passes it to newInstance, which calls the
 * constructor, so every get returns a new interaction. create is a static shorthand for the
 * constructor, and newInstance builds directly from an already resolved handler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EftRequestInteraction_Factory implements Factory<EftRequestInteraction> {
  private final Provider<InteractionExceptionHandler> handlerProvider;

  public EftRequestInteraction_Factory(Provider<InteractionExceptionHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public EftRequestInteraction get() {
    return newInstance(handlerProvider.get());
  }

  public static EftRequestInteraction_Factory create(
      Provider<InteractionExceptionHandler> handlerProvider) {
    return new EftRequestInteraction_Factory(handlerProvider);
  }

  public static EftRequestInteraction newInstance(InteractionExceptionHandler exceptionHandler) {
    return new EftRequestInteraction(exceptionHandler);
  }
}
