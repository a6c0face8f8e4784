/*
 * Dagger factory for GarantiCredentialService that takes a repository from its provider on each
 * get() and builds a new service around it. create wraps a provider, and newInstance builds
 * directly from a repository.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso;

import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GarantiCredentialService_Factory implements Factory<GarantiCredentialService> {
  private final Provider<BusinessServiceRepository> repositoryProvider;

  public GarantiCredentialService_Factory(Provider<BusinessServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GarantiCredentialService get() {
    // Each call builds a separate service; this factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GarantiCredentialService_Factory create(Provider<BusinessServiceRepository> repositoryProvider) {
    return new GarantiCredentialService_Factory(repositoryProvider);
  }

  public static GarantiCredentialService newInstance(BusinessServiceRepository repository) {
    return new GarantiCredentialService(repository);
  }
}
