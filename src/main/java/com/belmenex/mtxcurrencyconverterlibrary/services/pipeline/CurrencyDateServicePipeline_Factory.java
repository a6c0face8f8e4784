/*
 * Dagger factory that builds a CurrencyDateServicePipeline around a CurrencyServiceRepository
 * taken from the stored provider when get is called.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services.pipeline;

import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyDateServicePipeline_Factory implements Factory<CurrencyDateServicePipeline> {
  private final Provider<CurrencyServiceRepository> repositoryProvider;

  public CurrencyDateServicePipeline_Factory(
      Provider<CurrencyServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new pipeline; whether pipelines share one repository depends on what the
   * provider returns.
   */
  @Override
  public CurrencyDateServicePipeline get() {
    return newInstance(repositoryProvider.get());
  }

  public static CurrencyDateServicePipeline_Factory create(
      Provider<CurrencyServiceRepository> repositoryProvider) {
    return new CurrencyDateServicePipeline_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the pipeline without a provider.
   */
  public static CurrencyDateServicePipeline newInstance(CurrencyServiceRepository repository) {
    return new CurrencyDateServicePipeline(repository);
  }
}
