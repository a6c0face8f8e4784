/*
 * Fetches a prime dashboard for a symbol string through the injected PrimeDashboardService and
 * hands the outcome to the caller's listener as an InteractionResult. The nested exception type
 * wraps both the local input check and service failures, so callers see one error class on every
 * failure path. The symbol must be set as the interaction's input before execute is called.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeDashboard;
import com.belmenex.dumrul.rest.services.PrimeDashboardService;

import javax.inject.Inject;

public class GetPrimeDashboardInteraction extends
        Interaction<String, PrimeDashboard> {


    /**
     * Tag sent with every error this interaction logs.
     */
    private final String logTag = "GetPrimeDashboardInteraction";
    private Logger logger;
    private PrimeDashboardService service;

    @Inject
    public GetPrimeDashboardInteraction(Logger logger,PrimeDashboardService primeDashboardService) {
        this.logger = logger;
        service = primeDashboardService;
    }

    @Override
    public void execute(final InteractionResultListener<PrimeDashboard> resultListener) {

        // Null and empty symbols both stop here without calling the service and are reported with
        // the same "Symbol null" message. A blank string such as " " is not empty, so it still
        // goes to the service.
        if (getIn() != null && !getIn().isEmpty()) {

            service.getPrimeDashboard(getIn(), new ResponseListener<PrimeDashboard>() {

                @Override
                public void onSuccess(PrimeDashboard result) {
                    resultListener.onResult(new InteractionResult<>(result));
                }

                @Override
                public void onFail(String message,Throwable error) {
                    logger.log(LogType.ERROR,logTag,message,error);
                    // Service failures are logged, then wrapped with their message and cause, so
                    // the listener gets an error result instead of a dashboard.
                    resultListener.onResult(new InteractionResult<>(new PrimeDashboardInteractionException(message,error)));
                }
            });

        } else {
            logger.log(LogType.ERROR,logTag,"Symbol null");
            resultListener.onResult(new InteractionResult<>(new PrimeDashboardInteractionException("Symbol null")));
        }
    }

    public static class PrimeDashboardInteractionException extends InteractionException {

        public PrimeDashboardInteractionException(String message) {
            super(message);
        }

        public PrimeDashboardInteractionException(String message,Throwable cause){
            super(message,cause);
        }
    }
}
