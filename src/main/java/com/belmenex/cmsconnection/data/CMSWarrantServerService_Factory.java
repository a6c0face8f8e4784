/*
 * Supplies CMSWarrantServerService instances for dependency injection: each get call pulls a
 * Retrofit from the held provider and constructs a new service with it, while the static create
 * and newInstance build the factory or the service directly.
 */
package com.belmenex.cmsconnection.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CMSWarrantServerService_Factory implements Factory<CMSWarrantServerService> {
  private final Provider<Retrofit> retrofitProvider;

  public CMSWarrantServerService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CMSWarrantServerService get() {
    return newInstance(retrofitProvider.get());
  }

  public static CMSWarrantServerService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CMSWarrantServerService_Factory(retrofitProvider);
  }

  public static CMSWarrantServerService newInstance(Retrofit retrofit) {
    return new CMSWarrantServerService(retrofit);
  }
}
