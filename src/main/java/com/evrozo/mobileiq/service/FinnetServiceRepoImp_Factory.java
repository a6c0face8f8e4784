/*
 * Supplies FinnetServiceRepoImp instances to the injection graph. get() pulls a Retrofit from the
 * held provider on every call and builds a new repository from it. newInstance lets callers that
 * already have a Retrofit build a repository without going through a provider.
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
public final class FinnetServiceRepoImp_Factory implements Factory<FinnetServiceRepoImp> {
  private final Provider<Retrofit> retrofitProvider;

  public FinnetServiceRepoImp_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinnetServiceRepoImp get() {
    // The provider is asked at each get(), not when the factory is built.
    return newInstance(retrofitProvider.get());
  }

  public static FinnetServiceRepoImp_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FinnetServiceRepoImp_Factory(retrofitProvider);
  }

  public static FinnetServiceRepoImp newInstance(Retrofit retrofit) {
    return new FinnetServiceRepoImp(retrofit);
  }
}
