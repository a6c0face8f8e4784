/*
 * Supplies DataTableRankMessageViewModel instances. get resolves the connection manager from its
 * provider on every call and passes it to the constructor through newInstance, so each get yields
 * a new view model. create wraps a provider in the factory, and newInstance builds the view model
 * from a connection manager already in hand.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DataTableRankMessageViewModel_Factory implements Factory<DataTableRankMessageViewModel> {
  private final Provider<MtxMqttConnectionManager> connectionManagerProvider;

  public DataTableRankMessageViewModel_Factory(
      Provider<MtxMqttConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public DataTableRankMessageViewModel get() {
    return newInstance(connectionManagerProvider.get());
  }

  public static DataTableRankMessageViewModel_Factory create(
      Provider<MtxMqttConnectionManager> connectionManagerProvider) {
    return new DataTableRankMessageViewModel_Factory(connectionManagerProvider);
  }

  public static DataTableRankMessageViewModel newInstance(MtxMqttConnectionManager connectionManager) {
    return new DataTableRankMessageViewModel(connectionManager);
  }
}
