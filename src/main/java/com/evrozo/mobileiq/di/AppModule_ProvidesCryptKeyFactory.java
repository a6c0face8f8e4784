/*
 * Supplies a String key by passing SystemSettings from its provider to AppModule.provideCryptoKey.
 * get fetches the settings anew on every call and returns whatever the module derives from them,
 * with no caching in this class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesCryptKeyFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<SystemSettings> systemSettingsProvider;

  public AppModule_ProvidesCryptKeyFactory(AppModule module,
      Provider<SystemSettings> systemSettingsProvider) {
    this.module = module;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public String get() {
    return providesCryptKey(module, systemSettingsProvider.get());
  }

  public static AppModule_ProvidesCryptKeyFactory create(AppModule module,
      Provider<SystemSettings> systemSettingsProvider) {
    return new AppModule_ProvidesCryptKeyFactory(module, systemSettingsProvider);
  }

  public static String providesCryptKey(AppModule instance, SystemSettings sysSettings) {
    // The module's result is null-checked before it is handed out, so a null key fails with
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoKey(sysSettings));
  }
}
