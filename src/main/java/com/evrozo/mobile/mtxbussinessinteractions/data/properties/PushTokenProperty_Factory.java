/*
 * Supplies PushTokenProperty instances to Dagger. get() pulls a StorageManager from the stored
 * provider at call time and passes it to newInstance, so each get() call builds a new property.
 * The static create() wraps a provider in a factory.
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
public final class PushTokenProperty_Factory implements Factory<PushTokenProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public PushTokenProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public PushTokenProperty get() {
    // The provider is consulted here rather than in the constructor, so the StorageManager is
    // resolved only when an instance is requested.
    return newInstance(storageManagerProvider.get());
  }

  public static PushTokenProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new PushTokenProperty_Factory(storageManagerProvider);
  }

  public static PushTokenProperty newInstance(StorageManager storageManager) {
    return new PushTokenProperty(storageManager);
  }
}
