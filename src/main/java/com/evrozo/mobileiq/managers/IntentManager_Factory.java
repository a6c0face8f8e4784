/*
 * Dagger factory for IntentManager. get() reads a Logger from its provider on every call and hands
 * it to newInstance, which invokes the constructor; create() only stores the provider.
 */
package com.evrozo.mobileiq.managers;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntentManager_Factory implements Factory<IntentManager> {
  private final Provider<Logger> loggerProvider;

  public IntentManager_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IntentManager get() {
    return newInstance(loggerProvider.get());
  }

  public static IntentManager_Factory create(Provider<Logger> loggerProvider) {
    return new IntentManager_Factory(loggerProvider);
  }

  public static IntentManager newInstance(Logger logger) {
    return new IntentManager(logger);
  }
}
