/*
 * Builds PriceAlarmRepository for Dagger from providers of PriceAlarmService and
 * SelectedLanguageProperty. get() resolves both and constructs through newInstance, which can
 * reach the package-private constructor.
 */
package com.solrera.mtx_alarm.data.repositories;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.rest.services.PriceAlarmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceAlarmRepository_Factory implements Factory<PriceAlarmRepository> {
  private final Provider<PriceAlarmService> priceAlarmServiceProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public PriceAlarmRepository_Factory(
      Provider<PriceAlarmService> priceAlarmServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.priceAlarmServiceProvider = priceAlarmServiceProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Each call pulls fresh values from both providers and builds a new repository, so instances are
   * shared only if the providers' scope does so.
   */
  @Override
  public PriceAlarmRepository get() {
    return newInstance(
        priceAlarmServiceProvider.get(), selectedLanguagePropertyProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public static PriceAlarmRepository_Factory create(
      Provider<PriceAlarmService> priceAlarmServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new PriceAlarmRepository_Factory(
        priceAlarmServiceProvider, selectedLanguagePropertyProvider);
  }

  /**
   * Builds a repository directly from already-resolved dependencies.
   */
  public static PriceAlarmRepository newInstance(
      PriceAlarmService priceAlarmService,
      SelectedLanguageProperty selectedLanguageProperty) {
    return new PriceAlarmRepository(priceAlarmService, selectedLanguageProperty);
  }
}
