/*
 * Builds AnalistEventsManager instances for the injector by pulling a Logger and a
 * NotificationSettingManager from their providers on each get call. create wraps the two providers
 * once, and newInstance constructs directly from ready dependencies. The factory caches no
 * instance; any single-instance scoping comes from the component that uses it.
 */
package com.evrozo.notificationlibrary.managers;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalistEventsManager_Factory implements Factory<AnalistEventsManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<NotificationSettingManager> notificationSettingManagerProvider;

  public AnalistEventsManager_Factory(Provider<Logger> loggerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationSettingManagerProvider = notificationSettingManagerProvider;
  }

  @Override
  public AnalistEventsManager get() {
    // Providers are resolved at call time rather than at construction, so each get sees whatever
    // the providers currently supply.
    return newInstance(loggerProvider.get(), notificationSettingManagerProvider.get());
  }

  public static AnalistEventsManager_Factory create(Provider<Logger> loggerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider) {
    return new AnalistEventsManager_Factory(loggerProvider, notificationSettingManagerProvider);
  }

  public static AnalistEventsManager newInstance(Logger logger,
      NotificationSettingManager notificationSettingManager) {
    return new AnalistEventsManager(logger, notificationSettingManager);
  }
}
