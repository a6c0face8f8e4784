/*
 * Dagger factory that builds InnerLoginInteraction from four providers. get() pulls one value from
 * each provider per call and passes them to newInstance, which calls the injected constructor
 * directly. create only wraps the providers in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InnerLoginInteraction_Factory implements Factory<InnerLoginInteraction> {
  private final Provider<CompanyManager> companyManagerProvider;

  /**
   * Supplies the nested SMS interaction that the login interaction delegates to for SMS-validated
   * companies.
   */
  private final Provider<InnerLoginSmsInteraction> smsInteractionProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider;

  public InnerLoginInteraction_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<InnerLoginSmsInteraction> smsInteractionProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.smsInteractionProvider = smsInteractionProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.watchListPortfolioPropertyProvider = watchListPortfolioPropertyProvider;
  }

  @Override
  public InnerLoginInteraction get() {
    // The factory caches nothing: each get() call builds a new interaction, and whether
    // dependencies are shared is up to the providers.
    return newInstance(companyManagerProvider.get(), smsInteractionProvider.get(), exceptionHandlerProvider.get(), watchListPortfolioPropertyProvider.get());
  }

  public static InnerLoginInteraction_Factory create(
      Provider<CompanyManager> companyManagerProvider,
      Provider<InnerLoginSmsInteraction> smsInteractionProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider) {
    return new InnerLoginInteraction_Factory(companyManagerProvider, smsInteractionProvider, exceptionHandlerProvider, watchListPortfolioPropertyProvider);
  }

  /**
   * Builds the interaction from ready-made dependencies without the providers. The argument order
   * must match the constructor: company manager, SMS interaction, exception handler, portfolio
   * property.
   */
  public static InnerLoginInteraction newInstance(CompanyManager companyManager,
      InnerLoginSmsInteraction smsInteraction, InteractionExceptionHandler exceptionHandler,
      WatchListPortfolioProperty watchListPortfolioProperty) {
    return new InnerLoginInteraction(companyManager, smsInteraction, exceptionHandler, watchListPortfolioProperty);
  }
}
