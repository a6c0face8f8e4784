/*
 * Dagger factory that builds an OrderListManager from a SymbolManager provider. It resolves the
 * SymbolManager only when get() runs and returns a new manager on each call. A single shared
 * instance of the @Singleton class depends on how this factory is wrapped, not on the factory
 * itself.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListManager_Factory implements Factory<OrderListManager> {
  private final Provider<SymbolManager> symbolManagerProvider;

  public OrderListManager_Factory(Provider<SymbolManager> symbolManagerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public OrderListManager get() {
    return newInstance(symbolManagerProvider.get());
  }

  public static OrderListManager_Factory create(Provider<SymbolManager> symbolManagerProvider) {
    return new OrderListManager_Factory(symbolManagerProvider);
  }

  public static OrderListManager newInstance(SymbolManager symbolManager) {
    return new OrderListManager(symbolManager);
  }
}
