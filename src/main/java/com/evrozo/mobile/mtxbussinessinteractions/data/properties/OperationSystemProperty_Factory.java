/*
 * Dagger factory for OperationSystemProperty that holds a single StorageManager provider. create()
 * wraps the provider without resolving it, and get() resolves it and builds a new property.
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
public final class OperationSystemProperty_Factory implements Factory<OperationSystemProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public OperationSystemProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OperationSystemProperty get() {
    // The provider is consulted on each call and a fresh OperationSystemProperty is returned every
    // time. newInstance skips the provider for callers that already have a StorageManager.
    return newInstance(storageManagerProvider.get());
  }

  public static OperationSystemProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new OperationSystemProperty_Factory(storageManagerProvider);
  }

  public static OperationSystemProperty newInstance(StorageManager storageManager) {
    return new OperationSystemProperty(storageManager);
  }
}
