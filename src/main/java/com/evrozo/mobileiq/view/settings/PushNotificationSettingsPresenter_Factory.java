/*
 * Creates PushNotificationSettingsPresenter from providers of UserManager and SettingsManager.
 * create mirrors the constructor, and newInstance calls the presenter constructor with objects
 * already at hand. get() asks both providers for values and builds a new presenter on every call.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationSettingsPresenter_Factory implements Factory<PushNotificationSettingsPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public PushNotificationSettingsPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static PushNotificationSettingsPresenter_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new PushNotificationSettingsPresenter_Factory(userManagerProvider, settingsManagerProvider);
  }

  /**
   * The parameters follow the presenter constructor order, with the user manager first.
   */
  public static PushNotificationSettingsPresenter newInstance(UserManager userManager,
      SettingsManager settingsManager) {
    return new PushNotificationSettingsPresenter(userManager, settingsManager);
  }

  @Override
  public PushNotificationSettingsPresenter get() {
    // Nothing is cached here: each get() call repeats both provider lookups.
    return newInstance(userManagerProvider.get(), settingsManagerProvider.get());
  }
}
