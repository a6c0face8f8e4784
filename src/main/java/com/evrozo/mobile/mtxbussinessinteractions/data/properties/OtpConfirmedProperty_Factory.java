/*
 * Dagger factory for OtpConfirmedProperty that holds one StorageManager provider. create() wraps
 * the provider without calling it, and get() resolves it and builds a new property.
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
public final class OtpConfirmedProperty_Factory implements Factory<OtpConfirmedProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public OtpConfirmedProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OtpConfirmedProperty get() {
    // The provider is resolved at each get(), which returns a new OtpConfirmedProperty every time.
    // newInstance builds one directly from a StorageManager the caller supplies.
    return newInstance(storageManagerProvider.get());
  }

  public static OtpConfirmedProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new OtpConfirmedProperty_Factory(storageManagerProvider);
  }

  public static OtpConfirmedProperty newInstance(StorageManager storageManager) {
    return new OtpConfirmedProperty(storageManager);
  }
}
