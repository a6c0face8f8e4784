/*
 * Supplies FormationFilterProperty instances to Dagger, each built from the StorageManager its
 * provider returns when get is called.
 */
package com.evrozo.mobile.mtxformationanalysis.data;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormationFilterProperty_Factory implements Factory<FormationFilterProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public FormationFilterProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FormationFilterProperty get() {
    // Each call creates a new property, though all instances use the same storage key.
    return newInstance(storageManagerProvider.get());
  }

  public static FormationFilterProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new FormationFilterProperty_Factory(storageManagerProvider);
  }

  /**
   * Builds a property directly from a given StorageManager, skipping the provider.
   */
  public static FormationFilterProperty newInstance(StorageManager storageManager) {
    return new FormationFilterProperty(storageManager);
  }
}
