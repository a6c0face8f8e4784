/*
 * Requests swap data for one agent over a list of dates from the swap service and reports the
 * outcome through the caller's listener. execute reads agentId and dates from the Request held by
 * the interaction and passes them to swapWithAgent with a callback. On success the returned list
 * is wrapped in an InteractionResult. On failure the message and error are logged and then wrapped
 * in a ServerErrorInteractionException for the listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.ServerErrorInteractionException;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.dumrul.rest.services.SwapService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class GetSwapAgentInteraction extends Interaction<GetSwapAgentInteraction.Request, ArrayList<SwapResponseItem>> {

    private final SwapService swapService;
    private final Logger logger;

    @Inject
    public GetSwapAgentInteraction(Logger logger, SwapService swapService) {
        this.logger = logger;
        this.swapService = swapService;
    }

    @Override
    public void execute(final InteractionResultListener<ArrayList<SwapResponseItem>> interactionResultListener) {
        // If getIn() returns null, a NullPointerException is thrown before the service is called,
        // and no callback ever reaches the listener.
        swapService.swapWithAgent(getIn().agentId, getIn().dates, new ResponseListener<ArrayList<SwapResponseItem>>() {
            @Override
            public void onSuccess(ArrayList<SwapResponseItem> result) {
                interactionResultListener.onResult(new InteractionResult<>(result));
            }

            @Override
            public void onFail(String message, Throwable error) {
                // The error is logged before the listener is notified, so it is recorded even if
                // the listener throws.
                logger.log(LogType.ERROR, "GetSwapAgentInteraction", message, error);
                interactionResultListener.onResult(new InteractionResult<>(new ServerErrorInteractionException(message, error)));
            }
        });
    }

    /**
     * Request fields are private and final with no getters, so only the enclosing class reads
     * them.
     */
    public static class Request {
        private final String agentId;
        private final List<Calendar> dates;

        public Request(String agentId, List<Calendar> dates) {
            this.agentId = agentId;
            this.dates = dates;
        }
    }
}
