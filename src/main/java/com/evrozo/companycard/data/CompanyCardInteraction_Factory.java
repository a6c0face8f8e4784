/*
 * Builds CompanyCardInteraction objects from a Logger and a CompanyCardService. get() asks both
 * providers again on each call and passes their values to newInstance, so every call returns a new
 * interaction; newInstance also lets callers supply the two objects directly.
 */
package com.evrozo.companycard.data;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.services.CompanyCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCardInteraction_Factory implements Factory<CompanyCardInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CompanyCardService> companyCardServiceProvider;

  public CompanyCardInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<CompanyCardService> companyCardServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.companyCardServiceProvider = companyCardServiceProvider;
  }

  /**
   * Only stores the two providers; nothing is fetched from them until get() runs.
   */
  public static CompanyCardInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<CompanyCardService> companyCardServiceProvider) {
    return new CompanyCardInteraction_Factory(loggerProvider, companyCardServiceProvider);
  }

  public static CompanyCardInteraction newInstance(Logger logger,
      CompanyCardService companyCardService) {
    return new CompanyCardInteraction(logger, companyCardService);
  }

  @Override
  public CompanyCardInteraction get() {
    return newInstance(loggerProvider.get(), companyCardServiceProvider.get());
  }
}
