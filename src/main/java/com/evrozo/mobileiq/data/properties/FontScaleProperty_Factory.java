/*
 * Dagger factory whose get() resolves a StorageManager and constructs a new FontScaleProperty on
 * each call.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FontScaleProperty_Factory implements Factory<FontScaleProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public FontScaleProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FontScaleProperty get() {
    // Nothing is cached here, so two calls return two distinct objects.
    return newInstance(storageManagerProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() runs.
   */
  public static FontScaleProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new FontScaleProperty_Factory(storageManagerProvider);
  }

  /**
   * Constructs directly from a supplied StorageManager and skips the provider.
   */
  public static FontScaleProperty newInstance(StorageManager storageManager) {
    return new FontScaleProperty(storageManager);
  }
}
