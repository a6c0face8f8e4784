/*
 * Loads the stock list by running StockListPipeline and delivers the outcome to a listener. Unlike
 * the repository-backed interactions, it takes no input (its input type is
 * InteractionResult.Empty) and passes null to executePipeline. The pipeline's callback is routed
 * into handleResult. handleResult casts the untyped success value to StockListResponse, or maps
 * the error through the exception handler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.stock.StockListResponse;
import com.evrozo.mobileiq.domain.pipeline.StockListPipeline;

import javax.inject.Inject;

public class StockListInteraction extends Interaction<InteractionResult.Empty, StockListResponse> {

    private final StockListPipeline pipeline;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;


    @Inject
    public StockListInteraction(StockListPipeline pipeline,
                                AppManager appManager,
                                InteractionExceptionHandler exceptionHandler) {
        this.pipeline = pipeline;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    private void handleResult(InteractionResultListener<StockListResponse> resultListener,
                              PipelineResult result) {

        if (result.isSucceeded()) {
            // PipelineResult holds an untyped result, so this cast requires the pipeline to
            // produce a StockListResponse on success. Any other type throws ClassCastException at
            // this point.
            resultListener.onResult(new InteractionResult<>((StockListResponse)result.getResult()));

        } else
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
    }

    @Override
    public void execute(InteractionResultListener<StockListResponse> resultListener) {
        // The config check guards the pipeline call even though no config value is read here. With
        // a missing manager or config, the pipeline never runs and the listener is not called.
        if (appManager != null && appManager.getAppConfig() != null)
            pipeline.executePipeline(null, result -> handleResult(resultListener,result));

    }
}
