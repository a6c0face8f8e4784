/*
 * Dagger-generated factory that builds a ViopOrderBusinessView for a given view holder type VH.
 * The constructor or create stores four providers. Each get() call asks every provider for a value
 * and passes the results to newInstance, which calls the view's constructor. newInstance can also
 * be called directly with dependencies that are already resolved, skipping the providers.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViopOrderBusinessView_Factory<VH extends ViopOrderViewHolder> implements
        Factory<ViopOrderBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<SystemSettings> settingsProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<ViopOrderContract.ViopOrderPresenterContract> presenterContractProvider;

  public ViopOrderBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<SystemSettings> settingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<ViopOrderContract.ViopOrderPresenterContract> presenterContractProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.settingsProvider = settingsProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.presenterContractProvider = presenterContractProvider;
  }

  /**
   * Static entry point for component code. It only wraps the providers, so nothing is resolved
   * until get() runs.
   */
  public static <VH extends ViopOrderViewHolder> ViopOrderBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider, Provider<SystemSettings> settingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<ViopOrderContract.ViopOrderPresenterContract> presenterContractProvider) {
    return new ViopOrderBusinessView_Factory<>(viewHolderProvider, settingsProvider, uiSettingsManagerProvider, presenterContractProvider);
  }

  public static <VH extends ViopOrderViewHolder> ViopOrderBusinessView<VH> newInstance(VH viewHolder,
      SystemSettings settings, UISettingsManager uiSettingsManager,
      ViopOrderContract.ViopOrderPresenterContract presenterContract) {
    return new ViopOrderBusinessView<>(viewHolder, settings, uiSettingsManager, presenterContract);
  }

  @Override
  public ViopOrderBusinessView<VH> get() {
    // Arguments follow the constructor's parameter order: view holder, settings, UI settings
    // manager, presenter contract. Each call yields a new view object. Whether the dependencies
    // themselves are shared depends on how their providers are bound.
    return newInstance(viewHolderProvider.get(), settingsProvider.get(), uiSettingsManagerProvider.get(), presenterContractProvider.get());
  }
}
