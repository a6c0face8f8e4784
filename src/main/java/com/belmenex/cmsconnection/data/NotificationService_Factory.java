/*
 * Dagger factory for NotificationService. get builds a new instance from whatever Retrofit the
 * provider yields at that moment, so any reuse or scoping is decided by the component that calls
 * it, not here.
 */
package com.belmenex.cmsconnection.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static NotificationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationService_Factory(retrofitProvider);
  }

  // Static path that get delegates to; it takes the Retrofit directly instead of through a
  // provider.
  public static NotificationService newInstance(Retrofit retrofit) {
    return new NotificationService(retrofit);
  }
}
