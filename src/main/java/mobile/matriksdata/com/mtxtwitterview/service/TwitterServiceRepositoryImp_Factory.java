/*
 * Dagger factory for TwitterServiceRepositoryImp. Every get() builds a new repository from the
 * Retrofit the provider returns, so this class caches nothing itself.
 */
package mobile.matriksdata.com.mtxtwitterview.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TwitterServiceRepositoryImp_Factory implements Factory<TwitterServiceRepositoryImp> {
  private final Provider<Retrofit> retrofitProvider;

  public TwitterServiceRepositoryImp_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TwitterServiceRepositoryImp get() {
    return newInstance(retrofitProvider.get());
  }

  public static TwitterServiceRepositoryImp_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TwitterServiceRepositoryImp_Factory(retrofitProvider);
  }

  /**
   * Static path for building the repository when a Retrofit is already at hand.
   */
  public static TwitterServiceRepositoryImp newInstance(Retrofit retrofit) {
    return new TwitterServiceRepositoryImp(retrofit);
  }
}
