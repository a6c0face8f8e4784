/*
 * Dagger factory for OrderListConditionalInteraction, holding providers for OrderListPipeline and
 * the exception handler. get() reads both providers each time and passes the values to
 * newInstance, pipeline first. newInstance simply calls the constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.OrderListPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListConditionalInteraction_Factory implements Factory<OrderListConditionalInteraction> {
  /**
   * Read on every get(), so whether interactions share a pipeline follows this provider's scope.
   */
  private final Provider<OrderListPipeline> pipelineProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public OrderListConditionalInteraction_Factory(Provider<OrderListPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public OrderListConditionalInteraction get() {
    // The pipeline is fetched before the handler, matching the constructor's parameter order.
    return newInstance(pipelineProvider.get(), exceptionHandlerProvider.get());
  }

  public static OrderListConditionalInteraction_Factory create(
      Provider<OrderListPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new OrderListConditionalInteraction_Factory(pipelineProvider, exceptionHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static OrderListConditionalInteraction newInstance(OrderListPipeline orderListPipeline,
      InteractionExceptionHandler interactionExceptionHandler) {
    return new OrderListConditionalInteraction(orderListPipeline, interactionExceptionHandler);
  }
}
