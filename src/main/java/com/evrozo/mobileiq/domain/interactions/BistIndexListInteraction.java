/*
 * Loads the BIST index list by running BistIndexListPipeline and reports the outcome to an
 * InteractionResultListener. It takes no input (Empty request type). execute starts the pipeline,
 * and the pipeline's callback goes to deliverResult. deliverResult wraps the payload cast to
 * BistIndexListResponse on success, or the handler-mapped error on failure.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.bistindex.BistIndexListResponse;
import com.evrozo.mobileiq.domain.pipeline.BistIndexListPipeline;

import javax.inject.Inject;

public class BistIndexListInteraction extends Interaction<InteractionResult.Empty, BistIndexListResponse> {
    private final BistIndexListPipeline pipeline;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public BistIndexListInteraction(BistIndexListPipeline bistIndexListPipeline, AppManager appManager, InteractionExceptionHandler deliveryExceptionHandler) {
        this.pipeline = bistIndexListPipeline;
        this.appManager = appManager;
        this.exceptionHandler = deliveryExceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BistIndexListResponse> listener) {
        // The app config is only checked, not read. Without an app manager or config the pipeline
        // is not started and the listener gets no call.
        if (appManager != null && appManager.getAppConfig() != null) {
            // null is passed as the pipeline input because this interaction has no request.
            pipeline.executePipeline(null, result -> deliverResult(listener, result));
        }
    }

    private void deliverResult(InteractionResultListener<BistIndexListResponse> listener, PipelineResult result) {
        if (result.isSucceeded()) {
            listener.onResult(new InteractionResult<>((BistIndexListResponse) result.getResult()));
        } else {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }
    }

}
