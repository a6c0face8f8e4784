/*
 * Fetches the user agreement text by running GetUserAgreementPipeline with the interaction's input
 * request. The pipeline's outcome is forwarded to the listener: the result string on success, or
 * an error mapped by the exception handler on failure.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetUserAgreementRequest;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetUserAgreementPipeline;

import javax.inject.Inject;

public class GetUserAgreementInteraction extends Interaction<GetUserAgreementRequest, String> {

    private GetUserAgreementPipeline pipeline;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetUserAgreementInteraction(GetUserAgreementPipeline pipeline, InteractionExceptionHandler exceptionHandler) {

        this.pipeline = pipeline;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * On failure the pipeline's own error detail is not passed on. A new
     * GetUserAgreementInteractionError goes through the handler, and the handler's return value is
     * wrapped for the listener.
     */
    private void handleResult(InteractionResultListener<String> resultListener, PipelineResult result) {
        if (result.isSucceeded()) {
            // The pipeline result is cast to String, so a non-String result raises
            // ClassCastException here.
            resultListener.onResult(new InteractionResult<>((String) result.getResult()));
        } else {
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(new GetUserAgreementInteractionError())));
        }
    }

    @Override
    public void execute(final InteractionResultListener<String> resultListener) {
        // getIn() is read when execute runs, so the request must be set before execute is called.
        pipeline.executePipeline(getIn(), result -> handleResult(resultListener, result));
    }

    /**
     * An exception type with no members of its own, giving callers and the handler a distinct type
     * for this interaction's failure.
     */
    public static class GetUserAgreementInteractionError extends InteractionException {

    }
}
