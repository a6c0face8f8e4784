/*
 * Builds MtxNDChartPresenter instances for Dagger by keeping one Provider per constructor
 * dependency and resolving them all on each request. Wiring code calls create once to get the
 * factory, then calls get each time a presenter is needed. get pulls a value from every provider
 * and hands them to newInstance, which calls the presenter constructor in a fixed argument order.
 * Whether a dependency is shared or built anew per call depends on how its provider is bound, not
 * on this class.
 */
package com.belmenex.mtxcharts.view.veldefen;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.ChartSettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.services.BarService;
import com.belmenex.mtxcharts.domain.MtxNDChartLoadConfigurationInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MtxNDChartPresenter_Factory implements Factory<MtxNDChartPresenter> {
  /**
   * Providers are kept instead of resolved values, so each get call asks them again; all six are
   * assigned once in the constructor and never change.
   */
  private final Provider<BarService> barServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<ChartSettingsManager> chartSettingsManagerProvider;

  private final Provider<MtxNDChartLoadConfigurationInteraction> loadConfigurationInteractionProvider;

  public MtxNDChartPresenter_Factory(Provider<BarService> barServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<ChartSettingsManager> chartSettingsManagerProvider,
      Provider<MtxNDChartLoadConfigurationInteraction> loadConfigurationInteractionProvider) {
    this.barServiceProvider = barServiceProvider;
    this.loggerProvider = loggerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.chartSettingsManagerProvider = chartSettingsManagerProvider;
    this.loadConfigurationInteractionProvider = loadConfigurationInteractionProvider;
  }

  @Override
  public MtxNDChartPresenter get() {
    // The argument order must match the presenter constructor: bar service, logger, MQTT
    // connection manager, symbol manager, chart settings manager, load configuration interaction.
    // The providers are resolved left to right.
    return newInstance(barServiceProvider.get(), loggerProvider.get(), mqttConnectionManagerProvider.get(), symbolManagerProvider.get(), chartSettingsManagerProvider.get(), loadConfigurationInteractionProvider.get());
  }

  public static MtxNDChartPresenter_Factory create(
      Provider<BarService> barServiceProvider, Provider<Logger> loggerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<ChartSettingsManager> chartSettingsManagerProvider,
      Provider<MtxNDChartLoadConfigurationInteraction> loadConfigurationInteractionProvider) {
    return new MtxNDChartPresenter_Factory(barServiceProvider, loggerProvider, mqttConnectionManagerProvider, symbolManagerProvider, chartSettingsManagerProvider, loadConfigurationInteractionProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already in hand, with no providers
   * involved.
   */
  public static MtxNDChartPresenter newInstance(BarService barService, Logger logger,
      MtxMqttConnectionManager mqttConnectionManager, SymbolManager symbolManager,
      ChartSettingsManager chartSettingsManager,
      MtxNDChartLoadConfigurationInteraction loadConfigurationInteraction) {
    return new MtxNDChartPresenter(barService, logger, mqttConnectionManager, symbolManager, chartSettingsManager, loadConfigurationInteraction);
  }
}
