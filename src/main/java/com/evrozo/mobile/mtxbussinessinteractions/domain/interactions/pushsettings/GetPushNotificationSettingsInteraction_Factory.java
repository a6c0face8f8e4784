/*
 * Dagger factory that builds GetPushNotificationSettingsInteraction from a provider of
 * InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPushNotificationSettingsInteraction_Factory implements Factory<GetPushNotificationSettingsInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetPushNotificationSettingsInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Resolves the handler on each call and returns a new interaction each time.
   */
  @Override
  public GetPushNotificationSettingsInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; nothing is built until get is called.
   */
  public static GetPushNotificationSettingsInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetPushNotificationSettingsInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Sits in the same package as the interaction, which lets it call that class's package-private
   * constructor.
   */
  public static GetPushNotificationSettingsInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new GetPushNotificationSettingsInteraction(exceptionHandler);
  }
}
