/*
 * Implements dagger's Factory for LogUserInfoProperty. get() takes a StorageManager from the
 * provider on each call and builds a new property, so every call returns a separate instance.
 */
package com.belmenex.mtxlogpages.di.property;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogUserInfoProperty_Factory implements Factory<LogUserInfoProperty> {
  private final Provider<StorageManager> managerProvider;

  public LogUserInfoProperty_Factory(Provider<StorageManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LogUserInfoProperty get() {
    return newInstance(managerProvider.get());
  }

  public static LogUserInfoProperty_Factory create(Provider<StorageManager> managerProvider) {
    return new LogUserInfoProperty_Factory(managerProvider);
  }

  /**
   * Builds the property directly from a manager, with no provider involved.
   */
  public static LogUserInfoProperty newInstance(StorageManager storageManager) {
    return new LogUserInfoProperty(storageManager);
  }
}
