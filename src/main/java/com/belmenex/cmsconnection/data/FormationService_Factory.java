/*
 * Dagger factory for FormationService. Each call to get() asks the Retrofit provider for an
 * instance and passes it through newInstance to the constructor, so every get() returns a new
 * service. create only wraps the provider, and nothing is built until get() runs.
 */
package com.belmenex.cmsconnection.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormationService_Factory implements Factory<FormationService> {
  private final Provider<Retrofit> retrofitProvider;

  public FormationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static FormationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FormationService_Factory(retrofitProvider);
  }

  public static FormationService newInstance(Retrofit retrofit) {
    return new FormationService(retrofit);
  }
}
