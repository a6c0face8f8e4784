/*
 * Fills the customerIdProperty field of an existing DemoUserLicenseDialogProperty. injectMembers
 * resolves the provider on each call and delegates to the static injectCustomerIdProperty, which
 * the factory also calls directly.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoUserLicenseDialogProperty_MembersInjector implements MembersInjector<DemoUserLicenseDialogProperty> {
  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  public DemoUserLicenseDialogProperty_MembersInjector(
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  public static MembersInjector<DemoUserLicenseDialogProperty> create(
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new DemoUserLicenseDialogProperty_MembersInjector(customerIdPropertyProvider);
  }

  @Override
  public void injectMembers(DemoUserLicenseDialogProperty instance) {
    // Replaces any value already in the field with whatever the provider returns now.
    injectCustomerIdProperty(instance, customerIdPropertyProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package; the annotation names that field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.data.properties.DemoUserLicenseDialogProperty.customerIdProperty")
  public static void injectCustomerIdProperty(DemoUserLicenseDialogProperty instance,
      CustomerIdProperty customerIdProperty) {
    instance.customerIdProperty = customerIdProperty;
  }
}
