/*
 * Dagger factory that creates an AppConfigServicePipeline, reading the repository provider once
 * per get() call.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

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
public final class AppConfigServicePipeline_Factory implements Factory<AppConfigServicePipeline> {
  private final Provider<BusinessServiceRepository> repositoryProvider;

  public AppConfigServicePipeline_Factory(Provider<BusinessServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigServicePipeline get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppConfigServicePipeline_Factory create(
      Provider<BusinessServiceRepository> repositoryProvider) {
    return new AppConfigServicePipeline_Factory(repositoryProvider);
  }

  // Builds the pipeline from a repository value directly, skipping the provider.
  public static AppConfigServicePipeline newInstance(BusinessServiceRepository repository) {
    return new AppConfigServicePipeline(repository);
  }
}
