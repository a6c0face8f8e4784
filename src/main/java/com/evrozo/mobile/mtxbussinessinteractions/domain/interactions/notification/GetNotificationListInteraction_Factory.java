/*
 * Builds `GetNotificationListInteraction` objects for Dagger. Each `get()` asks the provider for
 * an exception handler and passes it to the package-private constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNotificationListInteraction_Factory implements Factory<GetNotificationListInteraction> {
  /**
   * Keeping the provider means each `get()` queries it again. Whether the handler is shared
   * depends on its binding.
   */
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetNotificationListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetNotificationListInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static GetNotificationListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetNotificationListInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Direct construction from a handler. `get()` delegates here, so construction stays in one
   * place.
   */
  public static GetNotificationListInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new GetNotificationListInteraction(exceptionHandler);
  }
}
