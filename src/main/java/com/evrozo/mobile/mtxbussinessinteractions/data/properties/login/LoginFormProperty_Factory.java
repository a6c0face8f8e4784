/*
 * Lets Dagger build LoginFormProperty. get takes a fresh StorageManager from the held Provider on
 * every call and hands it to newInstance, which calls the injected constructor. create wraps a
 * provider in a factory, and newInstance serves callers that already hold a StorageManager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.login;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginFormProperty_Factory implements Factory<LoginFormProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public LoginFormProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public LoginFormProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static LoginFormProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new LoginFormProperty_Factory(storageManagerProvider);
  }

  public static LoginFormProperty newInstance(StorageManager storageManager) {
    return new LoginFormProperty(storageManager);
  }
}
