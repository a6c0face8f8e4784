/*
 * Dagger factory for OrderList40DaysInteraction that keeps one provider for the exception handler
 * and one for OrderList40DaysPipeline. Each get() draws one value from each provider and forwards
 * them to newInstance. newInstance calls the constructor in its handler-then-pipeline parameter
 * order.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.OrderList40DaysPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderList40DaysInteraction_Factory implements Factory<OrderList40DaysInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  /**
   * Read on each get(), so whether separate interactions share one pipeline depends on this
   * provider's scope.
   */
  private final Provider<OrderList40DaysPipeline> pipelineProvider;

  public OrderList40DaysInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<OrderList40DaysPipeline> pipelineProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public OrderList40DaysInteraction get() {
    return newInstance(exceptionHandlerProvider.get(), pipelineProvider.get());
  }

  public static OrderList40DaysInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<OrderList40DaysPipeline> pipelineProvider) {
    return new OrderList40DaysInteraction_Factory(exceptionHandlerProvider, pipelineProvider);
  }

  /**
   * The argument order here matches the constructor: handler first, then pipeline.
   */
  public static OrderList40DaysInteraction newInstance(
      InteractionExceptionHandler interactionExceptionHandler,
      OrderList40DaysPipeline orderList40DaysPipeline) {
    return new OrderList40DaysInteraction(interactionExceptionHandler, orderList40DaysPipeline);
  }
}
