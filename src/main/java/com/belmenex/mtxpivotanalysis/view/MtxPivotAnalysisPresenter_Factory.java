/*
 * Dagger factory for MtxPivotAnalysisPresenter. It keeps one Provider per constructor dependency;
 * each get() asks every provider for a value and passes them to the presenter constructor in this
 * order: interaction, symbol manager, number formatter, MQTT manager.
 */
package com.belmenex.mtxpivotanalysis.view;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.PivotAnalysisInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MtxPivotAnalysisPresenter_Factory implements Factory<MtxPivotAnalysisPresenter> {
  private final Provider<PivotAnalysisInteraction> interactionProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  public MtxPivotAnalysisPresenter_Factory(
      Provider<PivotAnalysisInteraction> interactionProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider) {
    this.interactionProvider = interactionProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  @Override
  public MtxPivotAnalysisPresenter get() {
    // Each call builds a new presenter through newInstance; nothing is cached in this factory.
    return newInstance(
        interactionProvider.get(),
        symbolManagerProvider.get(),
        numberFormatHelperProvider.get(),
        mqttConnectionManagerProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; it does the same as calling the constructor.
   */
  public static MtxPivotAnalysisPresenter_Factory create(
      Provider<PivotAnalysisInteraction> interactionProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider) {
    return new MtxPivotAnalysisPresenter_Factory(
        interactionProvider,
        symbolManagerProvider,
        numberFormatHelperProvider,
        mqttConnectionManagerProvider);
  }

  /**
   * Builds the presenter directly from ready values; the argument order must match the presenter
   * constructor.
   */
  public static MtxPivotAnalysisPresenter newInstance(PivotAnalysisInteraction interaction,
      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper,
      MtxMqttConnectionManager mqttConnectionManager) {
    return new MtxPivotAnalysisPresenter(interaction, symbolManager, numberFormatHelper, mqttConnectionManager);
  }
}
