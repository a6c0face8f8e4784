/*
 * Dagger factory: get() resolves a StorageManager and constructs a new LoginTypeProperty on each
 * call.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginTypeProperty_Factory implements Factory<LoginTypeProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public LoginTypeProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public LoginTypeProperty get() {
    // No field-injection step follows, since the property needs only its constructor argument.
    return newInstance(storageManagerProvider.get());
  }

  /**
   * Wraps the provider; resolution waits until get() runs.
   */
  public static LoginTypeProperty_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new LoginTypeProperty_Factory(storageManagerProvider);
  }

  /**
   * Builds directly from a given StorageManager.
   */
  public static LoginTypeProperty newInstance(StorageManager storageManager) {
    return new LoginTypeProperty(storageManager);
  }
}
