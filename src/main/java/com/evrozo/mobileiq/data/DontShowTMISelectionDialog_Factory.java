/*
 * Builds DontShowTMISelectionDialog objects through Dagger's Factory interface. get takes a
 * StorageManager from the held Provider and hands it to newInstance, which calls the constructor
 * directly. create only wraps a Provider in a new factory.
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
public final class DontShowTMISelectionDialog_Factory implements Factory<DontShowTMISelectionDialog> {
  private final Provider<StorageManager> managerProvider;

  public DontShowTMISelectionDialog_Factory(Provider<StorageManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DontShowTMISelectionDialog get() {
    // A fresh instance is built on every call and the provider is consulted each time; nothing is
    // cached here.
    return newInstance(managerProvider.get());
  }

  public static DontShowTMISelectionDialog_Factory create(
      Provider<StorageManager> managerProvider) {
    return new DontShowTMISelectionDialog_Factory(managerProvider);
  }

  public static DontShowTMISelectionDialog newInstance(StorageManager manager) {
    return new DontShowTMISelectionDialog(manager);
  }
}
