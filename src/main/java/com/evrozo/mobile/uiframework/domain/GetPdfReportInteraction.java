/*
 * Runs a PDF download pipeline on the request input and turns the pipeline's outcome into an
 * InteractionResult for the listener. execute passes getIn() to the pipeline, and the pipeline's
 * callback sends the listener either the result cast to a byte array or a wrapped error.
 */
package com.evrozo.mobile.uiframework.domain;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.uiframework.data.PdfRequest;
import com.evrozo.mobile.uiframework.service.pipelines.PdfDownloadServicePipeline;

import javax.inject.Inject;

public class GetPdfReportInteraction extends Interaction<PdfRequest, byte[]> {
    private PdfDownloadServicePipeline pipeline;
    @Inject
    public GetPdfReportInteraction(PdfDownloadServicePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void execute(InteractionResultListener<byte[]> listener) {
        pipeline.executePipeline(getIn(), pipelineResult -> notifyListener(listener, pipelineResult));
    }

    private static void notifyListener(InteractionResultListener listener, PipelineResult result) {
        // A succeeded result must hold a byte array or the cast throws ClassCastException; on
        // failure the pipeline's error becomes the cause of a PipelineFailure, so the listener
        // gets an InteractionException subtype.
        if (result.isSucceeded())
            listener.onResult(new InteractionResult((byte[]) result.getResult()));
        else
            listener.onResult(new InteractionResult(new PipelineFailure(result.getError())));
    }

    private static class PipelineFailure extends InteractionException {
        public PipelineFailure(Throwable cause) {
            super(cause);
        }
    }

}
