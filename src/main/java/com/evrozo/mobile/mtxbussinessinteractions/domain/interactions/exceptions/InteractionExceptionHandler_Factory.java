/*
 * Dagger Factory that builds InteractionExceptionHandler from Context and Logger providers.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractionExceptionHandler_Factory implements Factory<InteractionExceptionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public InteractionExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InteractionExceptionHandler get() {
    // Pulls a Context and Logger from the providers and builds a new handler on every call; this
    // factory itself never reuses an instance.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched until get is called.
   */
  public static InteractionExceptionHandler_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new InteractionExceptionHandler_Factory(contextProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static InteractionExceptionHandler newInstance(Context context, Logger logger) {
    return new InteractionExceptionHandler(context, logger);
  }
}
