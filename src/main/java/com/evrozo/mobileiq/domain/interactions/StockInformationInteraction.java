/*
 * Fetches general information for one stock symbol and reports it to a listener. The symbol is
 * read from the nested Request input when execute runs. It is sent with the config's
 * getK002().getFinnet() value to getStockInformation. The asynchronous callback goes through
 * handleResult, which wraps either the full StockInformationResponse or the error as converted by
 * the exception handler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.stock.StockInformationResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class StockInformationInteraction extends Interaction<StockInformationInteraction.Request, StockInformationResponse> {

    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public StockInformationInteraction(FinnetServiceRepository repository,
                                       AppManager appManager,
                                       InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Runs in the repository callback. Success delivers the response object as-is, and failure
     * delivers only the handled error, so each call produces exactly one onResult.
     */
    private void handleResult(InteractionResultListener<StockInformationResponse> resultListener,
                              ServiceResult<StockInformationResponse> result) {

        if (result.isSucceeded()) {
            resultListener.onResult(new InteractionResult<>(result.getResult()));
        } else {
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }

    }

    @Override
    public void execute(InteractionResultListener<StockInformationResponse> resultListener) {
        // This guard is the only precondition checked. If it fails, no request is made and no
        // result or error reaches the listener.
        if (appManager != null && appManager.getAppConfig() != null) {
            repository.getStockInformation(appManager.getAppConfig().getK002().getFinnet(),
                                           getIn().symbolCode,
                                         result -> handleResult(resultListener,result));

        }
    }

    /**
     * Input holding the symbol to look up.
     */
    public static class Request {
        /**
         * Package-private so execute can read it without the getter. It stays mutable until
         * execute runs, which is when it is read.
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
