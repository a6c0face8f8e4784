/*
 * Dagger factory for OrderListInteraction, with providers for OrderListPipeline and the exception
 * handler. Each get() resolves both and builds a new interaction through newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.OrderListPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListInteraction_Factory implements Factory<OrderListInteraction> {
  /**
   * Read once per get(), so whether interactions share a pipeline depends on the provider's scope.
   */
  private final Provider<OrderListPipeline> pipelineProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public OrderListInteraction_Factory(Provider<OrderListPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public OrderListInteraction get() {
    return newInstance(pipelineProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Wraps the two providers in a new factory. No dependency is resolved until get() runs.
   */
  public static OrderListInteraction_Factory create(Provider<OrderListPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new OrderListInteraction_Factory(pipelineProvider, exceptionHandlerProvider);
  }

  /**
   * Calls the constructor directly, pipeline first, for callers that already hold both values.
   */
  public static OrderListInteraction newInstance(OrderListPipeline orderListPipeline,
      InteractionExceptionHandler interactionExceptionHandler) {
    return new OrderListInteraction(orderListPipeline, interactionExceptionHandler);
  }
}
