/*
 * Builds BorsaTypeProperty objects for Dagger from a StorageManager provider. get() fetches a
 * StorageManager and constructs a new property on every call, while newInstance builds one
 * directly from a manager it is given.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BorsaTypeProperty_Factory implements Factory<BorsaTypeProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public BorsaTypeProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public BorsaTypeProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; resolution waits until get() runs.
   */
  public static BorsaTypeProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new BorsaTypeProperty_Factory(storageManagerProvider);
  }

  public static BorsaTypeProperty newInstance(StorageManager storageManager) {
    return new BorsaTypeProperty(storageManager);
  }
}
