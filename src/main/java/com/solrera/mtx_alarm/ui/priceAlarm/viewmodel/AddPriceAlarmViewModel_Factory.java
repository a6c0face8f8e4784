/*
 * Builds AddPriceAlarmViewModel instances from three providers. The repository goes through the
 * constructor, and the two managers are written into fields afterwards.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.viewmodel;

import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPriceAlarmViewModel_Factory implements Factory<AddPriceAlarmViewModel> {
  private final Provider<PriceAlarmRepository> repositoryProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  public AddPriceAlarmViewModel_Factory(Provider<PriceAlarmRepository> repositoryProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  @Override
  public AddPriceAlarmViewModel get() {
    // Each get() fetches values from every provider and returns a new view model. Field injection
    // must follow construction because those fields are not constructor parameters.
    AddPriceAlarmViewModel instance = newInstance(repositoryProvider.get());
    AddPriceAlarmViewModel_MembersInjector.injectSymbolCacheManager(instance, symbolManagerProvider.get());
    AddPriceAlarmViewModel_MembersInjector.injectMtxMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static AddPriceAlarmViewModel_Factory create(
      Provider<PriceAlarmRepository> repositoryProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider) {
    return new AddPriceAlarmViewModel_Factory(repositoryProvider, symbolManagerProvider, mqttConnectionManagerProvider);
  }

  /**
   * Can call the package-private constructor because it shares the view model's package.
   */
  public static AddPriceAlarmViewModel newInstance(PriceAlarmRepository repository) {
    return new AddPriceAlarmViewModel(repository);
  }
}
