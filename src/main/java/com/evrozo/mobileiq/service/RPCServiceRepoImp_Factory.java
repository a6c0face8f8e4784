/*
 * Supplies RPCServiceRepoImp instances to the injection graph. get() asks the held Retrofit
 * provider for a value on every call and builds a new repository from it. newInstance builds one
 * directly from a Retrofit the caller already has.
 */
package com.evrozo.mobileiq.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RPCServiceRepoImp_Factory implements Factory<RPCServiceRepoImp> {
  private final Provider<Retrofit> retrofitProvider;

  public RPCServiceRepoImp_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RPCServiceRepoImp get() {
    // The provider is consulted lazily, at each get() call.
    return newInstance(retrofitProvider.get());
  }

  public static RPCServiceRepoImp_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RPCServiceRepoImp_Factory(retrofitProvider);
  }

  public static RPCServiceRepoImp newInstance(Retrofit retrofit) {
    return new RPCServiceRepoImp(retrofit);
  }
}
