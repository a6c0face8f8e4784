/*
 * Runs the order-list request through OrderListPipeline and hands the outcome to a listener. Its
 * body matches the conditional variant; only the class that callers inject differs. execute()
 * passes getIn() to the pipeline. handlePipelineResult then casts a success to MTXBridgeOrderList
 * or routes the pipeline error through the exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.OrderListPipeline;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;

import javax.inject.Inject;

/**
 * Interaction for Order List Request.
 */
public class OrderListInteraction extends Interaction<OrderListInteractionItem, MTXBridgeOrderList> {

	private final OrderListPipeline pipeline;
	private final InteractionExceptionHandler exceptionHandler;


	@Inject
	public OrderListInteraction(OrderListPipeline orderListPipeline, InteractionExceptionHandler interactionExceptionHandler) {
		pipeline = orderListPipeline;
		exceptionHandler = interactionExceptionHandler;
	}

	private void handlePipelineResult(InteractionResultListener<MTXBridgeOrderList> listener, PipelineResult pipelineResultData) {
		if (pipelineResultData.isSucceeded()) {
			// The result comes back as an untyped PipelineResult, so a success is cast to
			// MTXBridgeOrderList before it is wrapped.
			listener.onResult(new InteractionResult((MTXBridgeOrderList) pipelineResultData.getResult()));
		} else {
			// Failures are not thrown to the caller. They are delivered as an InteractionResult
			// built from the handler's output.
			listener.onResult(new InteractionResult(exceptionHandler.handle(pipelineResultData.getError())));
		}
	}

	@Override
	public void execute(final InteractionResultListener<MTXBridgeOrderList> listener) {
		pipeline.executePipeline(getIn(), pipelineResultData -> handlePipelineResult(listener, pipelineResultData));
	}
}
