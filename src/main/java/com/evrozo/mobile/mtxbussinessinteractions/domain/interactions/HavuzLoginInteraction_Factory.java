/*
 * Dagger factory that builds HavuzLoginInteraction from providers of AppManager,
 * InteractionExceptionHandler and LoginManagerHavuz. get() draws one value from each provider and
 * hands them to newInstance, which calls the constructor, so each get() yields a new interaction.
 * create() is a static equivalent of the constructor. newInstance() skips the providers for
 * callers that already hold the three dependencies. The provider order matches the constructor's
 * parameter order.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManagerHavuz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HavuzLoginInteraction_Factory implements Factory<HavuzLoginInteraction> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<LoginManagerHavuz> loginManagerProvider;

  public HavuzLoginInteraction_Factory(Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<LoginManagerHavuz> loginManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public HavuzLoginInteraction get() {
    // Each call queries all three providers again; whether they return shared instances depends on
    // how those providers are bound.
    return newInstance(appManagerProvider.get(), exceptionHandlerProvider.get(), loginManagerProvider.get());
  }

  public static HavuzLoginInteraction_Factory create(Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<LoginManagerHavuz> loginManagerProvider) {
    return new HavuzLoginInteraction_Factory(appManagerProvider, exceptionHandlerProvider, loginManagerProvider);
  }

  public static HavuzLoginInteraction newInstance(AppManager appManager,
      InteractionExceptionHandler InteractionExceptionHandler, LoginManagerHavuz loginManager) {
    return new HavuzLoginInteraction(appManager, InteractionExceptionHandler, loginManager);
  }
}
