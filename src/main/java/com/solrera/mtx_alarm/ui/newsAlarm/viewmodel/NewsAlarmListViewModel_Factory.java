/*
 * Builds NewsAlarmListViewModel instances. get() takes a repository from the provider on each call
 * and hands it to newInstance, which calls the package-private constructor. create wraps a
 * provider in a new factory.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.viewmodel;

import com.solrera.mtx_alarm.data.repositories.NewsAlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAlarmListViewModel_Factory implements Factory<NewsAlarmListViewModel> {
  private final Provider<NewsAlarmRepository> repositoryProvider;

  public NewsAlarmListViewModel_Factory(Provider<NewsAlarmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsAlarmListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsAlarmListViewModel_Factory create(
      Provider<NewsAlarmRepository> repositoryProvider) {
    return new NewsAlarmListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry that builds the view model directly from a repository already in hand, with no
   * provider involved.
   */
  public static NewsAlarmListViewModel newInstance(NewsAlarmRepository repository) {
    return new NewsAlarmListViewModel(repository);
  }
}
