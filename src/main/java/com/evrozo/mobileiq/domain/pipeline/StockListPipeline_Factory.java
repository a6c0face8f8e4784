/*
 * Creates StockListPipeline objects for Dagger. It keeps providers for the repository, the storage
 * manager and the app manager. get() asks each provider for a value on every call and passes the
 * results to newInstance. create() wraps providers into a factory, and newInstance() builds a
 * pipeline from concrete objects without providers.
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
public final class StockListPipeline_Factory implements Factory<StockListPipeline> {
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public StockListPipeline_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // A new pipeline is built on each call; whether its dependencies are shared depends only on the
  // providers.
  @Override
  public StockListPipeline get() {
    return newInstance(repositoryProvider.get(), storageManagerProvider.get(), appManagerProvider.get());
  }

  public static StockListPipeline_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider,
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider) {
    return new StockListPipeline_Factory(repositoryProvider, storageManagerProvider, appManagerProvider);
  }

  // Parameters follow the pipeline constructor's order, and their distinct types rule out an
  // accidental swap.
  public static StockListPipeline newInstance(FinnetServiceRepository repository,
      StorageManager storageManager, AppManager appManager) {
    return new StockListPipeline(repository, storageManager, appManager);
  }
}
