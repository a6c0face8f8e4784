/*
 * Fetches technical-analysis indicator positions for the symbol held as this interaction's input
 * and passes the outcome to the listener as an InteractionResult. A blank input ends at once with
 * an error result and the service is not called. Otherwise TechnicalAnalysisService is called with
 * a callback, and the result is built in that callback: the list on success, or a wrapped
 * exception on failure.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.primeDashboard.IndicatorPositions;
import com.belmenex.dumrul.rest.services.TechnicalAnalysisService;

import java.util.List;

import javax.inject.Inject;

public class GetTechnicalAnalysisInteraction extends Interaction<String, List<IndicatorPositions>> {

    private final String logTag = "GetPrimeDashboardInteraction";
    private Logger logger;
    private TechnicalAnalysisService technicalAnalysisService;

    @Inject
    public GetTechnicalAnalysisInteraction(Logger logger, TechnicalAnalysisService technicalAnalysisService) {
        this.logger = logger;
        this.technicalAnalysisService = technicalAnalysisService;
    }

    @Override
    public void execute(final InteractionResultListener<List<IndicatorPositions>> listener) {

        // Null and the empty string are both rejected, so the service never receives a blank
        // symbol. An empty string still produces the "Symbol null" message.
        if (getIn() != null && !getIn().isEmpty()) {

            technicalAnalysisService.getTechnicalAnalysis(getIn(), new ResponseListener<List<IndicatorPositions>>() {
                @Override
                public void onSuccess(List<IndicatorPositions> responseList) {

                    // The response list is passed on unchanged, with no null or emptiness check,
                    // so an empty list counts as success.
                    listener.onResult(new InteractionResult<List<IndicatorPositions>>(responseList));
                }

                @Override
                public void onFail(String responseMessage, Throwable throwable) {
                    // The failure is logged before it is wrapped. The throwable is kept as the
                    // cause, so callers can still reach the original error.
                    logger.log(LogType.ERROR, logTag, responseMessage, throwable);
                    listener.onResult(new InteractionResult<List<IndicatorPositions>>(
                        new TechnicalAnalysisInteractionException(responseMessage, throwable)));
                }
            });
        } else {
            logger.log(LogType.ERROR, logTag, "Symbol null");
            listener.onResult(new InteractionResult<List<IndicatorPositions>>(
                new TechnicalAnalysisInteractionException("Symbol null")));
        }
    }

    /**
     * Failed results from both the blank-input path and the service-failure path carry this type;
     * only the service path sets a cause.
     */
    public static class TechnicalAnalysisInteractionException extends InteractionException {

        public TechnicalAnalysisInteractionException(String message) {
            super(message);
        }

        public TechnicalAnalysisInteractionException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
