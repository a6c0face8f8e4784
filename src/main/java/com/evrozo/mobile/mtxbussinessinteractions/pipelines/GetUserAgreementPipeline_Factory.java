/*
 * Dagger factory for GetUserAgreementPipeline that holds one provider per constructor argument. On
 * each get() it asks all four providers for values and builds a new pipeline through newInstance.
 * create and newInstance are static entry points for constructing the factory or the pipeline
 * directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserAgreementPipeline_Factory implements Factory<GetUserAgreementPipeline> {
  private final Provider<BusinessServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<Logger> loggerProvider;

  public GetUserAgreementPipeline_Factory(Provider<BusinessServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetUserAgreementPipeline get() {
    // The order follows the constructor: repository, app manager, storage manager, logger; all
    // four types differ, so a swap would not compile.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), storageManagerProvider.get(), loggerProvider.get());
  }

  public static GetUserAgreementPipeline_Factory create(
      Provider<BusinessServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<Logger> loggerProvider) {
    return new GetUserAgreementPipeline_Factory(repositoryProvider, appManagerProvider, storageManagerProvider, loggerProvider);
  }

  public static GetUserAgreementPipeline newInstance(BusinessServiceRepository repository,
      AppManager appManager, StorageManager storageManager, Logger logger) {
    return new GetUserAgreementPipeline(repository, appManager, storageManager, logger);
  }
}
