/*
 * Builds GetPortfolioSummaryInteraction objects for dependency injection from providers of an
 * exception handler and a portfolio pipeline. get() asks both providers every time it runs and
 * passes what they return to the interaction's constructor, so each call yields a new interaction.
 * create wraps a pair of providers in a factory, and newInstance builds an interaction directly
 * from dependencies already in hand.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.PortfolioSummrayListPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPortfolioSummaryInteraction_Factory implements Factory<GetPortfolioSummaryInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<PortfolioSummrayListPipeline> pipelineProvider;

  public GetPortfolioSummaryInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<PortfolioSummrayListPipeline> pipelineProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public GetPortfolioSummaryInteraction get() {
    // The exception handler is fetched before the pipeline, matching the constructor's argument
    // order.
    return newInstance(exceptionHandlerProvider.get(), pipelineProvider.get());
  }

  public static GetPortfolioSummaryInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<PortfolioSummrayListPipeline> pipelineProvider) {
    return new GetPortfolioSummaryInteraction_Factory(exceptionHandlerProvider, pipelineProvider);
  }

  public static GetPortfolioSummaryInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, PortfolioSummrayListPipeline pipeline) {
    return new GetPortfolioSummaryInteraction(exceptionHandler, pipeline);
  }
}
