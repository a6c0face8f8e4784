/*
 * Dagger factory for TwitterService. Each get call builds a new service from the Retrofit that the
 * provider supplies at that moment.
 */
package com.belmenex.cmsconnection.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterService_Factory implements Factory<TwitterService> {
  private final Provider<Retrofit> retrofitProvider;

  public TwitterService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TwitterService get() {
    return newInstance(retrofitProvider.get());
  }

  public static TwitterService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TwitterService_Factory(retrofitProvider);
  }

  // Static path that get delegates to; it takes the Retrofit directly.
  public static TwitterService newInstance(Retrofit retrofit) {
    return new TwitterService(retrofit);
  }
}
