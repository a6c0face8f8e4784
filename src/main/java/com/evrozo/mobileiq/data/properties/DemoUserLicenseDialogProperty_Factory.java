/*
 * Builds DemoUserLicenseDialogProperty in two steps: the constructor receives a StorageManager,
 * then the members injector sets the customer id property. Both providers are resolved on every
 * get(), which returns a new instance each time.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoUserLicenseDialogProperty_Factory implements Factory<DemoUserLicenseDialogProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  public DemoUserLicenseDialogProperty_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  @Override
  public DemoUserLicenseDialogProperty get() {
    // Construction must come before field injection, and a caller of newInstance alone gets an
    // instance whose customerIdProperty is still null.
    DemoUserLicenseDialogProperty instance = newInstance(storageManagerProvider.get());
    DemoUserLicenseDialogProperty_MembersInjector.injectCustomerIdProperty(instance, customerIdPropertyProvider.get());
    return instance;
  }

  /**
   * Holds both providers unresolved until get() is called.
   */
  public static DemoUserLicenseDialogProperty_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new DemoUserLicenseDialogProperty_Factory(storageManagerProvider, customerIdPropertyProvider);
  }

  /**
   * Runs only the constructor and skips the field injection.
   */
  public static DemoUserLicenseDialogProperty newInstance(StorageManager storageManager) {
    return new DemoUserLicenseDialogProperty(storageManager);
  }
}
