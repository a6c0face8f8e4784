/*
 * Dagger factory that builds ParkOrderListFragmentPresenter in two steps: the constructor receives
 * the menu and settings managers, then the members injector sets the symbol manager field. Each
 * get() call asks every provider again, so whether instances are shared depends on how the
 * providers are scoped. create wires the three providers, while newInstance does only the
 * constructor step.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkOrderListFragmentPresenter_Factory implements Factory<ParkOrderListFragmentPresenter> {
  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public ParkOrderListFragmentPresenter_Factory(
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public ParkOrderListFragmentPresenter get() {
    // newInstance alone would leave symbolManager null; the injector call below is what makes
    // getOrderList usable.
    ParkOrderListFragmentPresenter instance = newInstance(tradeMenuManagerProvider.get(), settingsManagerProvider.get());
    ParkOrderListFragmentPresenter_MembersInjector.injectSymbolManager(instance, symbolManagerProvider.get());
    return instance;
  }

  public static ParkOrderListFragmentPresenter_Factory create(
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new ParkOrderListFragmentPresenter_Factory(tradeMenuManagerProvider, settingsManagerProvider, symbolManagerProvider);
  }

  /**
   * Constructor step only, so a caller using it directly must set symbolManager itself.
   */
  public static ParkOrderListFragmentPresenter newInstance(TradeMenuManager tradeMenuManager,
      SettingsManager settingsManager) {
    return new ParkOrderListFragmentPresenter(tradeMenuManager, settingsManager);
  }
}
