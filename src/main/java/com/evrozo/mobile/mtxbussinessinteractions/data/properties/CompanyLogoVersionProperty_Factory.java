/*
 * Dagger factory that creates CompanyLogoVersionProperty instances from a StorageManager provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyLogoVersionProperty_Factory implements Factory<CompanyLogoVersionProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public CompanyLogoVersionProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public CompanyLogoVersionProperty get() {
    // Each call fetches the StorageManager again and returns a new property; the factory keeps no
    // instance.
    return newInstance(storageManagerProvider.get());
  }

  /**
   * Only wraps the provider; no StorageManager is fetched until get runs.
   */
  public static CompanyLogoVersionProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new CompanyLogoVersionProperty_Factory(storageManagerProvider);
  }

  /**
   * Builds the property directly from a StorageManager that is already resolved.
   */
  public static CompanyLogoVersionProperty newInstance(StorageManager storageManager) {
    return new CompanyLogoVersionProperty(storageManager);
  }
}
