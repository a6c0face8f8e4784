/*
 * Builds SymbolGeneralPresenter for Dagger from ten Providers, one for each constructor
 * dependency. The static create wraps the providers into a factory. get resolves every provider on
 * each call and hands the instances to newInstance, which calls the injected constructor directly.
 * Because get calls each Provider.get() again every time, the scoping of those bindings decides
 * whether presenters share dependencies; the factory itself caches nothing, so each get() yields a
 * new presenter.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.SingleMoneyIncomesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.prime.data.property.MoneyIncomesCountryCountProperty;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.services.BarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a fresh presenter, and no instance is kept between calls.
 */
@DaggerGenerated
public final class SymbolGeneralPresenter_Factory implements Factory<SymbolGeneralPresenter> {
  /**
   * Only get() reads the provider fields, and their order matches the constructor's parameter
   * order.
   */
  private final Provider<BarService> barServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguageProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<SingleMoneyIncomesInteraction> moneyIncomesInteractionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MoneyIncomesCountryCountProperty> moneyIncomesCountryCountProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public SymbolGeneralPresenter_Factory(Provider<BarService> barServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SingleMoneyIncomesInteraction> moneyIncomesInteractionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MoneyIncomesCountryCountProperty> moneyIncomesCountryCountProvider) {
    this.barServiceProvider = barServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.selectedLanguageProvider = selectedLanguageProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.moneyIncomesInteractionProvider = moneyIncomesInteractionProvider;
    this.userManagerProvider = userManagerProvider;
    this.moneyIncomesCountryCountProvider = moneyIncomesCountryCountProvider;
  }

  @Override
  public SymbolGeneralPresenter get() {
    // Providers are resolved left to right in constructor order. If one of them throws, no
    // presenter is built.
    return newInstance(barServiceProvider.get(), appManagerProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), selectedLanguageProvider.get(), mqttConnectionManagerProvider.get(), moneyIncomesInteractionProvider.get(), userManagerProvider.get(), moneyIncomesCountryCountProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It accepts the providers as given, so a null
   * provider only fails later, when get() reads it.
   */
  public static SymbolGeneralPresenter_Factory create(Provider<BarService> barServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SingleMoneyIncomesInteraction> moneyIncomesInteractionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MoneyIncomesCountryCountProperty> moneyIncomesCountryCountProvider) {
    return new SymbolGeneralPresenter_Factory(barServiceProvider, appManagerProvider, symbolManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, selectedLanguageProvider, mqttConnectionManagerProvider, moneyIncomesInteractionProvider, userManagerProvider, moneyIncomesCountryCountProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, for callers holding the
   * dependencies themselves rather than providers.
   */
  public static SymbolGeneralPresenter newInstance(BarService barService, AppManager appManager,
      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper,
      DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty,
      MtxMqttConnectionManager mqttConnectionManager,
      SingleMoneyIncomesInteraction moneyIncomesInteraction, UserManager userManager,
      MoneyIncomesCountryCountProperty moneyIncomesCountryCountProperty) {
    // The constructor only stores these references. Subscriptions and data requests start later,
    // from the presenter's lifecycle and change methods.
    return new SymbolGeneralPresenter(barService, appManager, symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty, mqttConnectionManager, moneyIncomesInteraction, userManager, moneyIncomesCountryCountProperty);
  }
}
