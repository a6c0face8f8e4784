/*
 * A Dagger Factory for SettingsManager that holds four providers: app manager, user manager, the
 * save-setting interaction and the push-notification settings interaction. get() resolves each
 * provider afresh on every call and passes the values to newInstance. newInstance calls the
 * constructor with them in that same order. The static create method wraps the providers for the
 * component that needs this factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SaveSettingInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings.SetPushNotificationSettingsInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsManager_Factory implements Factory<SettingsManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SaveSettingInteraction> saveSettingProvider;

  private final Provider<SetPushNotificationSettingsInteraction> setPushSettingsProvider;

  public SettingsManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SaveSettingInteraction> saveSettingProvider,
      Provider<SetPushNotificationSettingsInteraction> setPushSettingsProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.saveSettingProvider = saveSettingProvider;
    this.setPushSettingsProvider = setPushSettingsProvider;
  }

  @Override
  public SettingsManager get() {
    // Each call draws new values from the providers, so what comes back depends on how each
    // provider is scoped.
    return newInstance(appManagerProvider.get(), userManagerProvider.get(), saveSettingProvider.get(), setPushSettingsProvider.get());
  }

  public static SettingsManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SaveSettingInteraction> saveSettingProvider,
      Provider<SetPushNotificationSettingsInteraction> setPushSettingsProvider) {
    return new SettingsManager_Factory(appManagerProvider, userManagerProvider, saveSettingProvider, setPushSettingsProvider);
  }

  /**
   * Takes dependencies the caller already holds and forwards them unchanged to the constructor.
   */
  public static SettingsManager newInstance(AppManager appManager, UserManager userManager,
      SaveSettingInteraction saveSettingInteraction,
      SetPushNotificationSettingsInteraction setPushNotificationSettingsInteraction) {
    return new SettingsManager(appManager, userManager, saveSettingInteraction, setPushNotificationSettingsInteraction);
  }
}
