/*
 * A Dagger Factory for PriceManager that holds a provider for each constructor dependency. get()
 * pulls a value from each provider on every call and passes them to newInstance, which calls the
 * injected constructor directly. create and newInstance are the static entry points a component
 * uses to wire the manager without reflection.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPriceInfoInteraction;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PriceManager_Factory implements Factory<PriceManager> {
  private final Provider<MtxMqttConnectionManager> connectionManagerProvider;

  private final Provider<GetPriceInfoInteraction> getPriceInfoInteractionProvider;

  public PriceManager_Factory(
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<GetPriceInfoInteraction> getPriceInfoInteractionProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.getPriceInfoInteractionProvider = getPriceInfoInteractionProvider;
  }

  @Override
  public PriceManager get() {
    // Arguments follow the constructor order: connection manager first, then the price-info
    // interaction.
    return newInstance(connectionManagerProvider.get(), getPriceInfoInteractionProvider.get());
  }

  public static PriceManager_Factory create(
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<GetPriceInfoInteraction> getPriceInfoInteractionProvider) {
    return new PriceManager_Factory(connectionManagerProvider, getPriceInfoInteractionProvider);
  }

  /**
   * Skips the providers, so callers who already hold both dependencies can build the manager
   * directly.
   */
  public static PriceManager newInstance(MtxMqttConnectionManager connectionManager,
      GetPriceInfoInteraction getPriceInfoInteraction) {
    return new PriceManager(connectionManager, getPriceInfoInteraction);
  }
}
