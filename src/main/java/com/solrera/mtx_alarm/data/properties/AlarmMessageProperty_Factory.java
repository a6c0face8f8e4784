/*
 * Builds AlarmMessageProperty instances for Dagger from a StorageManager provider.
 */
package com.solrera.mtx_alarm.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmMessageProperty_Factory implements Factory<AlarmMessageProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public AlarmMessageProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * The provider is asked again on every call, and a new property is built each time, so instances
   * are not shared.
   */
  @Override
  public AlarmMessageProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static AlarmMessageProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new AlarmMessageProperty_Factory(storageManagerProvider);
  }

  /**
   * Lets callers build the property directly from a StorageManager without going through a
   * provider.
   */
  public static AlarmMessageProperty newInstance(StorageManager storageManager) {
    return new AlarmMessageProperty(storageManager);
  }
}
