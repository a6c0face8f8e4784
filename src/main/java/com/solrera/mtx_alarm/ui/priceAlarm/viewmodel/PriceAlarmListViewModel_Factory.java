/*
 * Creates a new PriceAlarmListViewModel on each get(), passing the repository fetched from its
 * provider at that moment. create only stores the provider.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.viewmodel;

import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceAlarmListViewModel_Factory implements Factory<PriceAlarmListViewModel> {
  private final Provider<PriceAlarmRepository> repositoryProvider;

  public PriceAlarmListViewModel_Factory(Provider<PriceAlarmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceAlarmListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PriceAlarmListViewModel_Factory create(
      Provider<PriceAlarmRepository> repositoryProvider) {
    return new PriceAlarmListViewModel_Factory(repositoryProvider);
  }

  /**
   * Can call the package-private constructor because it shares the view model's package.
   */
  public static PriceAlarmListViewModel newInstance(PriceAlarmRepository repository) {
    return new PriceAlarmListViewModel(repository);
  }
}
