/*
 * Dagger factory that builds the business view. get() takes a view holder, settings manager and
 * presenter from its providers and calls the constructor. It then sets the system settings member
 * through the base modify-order members injector before it returns the instance. create wraps four
 * providers in a new factory, and newInstance builds a view with no member injection.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQStockOrderModifyBusinessView_Factory implements Factory<IQStockOrderModifyBusinessView> {
  private final Provider<IQStockOrderModifyViewHolder> viewHolderProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<IQStockOrderModifyContract.IQStockOrderModifyPresenterContract> presenterProvider;

  /**
   * Used only after construction, because SystemSettings is set as a member and is not a
   * constructor argument.
   */
  private final Provider<SystemSettings> systemSettingsProvider;

  public IQStockOrderModifyBusinessView_Factory(
      Provider<IQStockOrderModifyViewHolder> viewHolderProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQStockOrderModifyContract.IQStockOrderModifyPresenterContract> presenterProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public IQStockOrderModifyBusinessView get() {
    // Each call asks every provider again, so whether the view holder and presenter are shared
    // depends on how they are bound.
    IQStockOrderModifyBusinessView instance = newInstance(viewHolderProvider.get(), uiSettingsManagerProvider.get(), presenterProvider.get());
    // Must run after the constructor; an instance from newInstance alone has no system settings
    // set.
    ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    return instance;
  }

  public static IQStockOrderModifyBusinessView_Factory create(
      Provider<IQStockOrderModifyViewHolder> viewHolderProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQStockOrderModifyContract.IQStockOrderModifyPresenterContract> presenterProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new IQStockOrderModifyBusinessView_Factory(viewHolderProvider, uiSettingsManagerProvider, presenterProvider, systemSettingsProvider);
  }

  /**
   * Builds the view without member injection, so a caller of this method has to supply
   * SystemSettings separately.
   */
  public static IQStockOrderModifyBusinessView newInstance(IQStockOrderModifyViewHolder viewHolder,
      UISettingsManager uiSettingsModelManager,
      IQStockOrderModifyContract.IQStockOrderModifyPresenterContract presenter) {
    return new IQStockOrderModifyBusinessView(viewHolder, uiSettingsModelManager, presenter);
  }
}
