/*
 * Builds OrderQuantitySettingsPresenter instances from three providers, one per constructor
 * argument. The instance form stores the providers and, on each get(), asks each provider for a
 * value and passes them to newInstance. newInstance calls the constructor directly, so it can be
 * used where the three objects are already at hand. create is a static equivalent of the
 * constructor.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderQuantitySettingsPresenter_Factory implements Factory<OrderQuantitySettingsPresenter> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<OrderQuantitytBarProperty> quantityBarPropertyProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public OrderQuantitySettingsPresenter_Factory(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<OrderQuantitytBarProperty> quantityBarPropertyProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.quantityBarPropertyProvider = quantityBarPropertyProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static OrderQuantitySettingsPresenter_Factory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<OrderQuantitytBarProperty> quantityBarPropertyProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new OrderQuantitySettingsPresenter_Factory(settingsManagerProvider, quantityBarPropertyProvider, numberFormatHelperProvider);
  }

  /**
   * The argument order matches the presenter constructor: settings manager, quantity bar property,
   * then number format helper.
   */
  public static OrderQuantitySettingsPresenter newInstance(SettingsManager settingsManager,
      OrderQuantitytBarProperty quantityBarProperty, NumberFormatHelper numberFormatHelper) {
    return new OrderQuantitySettingsPresenter(settingsManager, quantityBarProperty, numberFormatHelper);
  }

  @Override
  public OrderQuantitySettingsPresenter get() {
    // Each call builds a new presenter and calls get() on every provider again, so any reuse of
    // the objects passed in depends on what those providers return.
    return newInstance(settingsManagerProvider.get(), quantityBarPropertyProvider.get(), numberFormatHelperProvider.get());
  }
}
