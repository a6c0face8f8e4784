/*
 * Supplies SelectedWatchListProperty instances to Dagger. On each get() call it resolves a
 * StorageManager from the held provider and passes it to newInstance, which invokes the injected
 * constructor. The static create() wraps a provider in a factory, and newInstance can be used
 * directly when the StorageManager is already at hand.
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
public final class SelectedWatchListProperty_Factory implements Factory<SelectedWatchListProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public SelectedWatchListProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SelectedWatchListProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SelectedWatchListProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new SelectedWatchListProperty_Factory(storageManagerProvider);
  }

  public static SelectedWatchListProperty newInstance(StorageManager storageManager) {
    return new SelectedWatchListProperty(storageManager);
  }
}
