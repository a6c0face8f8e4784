/*
 * Dagger factory for GetUnReadMessageCountInteraction, whose only dependency is an
 * InteractionExceptionHandler. create wraps a provider in a factory, get pulls a handler from that
 * provider and passes it to newInstance, and newInstance calls the constructor directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetUnReadMessageCountInteraction on every get() call.
 */
@DaggerGenerated
public final class GetUnReadMessageCountInteraction_Factory implements Factory<GetUnReadMessageCountInteraction> {
  /**
   * Asked on every get() call; whether that yields a shared or a fresh handler depends on how the
   * provider is bound.
   */
  private final Provider<InteractionExceptionHandler> interactionExceptionHandlerProvider;

  public GetUnReadMessageCountInteraction_Factory(Provider<InteractionExceptionHandler> interactionExceptionHandlerProvider) {
    this.interactionExceptionHandlerProvider = interactionExceptionHandlerProvider;
  }

  @Override
  public GetUnReadMessageCountInteraction get() {
    return newInstance(interactionExceptionHandlerProvider.get());
  }

  public static GetUnReadMessageCountInteraction_Factory create(Provider<InteractionExceptionHandler> interactionExceptionHandlerProvider) {
    return new GetUnReadMessageCountInteraction_Factory(interactionExceptionHandlerProvider);
  }

  /**
   * Static entry that needs no factory instance; get() goes through it, so both paths construct
   * the interaction the same way.
   */
  public static GetUnReadMessageCountInteraction newInstance(InteractionExceptionHandler interactionExceptionHandler) {
    return new GetUnReadMessageCountInteraction(interactionExceptionHandler);
  }
}
