/*
 * Dagger factory for GarantiDateService: get() asks the provider for a repository each time and
 * builds a new service around it. create and newInstance give the same two ways in, with and
 * without a provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso;

import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GarantiDateService_Factory implements Factory<GarantiDateService> {
  private final Provider<BusinessServiceRepository> repositoryProvider;

  public GarantiDateService_Factory(Provider<BusinessServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GarantiDateService get() {
    // A new service per call; whether the repository is shared depends on how its provider is
    // bound.
    return newInstance(repositoryProvider.get());
  }

  public static GarantiDateService_Factory create(Provider<BusinessServiceRepository> repositoryProvider) {
    return new GarantiDateService_Factory(repositoryProvider);
  }

  public static GarantiDateService newInstance(BusinessServiceRepository repository) {
    return new GarantiDateService(repository);
  }
}
