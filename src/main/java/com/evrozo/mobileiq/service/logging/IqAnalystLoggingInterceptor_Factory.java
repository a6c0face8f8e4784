/*
 * Dagger factory for IqAnalystLoggingInterceptor. It stores the Logger provider it receives. Every
 * get() call fetches a logger from that provider and wraps it in a new interceptor. The static
 * create() wraps a provider, and newInstance() builds an interceptor from a ready Logger.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("QualifierWithTypeParameter")
public final class IqAnalystLoggingInterceptor_Factory implements Factory<IqAnalystLoggingInterceptor> {
  private final Provider<Logger> loggerProvider;

  public IqAnalystLoggingInterceptor_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IqAnalystLoggingInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static IqAnalystLoggingInterceptor_Factory create(Provider<Logger> loggerProvider) {
    return new IqAnalystLoggingInterceptor_Factory(loggerProvider);
  }

  public static IqAnalystLoggingInterceptor newInstance(Logger logger) {
    return new IqAnalystLoggingInterceptor(logger);
  }
}
