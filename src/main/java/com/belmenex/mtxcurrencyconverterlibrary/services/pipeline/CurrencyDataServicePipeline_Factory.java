/*
 * Dagger factory that builds a CurrencyDataServicePipeline around a CurrencyServiceRepository
 * taken from the stored provider when get is called.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services.pipeline;

import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyDataServicePipeline_Factory implements Factory<CurrencyDataServicePipeline> {
  private final Provider<CurrencyServiceRepository> repositoryProvider;

  public CurrencyDataServicePipeline_Factory(Provider<CurrencyServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new pipeline; whether pipelines share one repository depends on what the
   * provider returns.
   */
  @Override
  public CurrencyDataServicePipeline get() {
    return newInstance(repositoryProvider.get());
  }

  public static CurrencyDataServicePipeline_Factory create(
      Provider<CurrencyServiceRepository> repositoryProvider) {
    return new CurrencyDataServicePipeline_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the pipeline without a provider.
   */
  public static CurrencyDataServicePipeline newInstance(CurrencyServiceRepository repository) {
    return new CurrencyDataServicePipeline(repository);
  }
}
