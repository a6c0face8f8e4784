/*
 * Dagger factory for BridgeLoggingInterceptor. It keeps the Logger provider it was given. On each
 * get(), it asks that provider for a logger and builds a new interceptor around it, so the
 * provider decides whether loggers are shared. The static newInstance() builds an interceptor
 * directly from a Logger that is already in hand.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("QualifierWithTypeParameter")
public final class BridgeLoggingInterceptor_Factory implements Factory<BridgeLoggingInterceptor> {
  private final Provider<Logger> loggerProvider;

  public BridgeLoggingInterceptor_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BridgeLoggingInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static BridgeLoggingInterceptor_Factory create(Provider<Logger> loggerProvider) {
    return new BridgeLoggingInterceptor_Factory(loggerProvider);
  }

  public static BridgeLoggingInterceptor newInstance(Logger logger) {
    return new BridgeLoggingInterceptor(logger);
  }
}
