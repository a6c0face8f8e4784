/*
 * Dagger factory that builds VolumeIncreaseAnalysisService from a Retrofit provider and a
 * DumrulManager provider. get() asks both providers on every call, while newInstance takes objects
 * that already exist and skips the providers.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VolumeIncreaseAnalysisService_Factory implements Factory<VolumeIncreaseAnalysisService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  public VolumeIncreaseAnalysisService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<DumrulManager> dumrulManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
  }

  @Override
  public VolumeIncreaseAnalysisService get() {
    // Nothing is cached here, so two get() calls build two separate services.
    return newInstance(retrofitProvider.get(), dumrulManagerProvider.get());
  }

  public static VolumeIncreaseAnalysisService_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<DumrulManager> dumrulManagerProvider) {
    return new VolumeIncreaseAnalysisService_Factory(retrofitProvider, dumrulManagerProvider);
  }

  // Works because the factory shares the package of the package-private service constructor.
  public static VolumeIncreaseAnalysisService newInstance(Retrofit r, DumrulManager dm) {
    return new VolumeIncreaseAnalysisService(r, dm);
  }
}
