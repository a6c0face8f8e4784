/*
 * Dagger factory for GeneralCmsService. Each call to get() asks the Retrofit provider for an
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
public final class GeneralCmsService_Factory implements Factory<GeneralCmsService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeneralCmsService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralCmsService get() {
    return newInstance(retrofitProvider.get());
  }

  public static GeneralCmsService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GeneralCmsService_Factory(retrofitProvider);
  }

  public static GeneralCmsService newInstance(Retrofit retrofit) {
    return new GeneralCmsService(retrofit);
  }
}
