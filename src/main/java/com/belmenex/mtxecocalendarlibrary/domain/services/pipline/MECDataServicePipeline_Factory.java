/*
 * Dagger factory that builds MECDataServicePipeline around an MECServiceRepository. get() asks
 * repositoryProvider for a repository on each call and wraps it through newInstance, so whether
 * several pipelines share one repository depends on what that provider returns.
 */
package com.belmenex.mtxecocalendarlibrary.domain.services.pipline;

import com.belmenex.mtxecocalendarlibrary.domain.services.MECServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MECDataServicePipeline_Factory
    implements Factory<MECDataServicePipeline> {

  private final Provider<MECServiceRepository> repositoryProvider;

  public MECDataServicePipeline_Factory(Provider<MECServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MECDataServicePipeline_Factory create(
      Provider<MECServiceRepository> repositoryProvider) {
    return new MECDataServicePipeline_Factory(repositoryProvider);
  }

  public static MECDataServicePipeline newInstance(MECServiceRepository repository) {
    return new MECDataServicePipeline(repository);
  }

  @Override
  public MECDataServicePipeline get() {
    return newInstance(repositoryProvider.get());
  }
}
