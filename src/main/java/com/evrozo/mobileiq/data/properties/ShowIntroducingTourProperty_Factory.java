/*
 * Dagger factory that produces ShowIntroducingTourProperty objects. The StorageManager provider is
 * stored at construction and resolved on every get, and its result goes to newInstance and the
 * property's injected constructor, so no instance is reused. create and newInstance are the static
 * forms of building the factory and the property.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowIntroducingTourProperty_Factory implements Factory<ShowIntroducingTourProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public ShowIntroducingTourProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ShowIntroducingTourProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static ShowIntroducingTourProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new ShowIntroducingTourProperty_Factory(storageManagerProvider);
  }

  public static ShowIntroducingTourProperty newInstance(StorageManager storageManager) {
    return new ShowIntroducingTourProperty(storageManager);
  }
}
