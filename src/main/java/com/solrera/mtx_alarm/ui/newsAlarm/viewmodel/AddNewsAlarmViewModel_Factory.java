/*
 * Builds AddNewsAlarmViewModel instances. get() pulls a repository from the provider on every call
 * and passes it to newInstance, which calls the package-private constructor. create wraps a
 * provider in a new factory.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.viewmodel;

import com.solrera.mtx_alarm.data.repositories.NewsAlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewsAlarmViewModel_Factory implements Factory<AddNewsAlarmViewModel> {
  private final Provider<NewsAlarmRepository> repositoryProvider;

  public AddNewsAlarmViewModel_Factory(Provider<NewsAlarmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNewsAlarmViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddNewsAlarmViewModel_Factory create(
      Provider<NewsAlarmRepository> repositoryProvider) {
    return new AddNewsAlarmViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, with no provider involved.
   */
  public static AddNewsAlarmViewModel newInstance(NewsAlarmRepository repository) {
    return new AddNewsAlarmViewModel(repository);
  }
}
