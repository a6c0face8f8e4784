/*
 * Builds PortfolioSummrayListPipeline objects for Dagger from three providers: a
 * BridgeServiceRepoImp, a CompanyManager and a StorageManager, passed in that order to the
 * pipeline's constructor. create only wraps the providers in a new factory. get resolves the
 * providers on every call. newInstance does the construction alone, so code that already holds the
 * dependencies can skip the providers.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PortfolioSummrayListPipeline_Factory implements Factory<PortfolioSummrayListPipeline> {
  // The providers are stored rather than their values, so each dependency is resolved when get
  // runs, not when the factory is built.
  private final Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public PortfolioSummrayListPipeline_Factory(
      Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.bridgeServiceRepoImpProvider = bridgeServiceRepoImpProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  // Asks each provider once per call and returns a new pipeline from newInstance. Whether the
  // dependencies themselves are shared depends on the providers, not on this method.
  @Override
  public PortfolioSummrayListPipeline get() {
    return newInstance(bridgeServiceRepoImpProvider.get(), companyManagerProvider.get(), storageManagerProvider.get());
  }

  public static PortfolioSummrayListPipeline_Factory create(
      Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new PortfolioSummrayListPipeline_Factory(bridgeServiceRepoImpProvider, companyManagerProvider, storageManagerProvider);
  }

  public static PortfolioSummrayListPipeline newInstance(
      BridgeServiceRepoImp bridgeServiceRepoImp, CompanyManager companyManager,
      StorageManager storageManager) {
    return new PortfolioSummrayListPipeline(bridgeServiceRepoImp, companyManager, storageManager);
  }
}
