/*
 * Dagger factory that builds IQViopBusinessView from Providers for its view holder, system
 * settings, UI settings manager and presenter. create and the constructor only store the
 * Providers. get queries all four and passes the results to newInstance, which calls the view
 * constructor, so each get yields a new view.
 */
package com.evrozo.mobileiq.view.order.create.viop;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQViopBusinessView_Factory implements Factory<IQViopBusinessView> {
  private final Provider<IQViopOrderViewHolder> viewHolderProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<UISettingsManager> uiSettingsManagerProvider;

  private final Provider<IQViopOrderPresenter> presenterProvider;

  public IQViopBusinessView_Factory(Provider<IQViopOrderViewHolder> viewHolderProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQViopOrderPresenter> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.uiSettingsManagerProvider = uiSettingsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IQViopBusinessView get() {
    // The presenter obtained here is passed to the view, which keeps it and also hands it to its
    // base class. The view and its base therefore always share this one presenter object.
    return newInstance(viewHolderProvider.get(), systemSettingsProvider.get(), uiSettingsManagerProvider.get(), presenterProvider.get());
  }

  public static IQViopBusinessView_Factory create(
      Provider<IQViopOrderViewHolder> viewHolderProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UISettingsManager> uiSettingsManagerProvider,
      Provider<IQViopOrderPresenter> presenterProvider) {
    return new IQViopBusinessView_Factory(viewHolderProvider, systemSettingsProvider, uiSettingsManagerProvider, presenterProvider);
  }

  /**
   * newInstance can be called without Providers when the four values are already at hand.
   */
  public static IQViopBusinessView newInstance(IQViopOrderViewHolder viewHolder,
      SystemSettings systemSettings, UISettingsManager uiSettingsManager,
      IQViopOrderPresenter presenter) {
    return new IQViopBusinessView(viewHolder, systemSettings, uiSettingsManager, presenter);
  }
}
