/*
 * Dagger factory that builds PortfolioSummaryTimeTypeProperty from a StorageManager provider.
 * get() resolves the provider and passes the result to newInstance, which calls the injected
 * constructor.
 */
package com.evrozo.mobile.mtxtradeui.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryTimeTypeProperty_Factory implements Factory<PortfolioSummaryTimeTypeProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public PortfolioSummaryTimeTypeProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public PortfolioSummaryTimeTypeProperty get() {
    // Asks the provider on every call and constructs a fresh property each time. Any reuse has to
    // come from scoping outside this class.
    return newInstance(storageManagerProvider.get());
  }

  public static PortfolioSummaryTimeTypeProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new PortfolioSummaryTimeTypeProperty_Factory(storageManagerProvider);
  }

  /**
   * Static path that constructs the property without a provider, from a StorageManager that has
   * already been resolved.
   */
  public static PortfolioSummaryTimeTypeProperty newInstance(StorageManager storageManager) {
    return new PortfolioSummaryTimeTypeProperty(storageManager);
  }
}
