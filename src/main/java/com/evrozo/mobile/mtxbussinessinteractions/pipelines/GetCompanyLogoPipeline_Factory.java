/*
 * Dagger factory that builds GetCompanyLogoPipeline from six providers, one per constructor
 * argument. Each get() call asks every provider for a value and constructs a new pipeline, so
 * reuse or scoping depends on the providers and the component that supplies them. The static
 * create and newInstance methods let a component either hold a factory or construct the pipeline
 * directly from values it already has.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CompanyLogoVersionProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCompanyLogoPipeline_Factory implements Factory<GetCompanyLogoPipeline> {
  /**
   * Providers are held rather than resolved values, so dependencies are looked up only when get()
   * runs.
   */
  private final Provider<BusinessServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ThemeProperty> themePropertyProvider;

  private final Provider<CompanyLogoVersionProperty> companyLogoVersionPropertyProvider;

  private final Provider<Logger> loggerProvider;

  public GetCompanyLogoPipeline_Factory(Provider<BusinessServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<ThemeProperty> themePropertyProvider,
      Provider<CompanyLogoVersionProperty> companyLogoVersionPropertyProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.themePropertyProvider = themePropertyProvider;
    this.companyLogoVersionPropertyProvider = companyLogoVersionPropertyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetCompanyLogoPipeline get() {
    // Values are passed in newInstance's parameter order, which mirrors the pipeline constructor;
    // every parameter has a distinct type, so a swapped argument would fail to compile.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), storageManagerProvider.get(), themePropertyProvider.get(), companyLogoVersionPropertyProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, wrapping the six providers.
   */
  public static GetCompanyLogoPipeline_Factory create(
      Provider<BusinessServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<ThemeProperty> themePropertyProvider,
      Provider<CompanyLogoVersionProperty> companyLogoVersionPropertyProvider,
      Provider<Logger> loggerProvider) {
    return new GetCompanyLogoPipeline_Factory(repositoryProvider, appManagerProvider, storageManagerProvider, themePropertyProvider, companyLogoVersionPropertyProvider, loggerProvider);
  }

  public static GetCompanyLogoPipeline newInstance(BusinessServiceRepository repository,
      AppManager appManager, StorageManager storageManager, ThemeProperty themeProperty,
      CompanyLogoVersionProperty companyLogoVersionProperty, Logger logger) {
    return new GetCompanyLogoPipeline(repository, appManager, storageManager, themeProperty, companyLogoVersionProperty, logger);
  }
}
