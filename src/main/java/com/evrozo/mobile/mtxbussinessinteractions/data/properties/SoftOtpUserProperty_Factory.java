/*
 * Supplies SoftOtpUserProperty instances to Dagger from two providers, one for StorageManager and
 * one for CompanyManager. get() resolves both and forwards them to newInstance, which calls the
 * injected constructor. The static create() builds the factory from the two providers in the same
 * order as the constructor parameters.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftOtpUserProperty_Factory implements Factory<SoftOtpUserProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public SoftOtpUserProperty_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public SoftOtpUserProperty get() {
    // Both providers are resolved on every call, storage first and then company manager, so each
    // request builds a new property from whatever instances the providers return.
    return newInstance(storageManagerProvider.get(), companyManagerProvider.get());
  }

  public static SoftOtpUserProperty_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new SoftOtpUserProperty_Factory(storageManagerProvider, companyManagerProvider);
  }

  public static SoftOtpUserProperty newInstance(StorageManager storageManager,
      CompanyManager companyManager) {
    return new SoftOtpUserProperty(storageManager, companyManager);
  }
}
