/*
 * Dagger factory that builds a NotificationIntentProperty from a StorageManager supplied by a
 * Provider. create wraps the provider, and get resolves it and passes the result through
 * newInstance, so every get call constructs a new property instead of caching one.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationIntentProperty_Factory implements Factory<NotificationIntentProperty> {
  /**
   * Held unresolved, so the StorageManager is fetched only when get runs.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public NotificationIntentProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public NotificationIntentProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static NotificationIntentProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new NotificationIntentProperty_Factory(storageManagerProvider);
  }

  public static NotificationIntentProperty newInstance(StorageManager storageManager) {
    return new NotificationIntentProperty(storageManager);
  }
}
