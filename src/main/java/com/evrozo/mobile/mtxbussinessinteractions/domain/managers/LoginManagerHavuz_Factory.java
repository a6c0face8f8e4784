/*
 * Dagger factory for LoginManagerHavuz that keeps one provider per constructor dependency. get
 * resolves six of them immediately and wraps the BannerManager provider with DoubleCheck.lazy to
 * match the constructor's Lazy parameter. The banner manager is therefore obtained only when
 * loginInternal first asks for it, and that Lazy then reuses it. Each get call builds a new
 * LoginManagerHavuz; the factory itself caches nothing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserConfigurationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginManagerHavuz_Factory implements Factory<LoginManagerHavuz> {
  /**
   * Kept as a plain Provider; a Lazy wrapper is made per built instance in get rather than stored
   * here.
   */
  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<UserConfigurationInteraction> userConfigurationInteractionProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  /**
   * Parameters follow the LoginManagerHavuz constructor order, BannerManager first.
   */
  public LoginManagerHavuz_Factory(Provider<BannerManager> bannerManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<UserConfigurationInteraction> userConfigurationInteractionProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.bannerManagerProvider = bannerManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.userConfigurationInteractionProvider = userConfigurationInteractionProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  @Override
  public LoginManagerHavuz get() {
    // DoubleCheck.lazy resolves the provider at most once, even under concurrent access, and
    // returns that same object on later calls.
    return newInstance(DoubleCheck.lazy(bannerManagerProvider), appManagerProvider.get(), dumrulManagerProvider.get(), exceptionHandlerProvider.get(), mqttConnectionManagerProvider.get(), userConfigurationInteractionProvider.get(), customerIdPropertyProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static LoginManagerHavuz_Factory create(Provider<BannerManager> bannerManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<UserConfigurationInteraction> userConfigurationInteractionProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new LoginManagerHavuz_Factory(bannerManagerProvider, appManagerProvider, dumrulManagerProvider, exceptionHandlerProvider, mqttConnectionManagerProvider, userConfigurationInteractionProvider, customerIdPropertyProvider);
  }

  /**
   * Takes an already-built Lazy rather than a Provider, so callers outside get supply their own
   * deferred BannerManager.
   */
  public static LoginManagerHavuz newInstance(Lazy<BannerManager> bannerManagerLazy,
      AppManager appManager, DumrulManager dumrulManager,
      InteractionExceptionHandler exceptionHandler,
      MtxMqttConnectionManager mqttConnectionManager,
      UserConfigurationInteraction userConfigurationInteraction,
      CustomerIdProperty customerIdProperty) {
    return new LoginManagerHavuz(bannerManagerLazy, appManager, dumrulManager, exceptionHandler, mqttConnectionManager, userConfigurationInteraction, customerIdProperty);
  }
}
