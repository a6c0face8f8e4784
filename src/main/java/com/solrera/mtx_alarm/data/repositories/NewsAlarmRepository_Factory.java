/*
 * Builds NewsAlarmRepository for Dagger from providers of NewsAlarmService and
 * SelectedLanguageProperty. get() resolves both providers and calls the package-private
 * constructor through newInstance.
 */
package com.solrera.mtx_alarm.data.repositories;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.rest.services.NewsAlarmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAlarmRepository_Factory implements Factory<NewsAlarmRepository> {
  private final Provider<NewsAlarmService> newsAlarmServiceProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public NewsAlarmRepository_Factory(
      Provider<NewsAlarmService> newsAlarmServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.newsAlarmServiceProvider = newsAlarmServiceProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Both providers are queried on each call, and a new repository is built each time, so any
   * sharing depends on the scope the providers themselves apply.
   */
  @Override
  public NewsAlarmRepository get() {
    return newInstance(
        newsAlarmServiceProvider.get(), selectedLanguagePropertyProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static NewsAlarmRepository_Factory create(
      Provider<NewsAlarmService> newsAlarmServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new NewsAlarmRepository_Factory(
        newsAlarmServiceProvider, selectedLanguagePropertyProvider);
  }

  /**
   * Static entry point that reaches the package-private constructor for callers that already hold
   * both dependencies.
   */
  public static NewsAlarmRepository newInstance(
      NewsAlarmService newsAlarmService, SelectedLanguageProperty selectedLanguageProperty) {
    return new NewsAlarmRepository(newsAlarmService, selectedLanguageProperty);
  }
}
