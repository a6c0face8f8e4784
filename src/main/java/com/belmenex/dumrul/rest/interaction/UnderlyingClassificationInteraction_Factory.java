/*
 * Creates UnderlyingClassificationInteraction for Dagger from providers of the service, database
 * manager and logger. get resolves all three and hands them to newInstance, which calls the
 * @Inject constructor with them in that same order.
 */
package com.belmenex.dumrul.rest.interaction;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.services.UnderlyingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnderlyingClassificationInteraction_Factory implements Factory<UnderlyingClassificationInteraction> {
  private final Provider<UnderlyingService> underlyingServiceProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<Logger> loggerProvider;

  public UnderlyingClassificationInteraction_Factory(
      Provider<UnderlyingService> underlyingServiceProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<Logger> loggerProvider) {
    this.underlyingServiceProvider = underlyingServiceProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnderlyingClassificationInteraction get() {
    // Each call resolves all three providers and builds a new interaction, and each interaction
    // has its own single-thread executor.
    return newInstance(underlyingServiceProvider.get(), dumrulDatabaseManagerProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with providers in the same order as newInstance's
   * arguments.
   */
  public static UnderlyingClassificationInteraction_Factory create(
      Provider<UnderlyingService> underlyingServiceProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<Logger> loggerProvider) {
    return new UnderlyingClassificationInteraction_Factory(underlyingServiceProvider, dumrulDatabaseManagerProvider, loggerProvider);
  }

  /**
   * Direct construction from resolved values, bypassing the providers.
   */
  public static UnderlyingClassificationInteraction newInstance(UnderlyingService underlyingService,
      DumrulDatabaseManager dumrulDatabaseManager, Logger logger) {
    return new UnderlyingClassificationInteraction(underlyingService, dumrulDatabaseManager, logger);
  }
}
