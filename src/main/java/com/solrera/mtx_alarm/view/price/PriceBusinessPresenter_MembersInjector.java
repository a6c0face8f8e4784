/*
 * Dagger members injector that sets eight fields on an existing PriceBusinessPresenter: logger,
 * user manager, symbol manager, price alarm repository, NumberFormatHelper,
 * MtxMqttConnectionManager, EverLoggedInProperty and SelectedLanguageProperty. It holds one
 * provider per field. injectMembers resolves them in that order and passes each value to a static
 * inject method that assigns the field directly. The static methods are public, so a single field
 * can be set without touching the others.
 */
package com.solrera.mtx_alarm.view.price;

import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link PriceBusinessPresenter}.
 */
public final class PriceBusinessPresenter_MembersInjector<VC extends PriceBusinessViewContract, RM extends PriceResourceManager> implements MembersInjector<PriceBusinessPresenter<VC, RM>> {
  /**
   * Providers are stored instead of values, and get is called only inside injectMembers. Building
   * the injector therefore builds no dependency.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<PriceAlarmRepository> priceAlarmRepositoryProvider;

  /**
   * The remaining providers follow the same pattern and are queried only during injection.
   */
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<EverLoggedInProperty> everLoggedInPropertyProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * Only stores the eight providers; nothing is fetched here.
   */
  public PriceBusinessPresenter_MembersInjector(Provider<Logger> loggerProvider,
      Provider<UserManager> userManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceAlarmRepository> priceAlarmRepositoryProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<EverLoggedInProperty> everLoggedInPropertyProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.loggerProvider = loggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.priceAlarmRepositoryProvider = priceAlarmRepositoryProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.everLoggedInPropertyProvider = everLoggedInPropertyProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order. The call site
   * fixes the type parameters.
   */
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> MembersInjector<PriceBusinessPresenter<VC, RM>> create(
      Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceAlarmRepository> priceAlarmRepositoryProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<EverLoggedInProperty> everLoggedInPropertyProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new PriceBusinessPresenter_MembersInjector<VC, RM>(loggerProvider, userManagerProvider, symbolManagerProvider, priceAlarmRepositoryProvider, numberFormatHelperProvider, mtxMqttConnectionManagerProvider, everLoggedInPropertyProvider, selectedLanguagePropertyProvider);
  }

  /**
   * Runs after the presenter exists, so none of these fields is set while its constructor runs.
   * Each provider is asked once per call, in declaration order. If one throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(PriceBusinessPresenter<VC, RM> instance) {
    injectLogger(instance, loggerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectPriceAlarmRepository(instance, priceAlarmRepositoryProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    injectEverLoggedInProperty(instance, everLoggedInPropertyProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * The logger goes in first. Each inject method assigns one field with no null check.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.logger")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectLogger(
      PriceBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.userManager")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectUserManager(
      PriceBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.symbolManager")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectSymbolManager(
      PriceBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  /**
   * The annotation string records which presenter field this method writes.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.priceAlarmRepository")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectPriceAlarmRepository(
      PriceBusinessPresenter<VC, RM> instance, PriceAlarmRepository priceAlarmRepository) {
    instance.priceAlarmRepository = priceAlarmRepository;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.numberFormatHelper")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectNumberFormatHelper(
      PriceBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  /**
   * The MQTT connection manager is injected like any other field; this method only assigns the
   * reference.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.mtxMqttConnectionManager")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectMtxMqttConnectionManager(
      PriceBusinessPresenter<VC, RM> instance, MtxMqttConnectionManager mtxMqttConnectionManager) {
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.everLoggedInProperty")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectEverLoggedInProperty(
      PriceBusinessPresenter<VC, RM> instance, EverLoggedInProperty everLoggedInProperty) {
    instance.everLoggedInProperty = everLoggedInProperty;
  }

  /**
   * Last field in the injection order; a null property would be stored as is.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.view.price.PriceBusinessPresenter.selectedLanguageProperty")
  public static <VC extends PriceBusinessViewContract, RM extends PriceResourceManager> void injectSelectedLanguageProperty(
      PriceBusinessPresenter<VC, RM> instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
