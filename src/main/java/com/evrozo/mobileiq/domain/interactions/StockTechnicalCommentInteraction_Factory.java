/*
 * Builds StockTechnicalCommentInteraction objects for Dagger from three providers. Each get()
 * pulls one value from every provider and hands them to newInstance in the constructor's order.
 * create() wraps the providers into a factory, while newInstance() skips providers and takes ready
 * objects.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockTechnicalCommentInteraction_Factory implements Factory<StockTechnicalCommentInteraction> {
  // Read again on every get(), so whatever this provider returns at that moment goes into the new
  // interaction.
  private final Provider<FinnetServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public StockTechnicalCommentInteraction_Factory(Provider<FinnetServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // A fresh interaction is constructed on each call and none is kept here; any sharing between
  // calls comes only from what the providers return.
  @Override
  public StockTechnicalCommentInteraction get() {
    return newInstance(repositoryProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  public static StockTechnicalCommentInteraction_Factory create(
      Provider<FinnetServiceRepository> repositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new StockTechnicalCommentInteraction_Factory(repositoryProvider, appManagerProvider, exceptionHandlerProvider);
  }

  // Arguments follow the interaction constructor's order: repository, app manager, exception
  // handler. All three types differ, so a swapped call does not compile.
  public static StockTechnicalCommentInteraction newInstance(FinnetServiceRepository repository,
      AppManager appManager, InteractionExceptionHandler exceptionHandler) {
    return new StockTechnicalCommentInteraction(repository, appManager, exceptionHandler);
  }
}
