/*
 * Dagger factory for BridgeHeaderInterceptor. The interceptor has no dependencies, so a single
 * factory instance serves every caller. Each get() call still builds a new interceptor, so any
 * one-instance caching has to happen outside this factory.
 */
package com.evrozo.mobileiq.service.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BridgeHeaderInterceptor_Factory implements Factory<BridgeHeaderInterceptor> {
  @Override
  public BridgeHeaderInterceptor get() {
    return newInstance();
  }

  public static BridgeHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BridgeHeaderInterceptor newInstance() {
    return new BridgeHeaderInterceptor();
  }

  // The JVM initialises this holder class only on the first create() call. That gives one lazily
  // built factory without explicit locking.
  private static final class InstanceHolder {
    private static final BridgeHeaderInterceptor_Factory INSTANCE = new BridgeHeaderInterceptor_Factory();
  }
}
