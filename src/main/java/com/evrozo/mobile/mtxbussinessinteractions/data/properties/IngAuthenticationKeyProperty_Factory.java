/*
 * Dagger factory that builds IngAuthenticationKeyProperty from a StorageManager provider. get()
 * resolves the provider and passes the result to newInstance, so each call constructs a new
 * property object.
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
public final class IngAuthenticationKeyProperty_Factory implements Factory<IngAuthenticationKeyProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public IngAuthenticationKeyProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public IngAuthenticationKeyProperty get() {
    // The provider is queried on every call rather than once in the constructor, so an unscoped
    // binding can supply a different StorageManager each time.
    return newInstance(storageManagerProvider.get());
  }

  public static IngAuthenticationKeyProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new IngAuthenticationKeyProperty_Factory(storageManagerProvider);
  }

  public static IngAuthenticationKeyProperty newInstance(StorageManager storageManager) {
    return new IngAuthenticationKeyProperty(storageManager);
  }
}
