/*
 * Creates BannerManager instances through dagger's Factory interface. Each get() call fetches an
 * AppManager and a CustomerIdProperty from their providers and passes them through newInstance.
 * create only stores the providers.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerManager_Factory implements Factory<BannerManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  public BannerManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  @Override
  public BannerManager get() {
    // Every call yields a new BannerManager with its own empty banner lists.
    return newInstance(appManagerProvider.get(), customerIdPropertyProvider.get());
  }

  public static BannerManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new BannerManager_Factory(appManagerProvider, customerIdPropertyProvider);
  }

  public static BannerManager newInstance(AppManager appManager,
      CustomerIdProperty customerIdProperty) {
    return new BannerManager(appManager, customerIdProperty);
  }
}
