/*
 * Supplies CMSWarrantMenuService instances for dependency injection: get takes a Retrofit from the
 * held provider each time and builds a new service from it, while create and newInstance build the
 * factory or the service directly.
 */
package com.belmenex.cmsconnection.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CMSWarrantMenuService_Factory implements Factory<CMSWarrantMenuService> {
  private final Provider<Retrofit> retrofitProvider;

  public CMSWarrantMenuService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CMSWarrantMenuService get() {
    return newInstance(retrofitProvider.get());
  }

  public static CMSWarrantMenuService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CMSWarrantMenuService_Factory(retrofitProvider);
  }

  public static CMSWarrantMenuService newInstance(Retrofit retrofit) {
    return new CMSWarrantMenuService(retrofit);
  }
}
