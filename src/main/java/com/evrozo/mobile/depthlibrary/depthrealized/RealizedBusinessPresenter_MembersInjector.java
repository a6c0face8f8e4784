/*
 * Dagger-generated injector that fills a RealizedBusinessPresenter's eight injectable fields. The
 * constructor and create only store the providers, and injectMembers is the only place that calls
 * them. Each call takes one value from every provider and passes it to a static inject method that
 * writes the matching field directly. The fields cover user, symbol and settings data, number
 * formatting, the MQTT connection, the local database, the depth trade REST service and logging.
 * The generated fragment injector also fills symbolManager and numberFormatHelper, so both the
 * fragment and the presenter get these two values.
 */
package com.evrozo.mobile.depthlibrary.depthrealized;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.services.DepthTradeService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Only VC and RM are type parameters because the presenter's type is RealizedBusinessPresenter<VC,
 * RM>; one injector class serves every pair.
 */
@DaggerGenerated
public final class RealizedBusinessPresenter_MembersInjector<VC extends RealizedViewContract, RM extends RealizedResourceManager> implements MembersInjector<RealizedBusinessPresenter<VC, RM>> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  /**
   * The MQTT connection manager provider; like the others it is only called inside injectMembers.
   */
  private final Provider<MtxMqttConnectionManager> connectionManagerProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<DepthTradeService> depthTradeServiceProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores all eight providers in the order the component supplies them; changing this order means
   * changing create and the generated component.
   */
  public RealizedBusinessPresenter_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<DepthTradeService> depthTradeServiceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Logger> loggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.depthTradeServiceProvider = depthTradeServiceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The static factory is what generated component code calls; it forwards the providers
   * unchanged.
   */
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> MembersInjector<RealizedBusinessPresenter<VC, RM>> create(
      Provider<UserManager> userManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<DepthTradeService> depthTradeServiceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Logger> loggerProvider) {
    return new RealizedBusinessPresenter_MembersInjector<VC, RM>(userManagerProvider, symbolManagerProvider, numberFormatHelperProvider, connectionManagerProvider, dumrulDatabaseManagerProvider, depthTradeServiceProvider, settingsManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RealizedBusinessPresenter<VC, RM> instance) {
    // Fields are written in declaration order; if a provider throws, the fields listed after it
    // stay unset on this instance.
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    injectDepthTradeService(instance, depthTradeServiceProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null from the provider ends up in the field.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.userManager")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectUserManager(
      RealizedBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the presenter's own symbolManager field, separate from the fragment field of the same
   * name.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.symbolManager")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectSymbolManager(
      RealizedBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.numberFormatHelper")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectNumberFormatHelper(
      RealizedBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  /**
   * Assigns the MQTT connection manager field, which the presenter uses directly.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.connectionManager")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectConnectionManager(
      RealizedBusinessPresenter<VC, RM> instance, MtxMqttConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  /**
   * Assigns the database manager field directly.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.dumrulDatabaseManager")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectDumrulDatabaseManager(
      RealizedBusinessPresenter<VC, RM> instance, DumrulDatabaseManager dumrulDatabaseManager) {
    instance.dumrulDatabaseManager = dumrulDatabaseManager;
  }

  /**
   * Assigns the REST service for depth trade data directly.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.depthTradeService")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectDepthTradeService(
      RealizedBusinessPresenter<VC, RM> instance, DepthTradeService depthTradeService) {
    instance.depthTradeService = depthTradeService;
  }

  /**
   * Assigns the settings manager field directly.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.settingsManager")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectSettingsManager(
      RealizedBusinessPresenter<VC, RM> instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  /**
   * The logger is set last, so it is unset if any earlier provider fails.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter.logger")
  public static <VC extends RealizedViewContract, RM extends RealizedResourceManager> void injectLogger(
      RealizedBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }
}
