/*
 * Dagger factory for AppDetailConfigServicePipeline. It keeps providers for the repository, the
 * detail-config property, the logger and the version code. On each get() it reads each provider
 * once and passes the values to the constructor through newInstance. create is a static equivalent
 * of the constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.DetailCongfigProperty;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepoImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppDetailConfigServicePipeline_Factory implements Factory<AppDetailConfigServicePipeline> {
  private final Provider<BusinessServiceRepoImp> repositoryProvider;

  private final Provider<DetailCongfigProperty> detailConfigPropertyProvider;

  private final Provider<Logger> loggerProvider;

  // A boxed Integer provider. Its value is unboxed to int when passed to newInstance, so a
  // provider yielding null would throw NullPointerException in get().
  private final Provider<Integer> versionCodeProvider;

  public AppDetailConfigServicePipeline_Factory(
      Provider<BusinessServiceRepoImp> repositoryProvider,
      Provider<DetailCongfigProperty> detailConfigPropertyProvider,
      Provider<Logger> loggerProvider, Provider<Integer> versionCodeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailConfigPropertyProvider = detailConfigPropertyProvider;
    this.loggerProvider = loggerProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public AppDetailConfigServicePipeline get() {
    // Values are pulled in the constructor's parameter order; the version code is the only plain
    // int argument.
    return newInstance(repositoryProvider.get(), detailConfigPropertyProvider.get(), loggerProvider.get(), versionCodeProvider.get());
  }

  public static AppDetailConfigServicePipeline_Factory create(
      Provider<BusinessServiceRepoImp> repositoryProvider,
      Provider<DetailCongfigProperty> detailConfigPropertyProvider,
      Provider<Logger> loggerProvider, Provider<Integer> versionCodeProvider) {
    return new AppDetailConfigServicePipeline_Factory(repositoryProvider, detailConfigPropertyProvider, loggerProvider, versionCodeProvider);
  }

  // Takes the version code as an int directly, for callers that already hold all four values.
  public static AppDetailConfigServicePipeline newInstance(BusinessServiceRepoImp repository,
      DetailCongfigProperty detailConfigProperty, Logger logger, int versionCode) {
    return new AppDetailConfigServicePipeline(repository, detailConfigProperty, logger, versionCode);
  }
}
