/*
 * Builds StockModifyOrderBusinessView instances for Dagger. get() takes the view holder, settings
 * manager and presenter from their providers and calls the constructor through newInstance. It
 * then sets SystemSettings through the base class members injector, so the instance is complete
 * only after both steps. Each get() call creates a new view and calls each provider once.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockModifyOrderBusinessView_Factory<VH extends StockModifyOrderViewHolder> implements Factory<StockModifyOrderBusinessView<VH>> {
  /**
   * One provider per dependency. SystemSettings is not a constructor argument but a member set
   * after construction.
   */
  private final Provider<VH> viewHolderProvider;

  private final Provider<UISettingsManager> settingsManagerProvider;

  private final Provider<StockModifyOrderContract.StockModifyOrderPresenterContract> presenterProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  public StockModifyOrderBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<UISettingsManager> settingsManagerProvider,
      Provider<StockModifyOrderContract.StockModifyOrderPresenterContract> presenterProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public StockModifyOrderBusinessView<VH> get() {
    StockModifyOrderBusinessView<VH> instance = newInstance(viewHolderProvider.get(), settingsManagerProvider.get(), presenterProvider.get());
    // Must follow construction, because the field belongs to ModifyOrderBusinessView and is set on
    // the finished instance.
    ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get().
   */
  public static <VH extends StockModifyOrderViewHolder> StockModifyOrderBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider, Provider<UISettingsManager> settingsManagerProvider,
      Provider<StockModifyOrderContract.StockModifyOrderPresenterContract> presenterProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new StockModifyOrderBusinessView_Factory<VH>(viewHolderProvider, settingsManagerProvider, presenterProvider, systemSettingsProvider);
  }

  /**
   * Constructs without member injection, so SystemSettings stays unset when this is used alone.
   */
  public static <VH extends StockModifyOrderViewHolder> StockModifyOrderBusinessView<VH> newInstance(
      VH viewHolder, UISettingsManager settingsManager,
      StockModifyOrderContract.StockModifyOrderPresenterContract presenter) {
    return new StockModifyOrderBusinessView<VH>(viewHolder, settingsManager, presenter);
  }
}
