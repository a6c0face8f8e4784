/*
 * Supplies ViopNotificationSettingsInteraction instances to Dagger, creating a new interaction on
 * every get() call from the handler the stored provider yields at that moment. The interaction's
 * constructor is package-private, so code in other packages must go through newInstance to build
 * one directly from a handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViopNotificationSettingsInteraction_Factory implements Factory<ViopNotificationSettingsInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public ViopNotificationSettingsInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ViopNotificationSettingsInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ViopNotificationSettingsInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new ViopNotificationSettingsInteraction_Factory(exceptionHandlerProvider);
  }

  public static ViopNotificationSettingsInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new ViopNotificationSettingsInteraction(exceptionHandler);
  }
}
