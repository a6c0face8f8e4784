/*
 * Dagger Factory for UserConfigurationInteraction. Each get() resolves the exception handler, the
 * AppManager and the push-settings interaction from their providers straight away. UserManager is
 * wrapped in a Lazy instead of being resolved, so it is created only when the interaction first
 * uses it. create() just stores the four providers, and newInstance builds the interaction from
 * values that are already resolved.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings.GetPushNotificationSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserConfigurationInteraction_Factory implements Factory<UserConfigurationInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Resolved on each get(), so each UserConfigurationInteraction holds the push interaction it got
  // at construction and reuses it across its executions.
  private final Provider<GetPushNotificationSettingsInteraction> pushSettingsInteractionProvider;

  public UserConfigurationInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<GetPushNotificationSettingsInteraction> pushSettingsInteractionProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.pushSettingsInteractionProvider = pushSettingsInteractionProvider;
  }

  @Override
  public UserConfigurationInteraction get() {
    // DoubleCheck.lazy makes the Lazy call userManagerProvider only on its first get() and return
    // that same instance afterwards. Building the interaction therefore never creates a
    // UserManager by itself.
    return newInstance(exceptionHandlerProvider.get(), appManagerProvider.get(), DoubleCheck.lazy(userManagerProvider), pushSettingsInteractionProvider.get());
  }

  public static UserConfigurationInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<GetPushNotificationSettingsInteraction> pushSettingsInteractionProvider) {
    return new UserConfigurationInteraction_Factory(exceptionHandlerProvider, appManagerProvider, userManagerProvider, pushSettingsInteractionProvider);
  }

  // Takes an already built Lazy, so callers choose how and when UserManager is resolved.
  public static UserConfigurationInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, AppManager appManager,
      Lazy<UserManager> userManagerLazy, GetPushNotificationSettingsInteraction pushSettingsInteraction) {
    return new UserConfigurationInteraction(exceptionHandler, appManager, userManagerLazy, pushSettingsInteraction);
  }
}
