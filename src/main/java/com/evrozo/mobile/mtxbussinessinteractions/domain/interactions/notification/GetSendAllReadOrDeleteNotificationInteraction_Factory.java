/*
 * Builds `GetSendAllReadOrDeleteNotificationInteraction` objects for Dagger. Each `get()` asks the
 * stored provider for an exception handler and passes it to the constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSendAllReadOrDeleteNotificationInteraction_Factory implements Factory<GetSendAllReadOrDeleteNotificationInteraction> {
  /**
   * The provider is kept rather than a handler, so every `get()` asks it again. Whether the same
   * handler comes back depends on its binding.
   */
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetSendAllReadOrDeleteNotificationInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetSendAllReadOrDeleteNotificationInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  /**
   * This static entry point wraps the provider in a new factory and holds nothing else.
   */
  public static GetSendAllReadOrDeleteNotificationInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetSendAllReadOrDeleteNotificationInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * This constructs from a ready handler. `get()` relies on it, so a change to the constructor
   * must be made here as well.
   */
  public static GetSendAllReadOrDeleteNotificationInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new GetSendAllReadOrDeleteNotificationInteraction(exceptionHandler);
  }
}
