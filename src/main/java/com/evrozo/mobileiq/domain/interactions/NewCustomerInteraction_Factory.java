/*
 * Dagger Factory that builds NewCustomerInteraction from providers of RPCServiceRepository,
 * AppManager and InteractionExceptionHandler. The constructor and create only store the providers.
 * Each get resolves all three and passes them to newInstance, so every get yields a new
 * interaction.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.RPCServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewCustomerInteraction_Factory implements Factory<NewCustomerInteraction> {
  private final Provider<RPCServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public NewCustomerInteraction_Factory(Provider<RPCServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public NewCustomerInteraction get() {
    // Each provider is called once per get, in the constructor's parameter order. Distinct types
    // make a misordering a compile error.
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  public static NewCustomerInteraction_Factory create(
      Provider<RPCServiceRepository> repositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new NewCustomerInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds directly from resolved dependencies; get goes through this method too, so constructor
   * changes only need updating here.
   */
  public static NewCustomerInteraction newInstance(RPCServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new NewCustomerInteraction(repository, appManager, exceptionHandler);
  }
}
