/*
 * Builds DontShowTMIDemoDialog objects through Dagger's Factory interface. get takes a
 * StorageManager from the held Provider and passes it to newInstance, which calls the constructor
 * directly. create wraps a Provider in a new factory.
 */
package com.evrozo.mobileiq.data;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DontShowTMIDemoDialog_Factory implements Factory<DontShowTMIDemoDialog> {
  private final Provider<StorageManager> managerProvider;

  public DontShowTMIDemoDialog_Factory(Provider<StorageManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DontShowTMIDemoDialog get() {
    // Each call builds a new instance and asks the provider again, so the StorageManager used is
    // whatever the provider yields at that moment.
    return newInstance(managerProvider.get());
  }

  public static DontShowTMIDemoDialog_Factory create(Provider<StorageManager> managerProvider) {
    return new DontShowTMIDemoDialog_Factory(managerProvider);
  }

  public static DontShowTMIDemoDialog newInstance(StorageManager manager) {
    return new DontShowTMIDemoDialog(manager);
  }
}
