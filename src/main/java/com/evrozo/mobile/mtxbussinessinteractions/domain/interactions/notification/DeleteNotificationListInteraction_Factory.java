/*
 * Builds `DeleteNotificationListInteraction` objects for Dagger. Each `get()` asks the stored
 * provider for an exception handler and hands it to the package-private constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteNotificationListInteraction_Factory implements Factory<DeleteNotificationListInteraction> {
  /**
   * The provider is kept rather than a handler, so each `get()` asks it again. Whether that yields
   * a shared handler depends on how the handler is bound.
   */
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public DeleteNotificationListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public DeleteNotificationListInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static DeleteNotificationListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new DeleteNotificationListInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * This constructs directly from a handler already in hand, and `get()` also goes through it, so
   * construction happens in one place.
   */
  public static DeleteNotificationListInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new DeleteNotificationListInteraction(exceptionHandler);
  }
}
