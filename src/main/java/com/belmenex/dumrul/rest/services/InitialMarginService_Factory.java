/*
 * Dagger factory for InitialMarginService that holds a Retrofit provider and a DumrulManager
 * provider. get() pulls fresh values from both providers and constructs a new service on each
 * call. create wraps the providers, and newInstance calls the package-private constructor
 * directly.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class InitialMarginService_Factory implements Factory<InitialMarginService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  public InitialMarginService_Factory(
      Provider<Retrofit> retrofitProvider, Provider<DumrulManager> dumrulManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
  }

  @Override
  public InitialMarginService get() {
    return newInstance(retrofitProvider.get(), dumrulManagerProvider.get());
  }

  public static InitialMarginService_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<DumrulManager> dumrulManagerProvider) {
    return new InitialMarginService_Factory(retrofitProvider, dumrulManagerProvider);
  }

  public static InitialMarginService newInstance(Retrofit retrofit, DumrulManager dumrulManager) {
    return new InitialMarginService(retrofit, dumrulManager);
  }
}
