/*
 * Supplies SelectedLanguageProperty instances to Dagger. Each get() call resolves a StorageManager
 * from the provider and passes it to newInstance, which calls the injected constructor. The static
 * create() builds the factory from a provider, and newInstance can also be called directly with a
 * StorageManager that is already resolved.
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
public final class SelectedLanguageProperty_Factory implements Factory<SelectedLanguageProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public SelectedLanguageProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SelectedLanguageProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SelectedLanguageProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new SelectedLanguageProperty_Factory(storageManagerProvider);
  }

  public static SelectedLanguageProperty newInstance(StorageManager storageManager) {
    return new SelectedLanguageProperty(storageManager);
  }
}
