package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerUserNameProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserConfigurationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginManager. Every call to get() asks each Provider again, so whether a
 * dependency is shared across LoginManager instances depends on how that Provider is scoped, not
 * on this class.
 */
@DaggerGenerated
public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<MarketLoginDataProperty> marketLoginDataProperty;

  private final Provider<BannerManager> bannerManager;

  private final Provider<CustomerIdProperty> customerIdProperty;

  private final Provider<AppManager> appManager;

  private final Provider<DumrulManager> dumrulManager;

  private final Provider<InteractionExceptionHandler> interactionExceptionHandler;

  private final Provider<Logger> logger;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManager;

  private final Provider<UserConfigurationInteraction> userConfigurationInteraction;

  private final Provider<CustomerUserNameProperty> customerUserNameProperty;

  /**
   * Providers are only stored here. Nothing is resolved until get() runs, so building the factory
   * never creates any dependency.
   */
  public LoginManager_Factory(Provider<MarketLoginDataProperty> marketLoginDataProperty,
      Provider<BannerManager> bannerManager,
      Provider<CustomerIdProperty> customerIdProperty,
      Provider<AppManager> appManager,
      Provider<DumrulManager> dumrulManager,
      Provider<InteractionExceptionHandler> interactionExceptionHandler,
      Provider<Logger> logger,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManager,
      Provider<UserConfigurationInteraction> userConfigurationInteraction,
      Provider<CustomerUserNameProperty> customerUserNameProperty) {
    this.marketLoginDataProperty = marketLoginDataProperty;
    this.bannerManager = bannerManager;
    this.customerIdProperty = customerIdProperty;
    this.appManager = appManager;
    this.dumrulManager = dumrulManager;
    this.interactionExceptionHandler = interactionExceptionHandler;
    this.logger = logger;
    this.mtxMqttConnectionManager = mtxMqttConnectionManager;
    this.userConfigurationInteraction = userConfigurationInteraction;
    this.customerUserNameProperty = customerUserNameProperty;
  }

  @Override
  public LoginManager get() {
    // BannerManager is passed as a DoubleCheck.lazy wrapper, so it is not built until LoginManager
    // first calls get() on it, and later calls return that same instance. All other dependencies
    // are resolved right away, in argument order.
    return newInstance(marketLoginDataProperty.get(), DoubleCheck.lazy(bannerManager), customerIdProperty.get(), appManager.get(), dumrulManager.get(), interactionExceptionHandler.get(), logger.get(), mtxMqttConnectionManager.get(), userConfigurationInteraction.get(), customerUserNameProperty.get());
  }

  /**
   * Static entry point used by the component. It is the same as calling the constructor.
   */
  public static LoginManager_Factory create(Provider<MarketLoginDataProperty> marketLoginDataProperty,
      Provider<BannerManager> bannerManager,
      Provider<CustomerIdProperty> customerIdProperty,
      Provider<AppManager> appManager,
      Provider<DumrulManager> dumrulManager,
      Provider<InteractionExceptionHandler> interactionExceptionHandler,
      Provider<Logger> logger,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManager,
      Provider<UserConfigurationInteraction> userConfigurationInteraction,
      Provider<CustomerUserNameProperty> customerUserNameProperty) {
    return new LoginManager_Factory(marketLoginDataProperty, bannerManager, customerIdProperty, appManager, dumrulManager, interactionExceptionHandler, logger, mtxMqttConnectionManager, userConfigurationInteraction, customerUserNameProperty);
  }

  /**
   * Takes already-resolved values, except that BannerManager must still come in as a Lazy. Callers
   * outside Dagger must wrap it themselves.
   */
  public static LoginManager newInstance(MarketLoginDataProperty marketLoginDataProperty,
      Lazy<BannerManager> bannerManager, CustomerIdProperty customerIdProperty, AppManager appManager,
      DumrulManager dumrulManager, InteractionExceptionHandler interactionExceptionHandler,
      Logger logger, MtxMqttConnectionManager mtxMqttConnectionManager,
      UserConfigurationInteraction userConfigurationInteraction,
      CustomerUserNameProperty customerUserNameProperty) {
    return new LoginManager(marketLoginDataProperty, bannerManager, customerIdProperty, appManager, dumrulManager, interactionExceptionHandler, logger, mtxMqttConnectionManager, userConfigurationInteraction, customerUserNameProperty);
  }
}
