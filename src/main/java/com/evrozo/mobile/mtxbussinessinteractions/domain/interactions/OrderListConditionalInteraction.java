/*
 * Runs the conditional order-list request through OrderListPipeline and reports the outcome to a
 * listener. execute() gives the pipeline the OrderListInteractionItem from getIn(). The pipeline's
 * callback goes to handlePipelineResult, which either casts the result to MTXBridgeOrderList or
 * converts the failure with the injected exception handler.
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
 * Interaction for Order List Conditional Request.
 */
public class OrderListConditionalInteraction extends Interaction<OrderListInteractionItem, MTXBridgeOrderList> {

	private final OrderListPipeline pipeline;
	private final InteractionExceptionHandler exceptionHandler;


	@Inject
	public OrderListConditionalInteraction(OrderListPipeline orderListPipeline, InteractionExceptionHandler interactionExceptionHandler) {
		pipeline = orderListPipeline;
		exceptionHandler = interactionExceptionHandler;
	}

	/**
	 * Makes exactly one onResult call per pipeline callback. On success it carries the list; on
	 * failure it carries whatever the exception handler returns for the pipeline error.
	 */
	private void handlePipelineResult(InteractionResultListener<MTXBridgeOrderList> listener, PipelineResult pipelineResultData) {
		if (pipelineResultData.isSucceeded()) {
			listener.onResult(new InteractionResult((MTXBridgeOrderList) pipelineResultData.getResult()));
		} else {
			listener.onResult(new InteractionResult(exceptionHandler.handle(pipelineResultData.getError())));
		}
	}

	@Override
	public void execute(final InteractionResultListener<MTXBridgeOrderList> listener) {
		// The lambda binds this call's listener, so the pipeline result reaches the caller that
		// started the request.
		pipeline.executePipeline(getIn(), pipelineResultData -> handlePipelineResult(listener, pipelineResultData));
	}
}
