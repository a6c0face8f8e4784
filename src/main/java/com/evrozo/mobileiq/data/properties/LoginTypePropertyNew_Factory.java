/*
 * Dagger factory: get() resolves a StorageManager and returns a new LoginTypePropertyNew on each
 * call.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginTypePropertyNew_Factory implements Factory<LoginTypePropertyNew> {
  private final Provider<StorageManager> storageManagerProvider;

  public LoginTypePropertyNew_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public LoginTypePropertyNew get() {
    // Two calls yield two distinct objects that both use the same key.
    return newInstance(storageManagerProvider.get());
  }

  /**
   * Stores the provider unresolved; the lookup happens inside get().
   */
  public static LoginTypePropertyNew_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new LoginTypePropertyNew_Factory(storageManagerProvider);
  }

  /**
   * Constructs directly from a supplied StorageManager and bypasses the provider.
   */
  public static LoginTypePropertyNew newInstance(StorageManager storageManager) {
    return new LoginTypePropertyNew(storageManager);
  }
}
