/*
 * Builds a WarrantOrderBusinessView for a chosen view-holder subtype from five providers. create
 * only stores the providers and resolves none of them. Each get call asks every provider for a
 * value and passes the results to newInstance, which calls the view constructor with the arguments
 * in the same order.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WarrantOrderBusinessView_Factory<VH extends WarrantOrderViewHolder> implements Factory<WarrantOrderBusinessView<VH>> {
  /**
   * Providers are kept unresolved, so no view holder, helper or presenter is obtained until get
   * runs.
   */
  private final Provider<VH> viewHolderProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WarrantOrderContract.WarrantOrderPresenterContract> presenterContractProvider;

  public WarrantOrderBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider, Provider<Logger> loggerProvider,
      Provider<WarrantOrderContract.WarrantOrderPresenterContract> presenterContractProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.loggerProvider = loggerProvider;
    this.presenterContractProvider = presenterContractProvider;
  }

  /**
   * Wraps the providers without calling them, so creating the factory has no side effects.
   */
  public static <VH extends WarrantOrderViewHolder> WarrantOrderBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider, Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider, Provider<Logger> loggerProvider,
      Provider<WarrantOrderContract.WarrantOrderPresenterContract> presenterContractProvider) {
    return new WarrantOrderBusinessView_Factory<VH>(viewHolderProvider, numberFormatHelperProvider, uiSettingsManagerProvider, loggerProvider, presenterContractProvider);
  }

  /**
   * Builds the view from values already in hand; the arguments are passed positionally, so their
   * order must match the WarrantOrderBusinessView constructor.
   */
  public static <VH extends WarrantOrderViewHolder> WarrantOrderBusinessView<VH> newInstance(
      VH viewHolder, NumberFormatHelper numberFormatHelper, UISettingsManager uiSettingsManager,
      Logger logger, WarrantOrderContract.WarrantOrderPresenterContract presenterContract) {
    return new WarrantOrderBusinessView<VH>(viewHolder, numberFormatHelper, uiSettingsManager, logger, presenterContract);
  }

  @Override
  public WarrantOrderBusinessView<VH> get() {
    // Calls each provider once per get and constructs a new view every time, so two get calls
    // never return the same view object.
    return newInstance(viewHolderProvider.get(), numberFormatHelperProvider.get(), uiSettingsManagerProvider.get(), loggerProvider.get(), presenterContractProvider.get());
  }
}
