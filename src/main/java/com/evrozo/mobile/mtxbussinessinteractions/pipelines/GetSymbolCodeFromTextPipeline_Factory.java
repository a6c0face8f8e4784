/*
 * Dagger factory for GetSymbolCodeFromTextPipeline. It keeps providers for the repository, storage
 * manager and app manager, and on each get() it asks each provider for a value and constructs a
 * new pipeline through newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSymbolCodeFromTextPipeline_Factory implements Factory<GetSymbolCodeFromTextPipeline> {
  private final Provider<BusinessServiceRepository> repositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public GetSymbolCodeFromTextPipeline_Factory(
      Provider<BusinessServiceRepository> repositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GetSymbolCodeFromTextPipeline get() {
    // Arguments follow the constructor order of repository, storage manager, then app manager;
    // each has a distinct type, so a swap would not compile.
    return newInstance(repositoryProvider.get(), storageManagerProvider.get(), appManagerProvider.get());
  }

  public static GetSymbolCodeFromTextPipeline_Factory create(
      Provider<BusinessServiceRepository> repositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new GetSymbolCodeFromTextPipeline_Factory(repositoryProvider, storageManagerProvider, appManagerProvider);
  }

  public static GetSymbolCodeFromTextPipeline newInstance(BusinessServiceRepository repository,
      StorageManager storageManager, AppManager appManager) {
    return new GetSymbolCodeFromTextPipeline(repository, storageManager, appManager);
  }
}
