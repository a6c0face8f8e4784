/*
 * Dagger factory for SendNotificationReadInfoListInteraction, whose single dependency is an
 * InteractionExceptionHandler. create wraps the provider, get pulls a handler from it and passes
 * it to newInstance, and newInstance calls the constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SendNotificationReadInfoListInteraction on every get() call.
 */
@DaggerGenerated
public final class SendNotificationReadInfoListInteraction_Factory implements Factory<SendNotificationReadInfoListInteraction> {
  private final Provider<InteractionExceptionHandler> interactionExceptionHandlerProvider;

  public SendNotificationReadInfoListInteraction_Factory(Provider<InteractionExceptionHandler> interactionExceptionHandlerProvider) {
    this.interactionExceptionHandlerProvider = interactionExceptionHandlerProvider;
  }

  @Override
  public SendNotificationReadInfoListInteraction get() {
    // Asks the provider on every call, so each interaction gets whatever handler the binding
    // supplies at that moment.
    return newInstance(interactionExceptionHandlerProvider.get());
  }

  public static SendNotificationReadInfoListInteraction_Factory create(Provider<InteractionExceptionHandler> interactionExceptionHandlerProvider) {
    return new SendNotificationReadInfoListInteraction_Factory(interactionExceptionHandlerProvider);
  }

  /**
   * Sharing the interaction's package is what lets this call reach the package-private
   * constructor.
   */
  public static SendNotificationReadInfoListInteraction newInstance(InteractionExceptionHandler interactionExceptionHandler) {
    return new SendNotificationReadInfoListInteraction(interactionExceptionHandler);
  }
}
