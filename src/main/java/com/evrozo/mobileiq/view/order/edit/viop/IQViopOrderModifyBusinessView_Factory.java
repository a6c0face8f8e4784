/*
 * Dagger factory for the business view. On get it pulls the holder, settings manager and presenter
 * from their providers, builds the view through newInstance, then sets SystemSettings through the
 * base class's members injector. newInstance on its own only runs the constructor, so a view built
 * that way has no SystemSettings until something injects it.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQViopOrderModifyBusinessView_Factory implements Factory<IQViopOrderModifyBusinessView> {
  private final Provider<IQViopOrderModifyViewHolder> holderProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<IQViopOrderModifyContract.IQViopOrderModifyPresenterContract> presenterContractProvider;

  /**
   * This is not a constructor argument; its value is set after construction through the base-class
   * injector.
   */
  private final Provider<SystemSettings> systemSettingsProvider;

  public IQViopOrderModifyBusinessView_Factory(
      Provider<IQViopOrderModifyViewHolder> holderProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQViopOrderModifyContract.IQViopOrderModifyPresenterContract> presenterContractProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.holderProvider = holderProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.presenterContractProvider = presenterContractProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public IQViopOrderModifyBusinessView get() {
    // Each call builds a new view and asks every provider once.
    IQViopOrderModifyBusinessView instance = newInstance(holderProvider.get(), uiSettingsManagerProvider.get(), presenterContractProvider.get());
    // Injection happens only after the constructor returns, so the constructor cannot rely on
    // SystemSettings being set.
    ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers in a new factory.
   */
  public static IQViopOrderModifyBusinessView_Factory create(
      Provider<IQViopOrderModifyViewHolder> holderProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQViopOrderModifyContract.IQViopOrderModifyPresenterContract> presenterContractProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new IQViopOrderModifyBusinessView_Factory(holderProvider, uiSettingsManagerProvider, presenterContractProvider, systemSettingsProvider);
  }

  public static IQViopOrderModifyBusinessView newInstance(
      IQViopOrderModifyViewHolder viewHolder, UISettingsManager uiSettingsManager,
      IQViopOrderModifyContract.IQViopOrderModifyPresenterContract presenter) {
    return new IQViopOrderModifyBusinessView(viewHolder, uiSettingsManager, presenter);
  }
}
