/*
 * Asks the session hours service for the session hours of the input date and reports the response
 * through the listener. A failure comes back as a message and a throwable. These are wrapped in
 * the nested exception type defined here, not passed through a shared exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.SessionHours;
import com.belmenex.dumrul.rest.services.SessionHoursService;

import java.util.Date;

import javax.inject.Inject;

public class GetSessionHoursInteraction extends Interaction<Date, SessionHours> {
    private final SessionHoursService sessionHoursService;

    @Inject
    public GetSessionHoursInteraction(SessionHoursService sessionHoursService) {
        this.sessionHoursService = sessionHoursService;
    }

    @Override
    public void execute(final InteractionResultListener<SessionHours> listener) {
        // The date input is handed to the service as it is; this code applies no null or range
        // check.
        sessionHoursService.getSessionHour(getIn(), new ResponseListener<SessionHours>() {
            @Override
            public void onSuccess(SessionHours response) {
                listener.onResult(new InteractionResult<>(response));
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                // The service's message and cause are kept, so listeners can inspect the
                // underlying throwable.
                listener.onResult(new InteractionResult<>(new SessionHoursInteractionException(message, throwable)));
            }
        });
    }

    /**
     * Distinct exception type that lets listeners tell session hour failures apart. execute uses
     * the message-and-cause constructor.
     */
    public static class SessionHoursInteractionException extends InteractionException {
        public SessionHoursInteractionException(String message) {
            super(message);
        }

        public SessionHoursInteractionException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
