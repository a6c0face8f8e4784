/*
 * Dagger factory that builds SetPushNotificationSettingsInteraction from a provider of
 * InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetPushNotificationSettingsInteraction_Factory implements Factory<SetPushNotificationSettingsInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public SetPushNotificationSettingsInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Resolves the handler each time and returns a new interaction on every call.
   */
  @Override
  public SetPushNotificationSettingsInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  /**
   * Stores the provider only; it is not resolved until get is called.
   */
  public static SetPushNotificationSettingsInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new SetPushNotificationSettingsInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Can call the package-private constructor because the factory shares the interaction's package.
   */
  public static SetPushNotificationSettingsInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new SetPushNotificationSettingsInteraction(exceptionHandler);
  }
}
