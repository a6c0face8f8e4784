/*
 * Dagger factory that builds StockOrderBusinessView from providers of the view holder, system
 * settings, UI settings manager and presenter. get() reads each provider on every call and passes
 * the values to newInstance, which calls the injected constructor.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockOrderBusinessView_Factory<VH extends StockOrderViewHolder> implements Factory<StockOrderBusinessView<VH>> {
  // One provider per constructor argument, in constructor order.
  private final Provider<VH> viewHolderProvider;

  private final Provider<SystemSettings> settingsProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<StockOrderContract.StockOrderPresenterContract> presenterProvider;

  public StockOrderBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<SystemSettings> settingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<StockOrderContract.StockOrderPresenterContract> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.settingsProvider = settingsProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Reads every provider on each call, so whether the parts are shared between views depends on
  // how those providers are scoped.
  @Override
  public StockOrderBusinessView<VH> get() {
    return newInstance(viewHolderProvider.get(), settingsProvider.get(), uiSettingsManagerProvider.get(), presenterProvider.get());
  }

  // Static entry point for building the factory; the caller fixes the view-holder type VH.
  public static <VH extends StockOrderViewHolder> StockOrderBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider, Provider<SystemSettings> settingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<StockOrderContract.StockOrderPresenterContract> presenterProvider) {
    return new StockOrderBusinessView_Factory<VH>(viewHolderProvider, settingsProvider, uiSettingsManagerProvider, presenterProvider);
  }

  // Builds the view directly, for callers that already hold every argument.
  public static <VH extends StockOrderViewHolder> StockOrderBusinessView<VH> newInstance(
      VH viewHolder, SystemSettings settings, UISettingsManager uiSettingsManager,
      StockOrderContract.StockOrderPresenterContract presenter) {
    return new StockOrderBusinessView<VH>(viewHolder, settings, uiSettingsManager, presenter);
  }
}
