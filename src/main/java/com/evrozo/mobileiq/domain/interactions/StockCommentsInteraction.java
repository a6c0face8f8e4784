/*
 * Fetches comments for one stock symbol from the repository and reports them to a listener. The
 * symbol comes from the nested Request, which is set as the interaction's input. It is sent
 * together with the config's getK002().getFinnet() value. The repository's asynchronous callback
 * is routed into handleResult. On success the response object is passed through unchanged; on
 * failure the error goes through the exception handler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.stock.StockCommentsResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class StockCommentsInteraction extends Interaction<StockCommentsInteraction.Request, StockCommentsResponse> {

    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public StockCommentsInteraction(FinnetServiceRepository repository,
                                    AppManager appManager,
                                    InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Unlike the signal interactions, nothing is unwrapped here: the whole StockCommentsResponse
     * becomes the payload, so listeners see every field the repository returned.
     */
    private void handleResult(InteractionResultListener<StockCommentsResponse> resultListener,
                              ServiceResult<StockCommentsResponse> result) {

        if (result.isSucceeded()) {
            resultListener.onResult(new InteractionResult<>(result.getResult()));
        } else {
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }

    }

    @Override
    public void execute(InteractionResultListener<StockCommentsResponse> resultListener) {
        // Both the manager and its config must be non-null. Otherwise execute returns at once and
        // the listener receives neither a result nor an error.
        if (appManager != null && appManager.getAppConfig() != null) {
            repository.getStockComments(appManager.getAppConfig().getK002().getFinnet(),
                                        getIn().symbolCode,
                                        result -> handleResult(resultListener,result));

        }
    }

    /**
     * Input for this interaction; only the symbol code is sent.
     */
    public static class Request {
        /**
         * Package-private, so execute reads it directly. The setter can change the symbol on a
         * reused request before the next execute, because the value is read only when execute
         * runs.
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
