/*
 * Fetches indicator data for one stock symbol and delivers it to a listener. execute takes the
 * symbol from the nested Request input and the getK002().getFinnet() value from the app config. It
 * passes both to getStockIndicators, and the callback is routed into handleResult. handleResult
 * wraps the StockIndicatorResponse unchanged on success, or on failure wraps whatever
 * exceptionHandler.handle returns for the error.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.stock.StockIndicatorResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class StockIndicatorInteraction extends Interaction<StockIndicatorInteraction.Request, StockIndicatorResponse> {

    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public StockIndicatorInteraction(FinnetServiceRepository repository,
                                     AppManager appManager,
                                     InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * The full response object becomes the payload; on failure only the handled error is
     * delivered, with no partial data.
     */
    private void handleResult(InteractionResultListener<StockIndicatorResponse> resultListener,
                              ServiceResult<StockIndicatorResponse> result) {

        if (result.isSucceeded()) {
            resultListener.onResult(new InteractionResult<>(result.getResult()));
        } else {
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }

    }

    @Override
    public void execute(InteractionResultListener<StockIndicatorResponse> resultListener) {
        // With a null manager or config, nothing is requested and the listener is not called.
        // Callers waiting for a callback get nothing in that state.
        if (appManager != null && appManager.getAppConfig() != null) {
            repository.getStockIndicators(appManager.getAppConfig().getK002().getFinnet(),
                                          getIn().symbolCode,
                                         result -> handleResult(resultListener,result));

        }
    }

    /**
     * Input for this interaction. It has the same shape as the comments and information requests,
     * but it is a distinct type.
     */
    public static class Request {
        /**
         * Read directly by execute when the request runs, so a change made through the setter
         * before execute affects which symbol is queried.
         */
        String symbolCode;

        public Request(String symbolCode) {
            this.symbolCode = symbolCode;
        }

        public String getSymbolCode() {
            return symbolCode;
        }

        public void setSymbolCode(String symbolCode) {
            this.symbolCode = symbolCode;
        }
    }


}
