/*
 * Fetches market bulletins for a start and end date through FinnetServiceRepository. It reports
 * them, or a handled error, to the interaction listener. execute takes the endpoint from the app
 * config held by AppManager and passes a callback that routes the ServiceResult to handleResult.
 * Request only carries the two date strings, which are passed through unchanged.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class MarketBulletinInteraction extends Interaction<MarketBulletinInteraction.Request, MarketBulletinResponse> {

    private final FinnetServiceRepository serviceRepository;
    private final AppManager appManager;

    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public MarketBulletinInteraction(FinnetServiceRepository serviceRepository, AppManager appManager,
                                     InteractionExceptionHandler exceptionHandler) {
        this.serviceRepository = serviceRepository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * On success, result.getResult() is handed on without a type check. The raw listener and
     * InteractionResult types here are why execute suppresses unchecked warnings. On failure, the
     * error goes through exceptionHandler first.
     */
    private void handleResult(InteractionResultListener listener, ServiceResult result) {

        if (result.isSucceeded()) {
            listener.onResult(new InteractionResult<>(result.getResult()));
        } else {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(InteractionResultListener<MarketBulletinResponse> interactionResultListener) {
        // The request is made only when both AppManager and its config are non-null. The
        // getFinnet() value of getK002() supplies the endpoint argument.
        if (appManager != null && appManager.getAppConfig() != null) {
            serviceRepository.getMarketBulletins(appManager.getAppConfig().getK002().getFinnet(), getIn().startDate, getIn().getEndDate(),result -> handleResult(interactionResultListener, result));
        }
    }

    /**
     * The dates stay as strings in whatever format the repository accepts; nothing here parses or
     * checks them.
     */
    public static class Request {
        String startDate;
        String endDate;

        public Request(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate() {
            return startDate;
        }
    }
}
