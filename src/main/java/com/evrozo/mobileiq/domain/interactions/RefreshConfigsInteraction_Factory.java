/*
 * Dagger Factory that builds RefreshConfigsInteraction from providers of its eight dependencies:
 * managers, properties and system settings. The constructor and create only store the providers,
 * so nothing is resolved until get is called. Each get resolves every provider once and hands the
 * results to newInstance, which calls the constructor. Every get therefore returns a separate
 * interaction, each with its own listener field and main-thread Handler, while the dependencies
 * are shared only as far as the providers' scoping makes them shared.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshConfigsInteraction_Factory implements Factory<RefreshConfigsInteraction> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<WatchlistManager> watchlistManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<LoginTypeProperty> loginTypePropertyProvider;

  /**
   * Storing providers rather than instances keeps construction cheap and lets each get see
   * whatever instance its provider currently returns.
   */
  public RefreshConfigsInteraction_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
  }

  @Override
  public RefreshConfigsInteraction get() {
    // The argument order matches the RefreshConfigsInteraction constructor exactly. All eight
    // types differ, so a misplaced provider fails to compile rather than wiring a wrong
    // dependency. Each provider is called once per get, so a provider with side effects runs once
    // for every interaction built.
    return newInstance(appManagerProvider.get(), userManagerProvider.get(), dumrulManagerProvider.get(), mqttConnectionManagerProvider.get(), watchlistManagerProvider.get(), customerIdPropertyProvider.get(), systemSettingsProvider.get(), loginTypePropertyProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the eight providers in the same order.
   */
  public static RefreshConfigsInteraction_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider) {
    return new RefreshConfigsInteraction_Factory(appManagerProvider, userManagerProvider, dumrulManagerProvider, mqttConnectionManagerProvider, watchlistManagerProvider, customerIdPropertyProvider, systemSettingsProvider, loginTypePropertyProvider);
  }

  /**
   * Builds from dependencies the caller has already resolved, without touching the providers. get
   * relies on it, so a new constructor parameter must be added here, in get, in create and in the
   * constructor together.
   */
  public static RefreshConfigsInteraction newInstance(AppManager appManager,
      UserManager userManager, DumrulManager dumrulManager,
      MtxMqttConnectionManager mqttConnectionManager, WatchlistManager watchlistManager,
      CustomerIdProperty customerIdProperty, SystemSettings systemSettings,
      LoginTypeProperty loginTypeProperty) {
    return new RefreshConfigsInteraction(appManager, userManager, dumrulManager, mqttConnectionManager, watchlistManager, customerIdProperty, systemSettings, loginTypeProperty);
  }
}
