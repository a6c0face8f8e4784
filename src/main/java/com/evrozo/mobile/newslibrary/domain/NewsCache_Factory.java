/*
 * Supplies NewsCache for Dagger; every get asks the logger provider and constructs a new cache,
 * and each new cache starts its own eviction timer.
 */
package com.evrozo.mobile.newslibrary.domain;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCache_Factory implements Factory<NewsCache> {
  private final Provider<Logger> loggerProvider;

  public NewsCache_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NewsCache get() {
    return newInstance(loggerProvider.get());
  }

  public static NewsCache_Factory create(Provider<Logger> loggerProvider) {
    return new NewsCache_Factory(loggerProvider);
  }

  public static NewsCache newInstance(Logger logger) {
    return new NewsCache(logger);
  }
}
