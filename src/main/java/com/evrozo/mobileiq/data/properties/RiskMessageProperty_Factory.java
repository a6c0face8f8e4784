/*
 * Dagger factory supplying RiskMessageProperty instances. get asks the stored Provider for a
 * StorageManager and passes it to newInstance, which runs the injected constructor, and create is
 * the static way to build the factory from a provider. Nothing is cached, so each get yields a
 * fresh property.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RiskMessageProperty_Factory implements Factory<RiskMessageProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public RiskMessageProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public RiskMessageProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static RiskMessageProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new RiskMessageProperty_Factory(storageManagerProvider);
  }

  public static RiskMessageProperty newInstance(StorageManager storageManager) {
    return new RiskMessageProperty(storageManager);
  }
}
