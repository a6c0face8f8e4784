/*
 * Dagger factory that builds a new BridgeDemoLoginInteraction on each get(), drawing each
 * dependency from its Provider at that moment. create wraps the three providers. newInstance calls
 * the constructor directly with ready instances.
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
public final class BridgeDemoLoginInteraction_Factory implements Factory<BridgeDemoLoginInteraction> {
  // Providers are stored rather than instances, so each get() asks them again and any reuse of
  // dependencies depends on how the providers are scoped.
  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<LoginManagerHavuz> havuzLoginManagerProvider;

  public BridgeDemoLoginInteraction_Factory(Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<LoginManagerHavuz> havuzLoginManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.havuzLoginManagerProvider = havuzLoginManagerProvider;
  }

  @Override
  public BridgeDemoLoginInteraction get() {
    // Dependencies are fetched in constructor order (app manager, exception handler, HAVUZ login
    // manager) and passed to newInstance, so a new interaction comes back on every call.
    return newInstance(appManagerProvider.get(), exceptionHandlerProvider.get(), havuzLoginManagerProvider.get());
  }

  public static BridgeDemoLoginInteraction_Factory create(Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<LoginManagerHavuz> havuzLoginManagerProvider) {
    return new BridgeDemoLoginInteraction_Factory(appManagerProvider, exceptionHandlerProvider, havuzLoginManagerProvider);
  }

  // Lets callers that already hold the dependencies build the interaction without any Provider.
  public static BridgeDemoLoginInteraction newInstance(AppManager appManager,
      InteractionExceptionHandler exceptionHandler, LoginManagerHavuz havuzLoginManager) {
    return new BridgeDemoLoginInteraction(appManager, exceptionHandler, havuzLoginManager);
  }
}
