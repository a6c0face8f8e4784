/*
 * Dagger-generated factory that builds GetPortfolioListInteraction from an exception handler
 * provider and a pipeline provider. get resolves both providers on each call, so each call yields
 * a new interaction, and the pipeline is shared only if its provider returns the same object.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.PortfolioListPipeLine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPortfolioListInteraction_Factory implements Factory<GetPortfolioListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<PortfolioListPipeLine> pipelineProvider;

  public GetPortfolioListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<PortfolioListPipeLine> pipelineProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public GetPortfolioListInteraction get() {
    // Arguments go in the constructor's order: exception handler first, then pipeline.
    return newInstance(exceptionHandlerProvider.get(), pipelineProvider.get());
  }

  /**
   * Static entry point that generated components use to obtain this factory.
   */
  public static GetPortfolioListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<PortfolioListPipeLine> pipelineProvider) {
    return new GetPortfolioListInteraction_Factory(exceptionHandlerProvider, pipelineProvider);
  }

  /**
   * Builds the interaction directly from ready instances.
   */
  public static GetPortfolioListInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, PortfolioListPipeLine pipeline) {
    return new GetPortfolioListInteraction(exceptionHandler, pipeline);
  }
}
