/*
 * Supplies AkdVolumeFilterProperty to Dagger by passing a StorageManager from its provider to the
 * constructor. Each call to get creates a new instance.
 */
package com.evrozo.mobile.akdlibrary.data.property;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AkdVolumeFilterProperty_Factory implements Factory<AkdVolumeFilterProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public AkdVolumeFilterProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public AkdVolumeFilterProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static AkdVolumeFilterProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new AkdVolumeFilterProperty_Factory(storageManagerProvider);
  }

  /**
   * Constructs the property directly with the given StorageManager, for callers that already hold
   * one.
   */
  public static AkdVolumeFilterProperty newInstance(StorageManager storageManager) {
    return new AkdVolumeFilterProperty(storageManager);
  }
}
