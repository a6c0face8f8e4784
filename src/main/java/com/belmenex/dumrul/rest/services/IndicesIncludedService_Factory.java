/*
 * Dagger factory that builds IndicesIncludedService from a Retrofit provider and a DumrulManager
 * provider. Each get() asks both providers for values and constructs a new service, so any reuse
 * depends on what the providers return. create wraps the providers, and newInstance calls the
 * package-private constructor directly.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class IndicesIncludedService_Factory implements Factory<IndicesIncludedService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  public IndicesIncludedService_Factory(
      Provider<Retrofit> retrofitProvider, Provider<DumrulManager> dumrulManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
  }

  @Override
  public IndicesIncludedService get() {
    return newInstance(retrofitProvider.get(), dumrulManagerProvider.get());
  }

  public static IndicesIncludedService_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<DumrulManager> dumrulManagerProvider) {
    return new IndicesIncludedService_Factory(retrofitProvider, dumrulManagerProvider);
  }

  public static IndicesIncludedService newInstance(Retrofit retrofit, DumrulManager dumrulManager) {
    return new IndicesIncludedService(retrofit, dumrulManager);
  }
}
