/*
 * Builds SymbolChartPresenter instances from eight providers, one for each constructor argument.
 * The providers are stored in the constructor and used only in get. get calls each of them once,
 * in constructor order, and passes the results to newInstance, which calls the presenter
 * constructor. Each get therefore builds a new presenter. create is a static shorthand for the
 * factory's own constructor, and newInstance can build a presenter directly from ready-made
 * dependencies.
 */
package com.evrozo.mobileiq.view.symboldetail.graphic;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.services.BarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolChartPresenter_Factory implements Factory<SymbolChartPresenter> {
  /**
   * One field per constructor dependency, in the presenter constructor's parameter order; each is
   * stored unchanged.
   */
  private final Provider<BarService> barServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public SymbolChartPresenter_Factory(Provider<BarService> barServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.barServiceProvider = barServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Calls get on each provider in constructor order, so a provider that builds objects is asked
   * once per presenter.
   */
  @Override
  public SymbolChartPresenter get() {
    return newInstance(barServiceProvider.get(), appManagerProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), selectedLanguagePropertyProvider.get(), mqttConnectionManagerProvider.get(), settingsManagerProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and wraps them in a new factory.
   */
  public static SymbolChartPresenter_Factory create(Provider<BarService> barServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new SymbolChartPresenter_Factory(barServiceProvider, appManagerProvider, symbolManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, selectedLanguagePropertyProvider, mqttConnectionManagerProvider, settingsManagerProvider);
  }

  /**
   * Calls the presenter constructor with the given dependencies and adds no other logic.
   */
  public static SymbolChartPresenter newInstance(BarService barService, AppManager appManager,
      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper,
      DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty,
      MtxMqttConnectionManager mtxMqttConnectionManager, SettingsManager settingsManager) {
    return new SymbolChartPresenter(barService, appManager, symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty, mtxMqttConnectionManager, settingsManager);
  }
}
