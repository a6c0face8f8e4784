/*
 * Supplies BistIndexListInteraction objects through Dagger's Factory interface, holding Providers
 * for the pipeline, app manager and exception handler. create builds the factory from those
 * providers. get() asks each provider for an instance and forwards them to newInstance, which
 * invokes the injected constructor in the same argument order. Code that already holds the three
 * objects can call newInstance directly.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.domain.pipeline.BistIndexListPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BistIndexListInteraction_Factory implements Factory<BistIndexListInteraction> {
  private final Provider<BistIndexListPipeline> pipelineProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public BistIndexListInteraction_Factory(Provider<BistIndexListPipeline> pipelineProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Each call yields a fresh interaction. Whether its dependencies are shared depends on how the
  // providers are bound.
  @Override
  public BistIndexListInteraction get() {
    return newInstance(pipelineProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  public static BistIndexListInteraction_Factory create(
      Provider<BistIndexListPipeline> pipelineProvider, Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new BistIndexListInteraction_Factory(pipelineProvider, appManagerProvider, exceptionHandlerProvider);
  }

  // The parameter order must match the interaction's constructor. Adding a dependency there means
  // adding a provider field, a constructor argument and a get() argument here.
  public static BistIndexListInteraction newInstance(BistIndexListPipeline bistIndexListPipeline,
      AppManager appManager, InteractionExceptionHandler deliveryExceptionHandler) {
    return new BistIndexListInteraction(bistIndexListPipeline, appManager, deliveryExceptionHandler);
  }
}
