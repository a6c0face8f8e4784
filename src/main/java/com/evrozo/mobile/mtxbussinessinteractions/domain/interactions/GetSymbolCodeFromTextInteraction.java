/*
 * Turns a GetSymbolCodeFromTextRequest into a symbol code by running it through
 * GetSymbolCodeFromTextPipeline and translating the pipeline's outcome for the caller. execute
 * hands the request and a callback to executePipeline, and the callback routes to
 * handlePipelineResult. That method either delivers the result as a String, or wraps the pipeline
 * error in SymbolCodeFromTextException and passes it through the injected exception handler before
 * delivery.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetSymbolCodeFromTextRequest;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetSymbolCodeFromTextPipeline;

import javax.inject.Inject;

public class GetSymbolCodeFromTextInteraction extends Interaction<GetSymbolCodeFromTextRequest, String> {

    private GetSymbolCodeFromTextPipeline pipeline;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetSymbolCodeFromTextInteraction(GetSymbolCodeFromTextPipeline pipeline
            , InteractionExceptionHandler exceptionHandler) {
        this.pipeline = pipeline;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<String> listener) {
        pipeline.executePipeline(getIn(),result -> handlePipelineResult(listener,result));
    }

    /**
     * The raw types drop the generic checks, so the String result type is enforced only by the
     * cast below.
     */
    private void handlePipelineResult(InteractionResultListener listener, PipelineResult pipelineResult) {
        if (pipelineResult.isSucceeded()) {
            // The cast assumes the pipeline result is a String; any other type raises
            // ClassCastException inside the callback instead of reaching the listener.
            listener.onResult(new InteractionResult<>((String)pipelineResult.getResult()));
        } else {
            // The listener receives whatever the handler returns, not the raw pipeline error.
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(new SymbolCodeFromTextException(pipelineResult.getError()))));
        }
    }

    /**
     * Wraps the pipeline's Throwable so it can be passed to the exception handler as an
     * InteractionException.
     */
    public static class SymbolCodeFromTextException extends InteractionException {

        SymbolCodeFromTextException(Throwable error) {
            super(error);
        }
    }
}
