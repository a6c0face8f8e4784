/*
 * Supplies the MqttConnectionProtocol by calling AppModule.provideMqttProtocol, which takes no
 * arguments, so the factory needs no providers.
 */
package com.evrozo.mobileiq.di;

import com.belmenex.dumrul.mqtt.MqttConnectionProtocol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesProtocolFactory implements Factory<MqttConnectionProtocol> {
  private final AppModule module;

  public AppModule_ProvidesProtocolFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MqttConnectionProtocol get() {
    return providesProtocol(module);
  }

  public static AppModule_ProvidesProtocolFactory create(AppModule module) {
    return new AppModule_ProvidesProtocolFactory(module);
  }

  public static MqttConnectionProtocol providesProtocol(AppModule instance) {
    // The protocol object is null-checked before it is returned; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMqttProtocol());
  }
}
