/*
 * Fetches the order list through OrderList40DaysPipeline and reports a typed result to the
 * listener. execute() hands the request item from getIn() to the pipeline. The pipeline's callback
 * reaches handlePipelineResult, which casts a successful result to OrderListInteractionResponse or
 * passes the error through the shared exception handler. The nested request item carries the cache
 * type and builds a key from the ISE_Shares exchange and its selected account.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.OrderList40DaysPipeline;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class OrderList40DaysInteraction extends Interaction<OrderList40DaysInteraction.OrderList40DaysItem, OrderListInteractionResponse> {
	private final OrderList40DaysPipeline pipeline;
	private final InteractionExceptionHandler exceptionHandler;


	@Inject
	public OrderList40DaysInteraction(InteractionExceptionHandler interactionExceptionHandler, OrderList40DaysPipeline orderList40DaysPipeline) {
		exceptionHandler = interactionExceptionHandler;
		pipeline = orderList40DaysPipeline;
	}

	private void handlePipelineResult(InteractionResultListener<OrderListInteractionResponse> listener, PipelineResult pipelineResultData) {
		if (pipelineResultData.isSucceeded()) {
			// The pipeline result is untyped, so it is cast to the response type the listener
			// expects before wrapping.
			listener.onResult(new InteractionResult((OrderListInteractionResponse) pipelineResultData.getResult()));
		} else {
			// A failure is not thrown to the caller. It is delivered as an InteractionResult built
			// from the handler's output.
			listener.onResult(new InteractionResult(exceptionHandler.handle(pipelineResultData.getError())));
		}
	}

	@Override
	public void execute(final InteractionResultListener<OrderListInteractionResponse> listener) {
		pipeline.executePipeline(getIn(), pipelineResultData -> handlePipelineResult(listener, pipelineResultData));
	}

	public static class OrderList40DaysItem {
		private final CacheType cacheType;

		public OrderList40DaysItem(CacheType cacheType) {
			this.cacheType = cacheType;
		}

		public CacheType getCacheType() {
			return cacheType;
		}

		/**
		 * The key includes the selected ISE_Shares account id, so keys differ per account. It is
		 * computed on each call, not when the item is built, so it reflects the account selected
		 * at that moment.
		 */
		public String getKey() {
			return "OrderList40DaysInteraction" + EnumExchangeID.ISE_Shares.getStringValue() + MTXBridgeManager.getInstance().findSelectedExchangeAccountId(EnumExchangeID.ISE_Shares.getStringValue());
		}
	}
}
