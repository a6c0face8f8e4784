/*
 * Dagger factory for MtxUIFrameworkServiceRepositoryImpl; get takes a Retrofit from the provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.evrozo.mobile.uiframework.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtxUIFrameworkServiceRepositoryImpl_Factory implements Factory<MtxUIFrameworkServiceRepositoryImpl> {
  // Supplies whatever Retrofit the component binds for the constructor's @Named parameter.
  private final Provider<Retrofit> retrofitProvider;

  public MtxUIFrameworkServiceRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MtxUIFrameworkServiceRepositoryImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static MtxUIFrameworkServiceRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MtxUIFrameworkServiceRepositoryImpl_Factory(retrofitProvider);
  }

  public static MtxUIFrameworkServiceRepositoryImpl newInstance(Retrofit retrofit) {
    return new MtxUIFrameworkServiceRepositoryImpl(retrofit);
  }
}
