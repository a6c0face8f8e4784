/*
 * Fetches technical analysis chart data for one symbol and reports it to a listener. execute()
 * takes the Finnet setting from the app configuration and the symbol code from the input request,
 * then calls the repository. The repository's callback goes through handleResult, which turns the
 * ServiceResult into an InteractionResult. That result carries either the response or the error as
 * mapped by the injected exception handler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.stock.TechnicalAnalysisChartResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class TechnicalAnalysisChartInteraction extends Interaction<TechnicalAnalysisChartInteraction.Request, TechnicalAnalysisChartResponse> {
    /**
     * Input for execute(). The symbol code is mutable, so a request can be pointed at another
     * symbol before the interaction runs.
     */
    public static class Request {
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

    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public TechnicalAnalysisChartInteraction(FinnetServiceRepository repository, AppManager appManager, InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * On success the payload passes through unchanged. On failure the raw error goes to
     * exceptionHandler.handle and its return value is wrapped. Each service result produces
     * exactly one listener call.
     */
    private void handleResult(InteractionResultListener<TechnicalAnalysisChartResponse> listener, ServiceResult<TechnicalAnalysisChartResponse> result) {
        if (result.isSucceeded()) {
            listener.onResult(new InteractionResult<TechnicalAnalysisChartResponse>(result.getResult()));
        } else {
            listener.onResult(new InteractionResult<TechnicalAnalysisChartResponse>(exceptionHandler.handle(result.getError())));
        }
    }

    @Override
    public void execute(final InteractionResultListener<TechnicalAnalysisChartResponse> listener) {
        // If the app manager or its config is null, no request is sent and the listener is never
        // called.
        if (appManager != null && appManager.getAppConfig() != null) {
            // Reads the request's symbolCode field directly. The lambda captures the listener, so
            // the result reaches the caller of execute() whenever the repository invokes the
            // callback.
            repository.getTechnicalAnalysisChart(appManager.getAppConfig().getK002().getFinnet(), getIn().symbolCode, result -> handleResult(listener, result));
        }
    }
}
