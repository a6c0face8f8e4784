/*
 * Loads a company logo bitmap through GetCompanyLogoPipeline and reports it to the caller's
 * listener. execute hands the request to the pipeline. handleResult then turns the pipeline's
 * result into either the bitmap or a failed result.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetCompanyLogoRequest;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetCompanyLogoPipeline;

import javax.inject.Inject;

public class GetCompanyBitmapInteraction extends Interaction<GetCompanyLogoRequest, Bitmap> {

    private final GetCompanyLogoPipeline pipeline;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetCompanyBitmapInteraction(GetCompanyLogoPipeline pipeline, InteractionExceptionHandler exceptionHandler) {
        this.pipeline = pipeline;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * On success the result value is cast to Bitmap. On failure the pipeline's own error is
     * dropped, and the caller gets a new GetCompanyBitmapInteractionError passed through the
     * exception handler.
     */
    private void handleResult(InteractionResultListener listener, PipelineResult result) {

        if (result.isSucceeded()) {
            listener.onResult(new InteractionResult<>((Bitmap) result.getResult()));
        } else {
            listener.onResult(new InteractionResult(exceptionHandler.handle(new GetCompanyBitmapInteractionError())));
        }
    }

    @Override
    public void execute(InteractionResultListener<Bitmap> listener) {
        // The lambda captures the listener; handleResult runs whenever the pipeline delivers its
        // result.
        this.pipeline.executePipeline(this.getIn(), result -> this.handleResult(listener, result));
    }

    /**
     * Carries no data; it only marks that the logo could not be loaded.
     */
    public static class GetCompanyBitmapInteractionError extends InteractionException {

    }

}
