/*
 * Dagger Factory that builds IngLoginInteraction from seven providers, one for each constructor
 * argument. create or the constructor stores the providers. Each get call reads every provider and
 * passes the values to newInstance, which calls the injected constructor, so each get returns a
 * new interaction. Whether the dependencies are shared depends only on what the providers return.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerUserNameProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngLoginInteraction_Factory implements Factory<IngLoginInteraction> {
  /**
   * Providers are kept unresolved; no dependency is fetched until get is called.
   */
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<IngSecurityManager> securityManagerProvider;

  private final Provider<IngAccountListInteraction> accountListInteractionProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<MarketLoginDataProperty> marketLoginDataProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CustomerUserNameProperty> customerUserNameProvider;

  public IngLoginInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider,
      Provider<IngAccountListInteraction> accountListInteractionProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CustomerUserNameProperty> customerUserNameProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.accountListInteractionProvider = accountListInteractionProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.marketLoginDataProvider = marketLoginDataProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.customerUserNameProvider = customerUserNameProvider;
  }

  @Override
  public IngLoginInteraction get() {
    // Providers are read in the constructor's argument order, once per call, so a provider that
    // returns new objects gives each interaction its own dependencies.
    return newInstance(exceptionHandlerProvider.get(), securityManagerProvider.get(), accountListInteractionProvider.get(), companyManagerProvider.get(), marketLoginDataProvider.get(), loginManagerProvider.get(), customerUserNameProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does not call any provider.
   */
  public static IngLoginInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider,
      Provider<IngAccountListInteraction> accountListInteractionProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CustomerUserNameProperty> customerUserNameProvider) {
    return new IngLoginInteraction_Factory(exceptionHandlerProvider, securityManagerProvider, accountListInteractionProvider, companyManagerProvider, marketLoginDataProvider, loginManagerProvider, customerUserNameProvider);
  }

  /**
   * Builds the interaction from dependencies that are already resolved, skipping the providers.
   */
  public static IngLoginInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager,
      IngAccountListInteraction accountListInteraction, CompanyManager companyManager,
      MarketLoginDataProperty marketLoginData, LoginManager loginManager,
      CustomerUserNameProperty customerUserName) {
    return new IngLoginInteraction(exceptionHandler, securityManager, accountListInteraction, companyManager, marketLoginData, loginManager, customerUserName);
  }
}
