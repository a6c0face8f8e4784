/*
 * Writes a SymbolManager and an MtxMqttConnectionManager into an existing AddPriceAlarmViewModel.
 * injectMembers fetches both from their providers. The static inject methods are also called
 * directly by AddPriceAlarmViewModel_Factory right after it constructs the view model.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.viewmodel;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddPriceAlarmViewModel_MembersInjector implements MembersInjector<AddPriceAlarmViewModel> {
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  public AddPriceAlarmViewModel_MembersInjector(Provider<SymbolManager> symbolManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  public static MembersInjector<AddPriceAlarmViewModel> create(
      Provider<SymbolManager> symbolManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider) {
    return new AddPriceAlarmViewModel_MembersInjector(symbolManagerProvider, mqttConnectionManagerProvider);
  }

  @Override
  public void injectMembers(AddPriceAlarmViewModel instance) {
    // Both values are taken from the providers on every call, so each instance gets whatever the
    // providers return at that moment.
    injectSymbolCacheManager(instance, symbolManagerProvider.get());
    injectMtxMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
  }

  /**
   * Assigns symbolCacheManager, which subscribe and symbolUpdateListener read. The field is
   * package-private, so this class must share the view model's package.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.AddPriceAlarmViewModel.symbolCacheManager")
  public static void injectSymbolCacheManager(AddPriceAlarmViewModel instance,
      SymbolManager symbolManager) {
    instance.symbolCacheManager = symbolManager;
  }

  /**
   * Assigns the connection manager that subscribe and unsubscribe use. It must be set before
   * either is called.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.AddPriceAlarmViewModel.mtxMqttConnectionManager")
  public static void injectMtxMqttConnectionManager(AddPriceAlarmViewModel instance,
      MtxMqttConnectionManager mqttConnectionManager) {
    instance.mtxMqttConnectionManager = mqttConnectionManager;
  }
}
