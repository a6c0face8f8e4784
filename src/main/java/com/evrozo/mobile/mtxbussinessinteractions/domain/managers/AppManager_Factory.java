/*
 * Supplies AppManager instances through dagger's Factory interface. Each get() call pulls a
 * StorageManager, an InitConfigurationsInteraction and a version code from their providers and
 * passes them to the AppManager constructor through newInstance. create only wraps the three
 * providers, and nothing is built until get is called.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InitConfigurationsInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppManager_Factory implements Factory<AppManager> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<InitConfigurationsInteraction> initConfigurationsInteractionProvider;

  /**
   * Provides the version code, which get unboxes to int when it calls newInstance.
   */
  private final Provider<Integer> versionCodeProvider;

  public AppManager_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<InitConfigurationsInteraction> initConfigurationsInteractionProvider,
      Provider<Integer> versionCodeProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.initConfigurationsInteractionProvider = initConfigurationsInteractionProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public AppManager get() {
    // Builds a fresh AppManager on every call; this factory does no caching of its own.
    return newInstance(storageManagerProvider.get(), initConfigurationsInteractionProvider.get(), versionCodeProvider.get());
  }

  public static AppManager_Factory create(Provider<StorageManager> storageManagerProvider,
      Provider<InitConfigurationsInteraction> initConfigurationsInteractionProvider,
      Provider<Integer> versionCodeProvider) {
    return new AppManager_Factory(storageManagerProvider, initConfigurationsInteractionProvider, versionCodeProvider);
  }

  public static AppManager newInstance(StorageManager storageManager,
      InitConfigurationsInteraction initConfigurationsInteraction, int versionCode) {
    return new AppManager(storageManager, initConfigurationsInteraction, versionCode);
  }
}
