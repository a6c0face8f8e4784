/*
 * Dagger factory for IQStockOrderBusinessView that keeps one provider for each of its four
 * constructor arguments: view holder, system settings, UI settings manager and presenter.
 */
package com.evrozo.mobileiq.view.order.create.stock;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQStockOrderBusinessView_Factory implements Factory<IQStockOrderBusinessView> {
  /**
   * Providers are stored unresolved, and each is called once per get().
   */
  private final Provider<IQStockOrderViewHolder> viewHolderProvider;

  private final Provider<SystemSettings> settingsProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<IQStockOrderPresenter> presenterProvider;

  public IQStockOrderBusinessView_Factory(Provider<IQStockOrderViewHolder> viewHolderProvider,
      Provider<SystemSettings> settingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQStockOrderPresenter> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.settingsProvider = settingsProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IQStockOrderBusinessView get() {
    // Each call builds a new view; whether it shares its holder or presenter with earlier views
    // depends only on what the providers return. The presenter passed here is the one the view
    // keeps as stockOrderPresenter.
    return newInstance(viewHolderProvider.get(), settingsProvider.get(), uiSettingsManagerProvider.get(), presenterProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers.
   */
  public static IQStockOrderBusinessView_Factory create(
      Provider<IQStockOrderViewHolder> viewHolderProvider,
      Provider<SystemSettings> settingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQStockOrderPresenter> presenterProvider) {
    return new IQStockOrderBusinessView_Factory(viewHolderProvider, settingsProvider, uiSettingsManagerProvider, presenterProvider);
  }

  /**
   * Builds the view from dependencies that are already resolved, without using the providers.
   */
  public static IQStockOrderBusinessView newInstance(IQStockOrderViewHolder viewHolder,
      SystemSettings systemSettings, UISettingsManager settingsManager,
      IQStockOrderPresenter presenter) {
    return new IQStockOrderBusinessView(viewHolder, systemSettings, settingsManager, presenter);
  }
}
