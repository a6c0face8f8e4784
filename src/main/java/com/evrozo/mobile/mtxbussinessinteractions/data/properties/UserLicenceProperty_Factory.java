/*
 * Supplies UserLicenceProperty instances to Dagger from a StorageManager provider and a
 * CustomerIdProperty provider. get() resolves both and passes them to newInstance, which calls the
 * injected constructor. The static create() takes the providers in constructor order and returns a
 * factory that holds them.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLicenceProperty_Factory implements Factory<UserLicenceProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  public UserLicenceProperty_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  @Override
  public UserLicenceProperty get() {
    // Both dependencies are fetched fresh on every call, storage first, so each request builds a
    // new UserLicenceProperty with whatever the providers return.
    return newInstance(storageManagerProvider.get(), customerIdPropertyProvider.get());
  }

  public static UserLicenceProperty_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new UserLicenceProperty_Factory(storageManagerProvider, customerIdPropertyProvider);
  }

  public static UserLicenceProperty newInstance(StorageManager storageManager,
      CustomerIdProperty customerIdProperty) {
    return new UserLicenceProperty(storageManager, customerIdProperty);
  }
}
