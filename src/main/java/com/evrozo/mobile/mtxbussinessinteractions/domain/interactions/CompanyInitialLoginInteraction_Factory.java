/*
 * Dagger Factory that builds CompanyInitialLoginInteraction from ten Providers. get asks nine of
 * the providers for a value at call time and passes the results to newInstance. The tenth, the
 * BannerManager provider, is wrapped with DoubleCheck.lazy instead, so the interaction receives a
 * Lazy that resolves the manager on first use. The static create method builds a factory from a
 * set of providers. The static newInstance method skips providers and calls the constructor with
 * values the caller already holds.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyInitialLoginInteraction_Factory implements Factory<CompanyInitialLoginInteraction> {
  /**
   * get does not resolve this provider. It wraps it with DoubleCheck.lazy to match the
   * Lazy<BannerManager> constructor parameter.
   */
  private final Provider<BannerManager> bannerManagerProvider;

  /**
   * get calls this provider and every provider below directly, once per call.
   */
  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  private final Provider<UserConfigurationInteraction> userConfigurationInteractionProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * creates no dependencies.
   */
  public CompanyInitialLoginInteraction_Factory(Provider<BannerManager> bannerManagerProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider,
      Provider<UserConfigurationInteraction> userConfigurationInteractionProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.bannerManagerProvider = bannerManagerProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.marketLoginDataPropertyProvider = marketLoginDataPropertyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
    this.userConfigurationInteractionProvider = userConfigurationInteractionProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public CompanyInitialLoginInteraction get() {
    // The argument order must match newInstance and the interaction's constructor. Each call
    // builds a new interaction with its own DoubleCheck.lazy wrapper. That wrapper remembers the
    // first BannerManager it obtains, so one interaction always sees the same instance however
    // often it calls get.
    return newInstance(DoubleCheck.lazy(bannerManagerProvider), dumrulManagerProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get(), loggerProvider.get(), marketLoginDataPropertyProvider.get(), mqttConnectionManagerProvider.get(), customerIdPropertyProvider.get(), userConfigurationInteractionProvider.get(), systemSettingsProvider.get());
  }

  /**
   * Static helper that does the same as the constructor. It wraps the given providers in a new
   * factory without resolving any of them.
   */
  public static CompanyInitialLoginInteraction_Factory create(
      Provider<BannerManager> bannerManagerProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider,
      Provider<UserConfigurationInteraction> userConfigurationInteractionProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new CompanyInitialLoginInteraction_Factory(bannerManagerProvider, dumrulManagerProvider, appManagerProvider, exceptionHandlerProvider, loggerProvider, marketLoginDataPropertyProvider, mqttConnectionManagerProvider, customerIdPropertyProvider, userConfigurationInteractionProvider, systemSettingsProvider);
  }

  /**
   * Constructs the interaction directly from dependencies that are already resolved. get delegates
   * here after resolving its providers, and callers can also use it when they hold the
   * dependencies themselves.
   */
  public static CompanyInitialLoginInteraction newInstance(
      Lazy<BannerManager> bannerManagerLazy, DumrulManager dumrulManager, AppManager appManager,
      InteractionExceptionHandler exceptionHandler, Logger logger,
      MarketLoginDataProperty marketLoginDataProperty,
      MtxMqttConnectionManager mqttConnectionManager, CustomerIdProperty customerIdProperty,
      UserConfigurationInteraction userConfigurationInteraction, SystemSettings systemSettings) {
    return new CompanyInitialLoginInteraction(bannerManagerLazy, dumrulManager, appManager, exceptionHandler, logger, marketLoginDataProperty, mqttConnectionManager, customerIdProperty, userConfigurationInteraction, systemSettings);
  }
}
