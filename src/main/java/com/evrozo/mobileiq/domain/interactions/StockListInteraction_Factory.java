/*
 * Supplies StockListInteraction instances from providers for the pipeline, app manager and
 * exception handler. get() resolves all three providers at call time and forwards the values to
 * newInstance, which calls the constructor. create wraps the three providers into a new factory.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.domain.pipeline.StockListPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockListInteraction_Factory implements Factory<StockListInteraction> {
  private final Provider<StockListPipeline> pipelineProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public StockListInteraction_Factory(Provider<StockListPipeline> pipelineProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.appManagerProvider = appManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public StockListInteraction get() {
    // The providers are queried on every call, so each get() builds a new interaction. Whether the
    // pipeline instance is shared depends on its provider.
    return newInstance(pipelineProvider.get(), appManagerProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static factory method; equivalent to calling the constructor with the same three providers.
   */
  public static StockListInteraction_Factory create(Provider<StockListPipeline> pipelineProvider,
      Provider<AppManager> appManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new StockListInteraction_Factory(pipelineProvider, appManagerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the interaction from ready dependencies; note that the pipeline, not a repository, is
   * the first argument.
   */
  public static StockListInteraction newInstance(StockListPipeline pipeline, AppManager appManager,
      InteractionExceptionHandler exceptionHandler) {
    return new StockListInteraction(pipeline, appManager, exceptionHandler);
  }
}
