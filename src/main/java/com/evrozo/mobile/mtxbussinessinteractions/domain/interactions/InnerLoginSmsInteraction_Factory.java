/*
 * Dagger factory for InnerLoginSmsInteraction that holds one provider per constructor dependency,
 * including the Android Context used for OTP clients. get() reads all six providers on each call
 * and hands the values to newInstance, which calls the injected constructor. create only wraps the
 * providers in a new factory. Nothing is cached, so each get() yields a new interaction with its
 * own Request state.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.content.Context;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SoftOtpUserProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InnerLoginSmsInteraction_Factory implements Factory<InnerLoginSmsInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider;

  private final Provider<SoftOtpUserProperty> softOtpUserPropertyProvider;

  /**
   * Supplies the Context that the interaction passes to each OTPClient it opens.
   */
  private final Provider<Context> contextProvider;

  public InnerLoginSmsInteraction_Factory(Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider,
      Provider<SoftOtpUserProperty> softOtpUserPropertyProvider, Provider<Context> contextProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.watchListPortfolioPropertyProvider = watchListPortfolioPropertyProvider;
    this.softOtpUserPropertyProvider = softOtpUserPropertyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InnerLoginSmsInteraction get() {
    // Provider values are fetched in constructor order. Whether instances share dependencies such
    // as the soft-OTP user property depends on the providers' scoping.
    return newInstance(exceptionHandlerProvider.get(), companyManagerProvider.get(), loginManagerProvider.get(), watchListPortfolioPropertyProvider.get(), softOtpUserPropertyProvider.get(), contextProvider.get());
  }

  /**
   * Static wrapper that creates a factory from the providers, taken in the same order.
   */
  public static InnerLoginSmsInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider,
      Provider<SoftOtpUserProperty> softOtpUserPropertyProvider, Provider<Context> contextProvider) {
    return new InnerLoginSmsInteraction_Factory(exceptionHandlerProvider, companyManagerProvider, loginManagerProvider, watchListPortfolioPropertyProvider, softOtpUserPropertyProvider, contextProvider);
  }

  /**
   * The argument order must match the interaction's constructor: exception handler, company
   * manager, login manager, portfolio property, soft-OTP user property, context.
   */
  public static InnerLoginSmsInteraction newInstance(InteractionExceptionHandler exceptionHandler,
      CompanyManager companyManager, LoginManager loginManager,
      WatchListPortfolioProperty watchListPortfolioProperty,
      SoftOtpUserProperty softOtpUserProperty, Context context) {
    return new InnerLoginSmsInteraction(exceptionHandler, companyManager, loginManager, watchListPortfolioProperty, softOtpUserProperty, context);
  }
}
