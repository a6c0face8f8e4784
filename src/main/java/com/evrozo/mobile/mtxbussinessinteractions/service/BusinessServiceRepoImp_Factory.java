/*
 * Supplies BusinessServiceRepoImp to Dagger from a single Retrofit provider. get resolves the
 * provider on each call and passes the Retrofit to newInstance, which runs the repository
 * constructor. create only wraps the provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessServiceRepoImp_Factory implements Factory<BusinessServiceRepoImp> {
  private final Provider<Retrofit> retrofitProvider;

  public BusinessServiceRepoImp_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Each call yields a new repository, and that repository builds its own Retrofit service.
  @Override
  public BusinessServiceRepoImp get() {
    return newInstance(retrofitProvider.get());
  }

  public static BusinessServiceRepoImp_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BusinessServiceRepoImp_Factory(retrofitProvider);
  }

  public static BusinessServiceRepoImp newInstance(Retrofit retrofit) {
    return new BusinessServiceRepoImp(retrofit);
  }
}
