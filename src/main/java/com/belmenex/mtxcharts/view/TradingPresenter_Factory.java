/*
 * Dagger factory for TradingPresenter. Each get fetches a DumrulManager from the provider and
 * builds a new presenter around it.
 */
package com.belmenex.mtxcharts.view;

import com.belmenex.dumrul.DumrulManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradingPresenter_Factory implements Factory<TradingPresenter> {
  private final Provider<DumrulManager> dumrulManagerProvider;

  public TradingPresenter_Factory(Provider<DumrulManager> dumrulManagerProvider) {
    this.dumrulManagerProvider = dumrulManagerProvider;
  }

  @Override
  public TradingPresenter get() {
    return newInstance(dumrulManagerProvider.get());
  }

  public static TradingPresenter_Factory create(Provider<DumrulManager> dumrulManagerProvider) {
    return new TradingPresenter_Factory(dumrulManagerProvider);
  }

  // Static entry point for when the manager is already at hand; it bypasses the provider.
  public static TradingPresenter newInstance(DumrulManager dumrulManager) {
    return new TradingPresenter(dumrulManager);
  }
}
