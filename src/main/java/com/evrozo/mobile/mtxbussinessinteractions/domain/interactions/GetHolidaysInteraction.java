/*
 * Fetches the dates between a start date and an end date from HolidaysService and reports them to
 * the caller. On success the list is passed through as received. On failure the service's message
 * and cause are logged as an error and then reported as a ServerErrorInteractionException that
 * carries both.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.ServerErrorInteractionException;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.services.HolidaysService;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class GetHolidaysInteraction extends Interaction<GetHolidaysInteraction.Request, ArrayList<Date>> {
    private final HolidaysService holidaysService;
    private final Logger logger;

    @Inject
    public GetHolidaysInteraction(HolidaysService holidaysService, Logger logger) {
        this.logger = logger;
        this.holidaysService = holidaysService;
    }

    @Override
    public void execute(InteractionResultListener<ArrayList<Date>> listener) {
        // Both dates are read from getIn when execute runs and are passed on unchecked, so a null
        // or reversed range is left to the service.
        this.holidaysService.getHolidays(this.getIn().startDate, this.getIn().endDate, new ResponseListener<ArrayList<Date>>() {
            @Override
            public void onSuccess(ArrayList<Date> response) {
                listener.onResult(new InteractionResult<>(response));
            }

            @Override
            public void onFail(String message, Throwable cause) {
                // Logged under the tag "GetHolidaysInteraction" before the caller is notified.
                logger.log(LogType.ERROR, "GetHolidaysInteraction", message, cause);
                listener.onResult(new InteractionResult<>(new ServerErrorInteractionException(message, cause)));
            }
        });

    }

    /**
     * Immutable pair of dates for one request.
     */
    public static class Request {
        private final Date startDate;
        private final Date endDate;

        public Request(Date startDate, Date endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

}
