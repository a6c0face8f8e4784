/*
 * Supplies ThemeProperty instances to Dagger. get() resolves a StorageManager from its provider
 * and passes it to newInstance, which calls the constructor directly. get() itself does no
 * caching, so each call builds a new ThemeProperty.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeProperty_Factory implements Factory<ThemeProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public ThemeProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ThemeProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static ThemeProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new ThemeProperty_Factory(storageManagerProvider);
  }

  public static ThemeProperty newInstance(StorageManager storageManager) {
    return new ThemeProperty(storageManager);
  }
}
