/*
 * Dagger factory for PrivateMessageProperty that holds one StorageManager provider. create() wraps
 * the provider, and get() resolves it and builds a new property.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivateMessageProperty_Factory implements Factory<PrivateMessageProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public PrivateMessageProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public PrivateMessageProperty get() {
    // Because each get() returns a new instance, each instance has its own privateMessageKey
    // state. newInstance builds one from a StorageManager the caller supplies.
    return newInstance(storageManagerProvider.get());
  }

  public static PrivateMessageProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new PrivateMessageProperty_Factory(storageManagerProvider);
  }

  public static PrivateMessageProperty newInstance(StorageManager storageManager) {
    return new PrivateMessageProperty(storageManager);
  }
}
