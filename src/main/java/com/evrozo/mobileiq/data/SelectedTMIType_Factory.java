/*
 * Builds SelectedTMIType objects through Dagger's Factory interface. get takes a StorageManager
 * from the held Provider and hands it to newInstance, which calls the constructor directly. create
 * wraps a Provider in a new factory.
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
public final class SelectedTMIType_Factory implements Factory<SelectedTMIType> {
  private final Provider<StorageManager> managerProvider;

  public SelectedTMIType_Factory(Provider<StorageManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SelectedTMIType get() {
    // Every call produces a new SelectedTMIType and asks the provider again; no instance is kept.
    return newInstance(managerProvider.get());
  }

  public static SelectedTMIType_Factory create(Provider<StorageManager> managerProvider) {
    return new SelectedTMIType_Factory(managerProvider);
  }

  public static SelectedTMIType newInstance(StorageManager manager) {
    return new SelectedTMIType(manager);
  }
}
