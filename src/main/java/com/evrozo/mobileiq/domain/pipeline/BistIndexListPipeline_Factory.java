/*
 * Creates BistIndexListPipeline objects for Dagger from providers of the repository, the storage
 * manager and the app manager. get() resolves all three each time it runs and passes them to
 * newInstance, so every call yields a new pipeline. create() builds the factory, and newInstance()
 * constructs a pipeline directly.
 */
package com.evrozo.mobileiq.domain.pipeline;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BistIndexListPipeline_Factory implements Factory<BistIndexListPipeline> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public BistIndexListPipeline_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // No pipeline is cached in the factory. Any sharing of storage or repository comes from the
  // providers.
  @Override
  public BistIndexListPipeline get() {
    return newInstance(repositoryProvider.get(), storageManagerProvider.get(), appManagerProvider.get());
  }

  public static BistIndexListPipeline_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider) {
    return new BistIndexListPipeline_Factory(repositoryProvider, storageManagerProvider, appManagerProvider);
  }

  // Argument order matches the pipeline constructor: repository, storage manager, app manager.
  public static BistIndexListPipeline newInstance(FinnetServiceRepository repository,
      StorageManager storageManager, AppManager appManager) {
    return new BistIndexListPipeline(repository, storageManager, appManager);
  }
}
