/*
 * Loads a list of prime events for a symbol through PrimeEventService and delivers it, or a
 * wrapped failure, to the caller's listener. Input arrives as a nested Request holding the symbol
 * and how many events to ask for. The Request must be set before execute runs, because execute
 * reads it directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent;
import com.belmenex.dumrul.rest.services.PrimeEventService;

import java.util.List;

import javax.inject.Inject;

public class GetPrimeEventsInteraction extends
        Interaction<GetPrimeEventsInteraction.Request, List<PrimeEvent>> {


    private final String logTag = "GetPrimeEventsInteraction";
    private final Logger logger;
    private final PrimeEventService eventService;

    @Inject
    public GetPrimeEventsInteraction(Logger logger,PrimeEventService primeEventService) {
        this.logger = logger;
        eventService = primeEventService;
    }

    @Override
    public void execute(final InteractionResultListener<List<PrimeEvent>> resultListener) {
        // Symbol and count are passed on as they are. Whatever list the service returns, including
        // an empty one, is forwarded unchanged as a success.
        eventService.getPrimeEvent(getIn().getSymbol(), getIn().getCount(), new ResponseListener<List<PrimeEvent>>() {

            @Override
            public void onSuccess(List<PrimeEvent> result) {

                resultListener.onResult(new InteractionResult<>(result));
            }

            @Override
            public void onFail(String message, Throwable error) {
                logger.log(LogType.ERROR,logTag,message,error);
                // Failures are logged with the service message and cause before being wrapped, so
                // the listener receives an error result rather than a list.
                resultListener.onResult(new InteractionResult<>(new PrimeEventsInteractionException(message,error)));
            }
        });

    }


    public static class PrimeEventsInteractionException extends InteractionException {

        public PrimeEventsInteractionException(String message) {
            super(message);
        }
        public PrimeEventsInteractionException(String message,Throwable cause){
            super(message,cause);
        }
    }

    /**
     * Immutable input: symbol and count are set once at construction and only read afterwards.
     */
    public static class Request{

        private final String symbol;
        private final int count;

        /**
         * The single-argument form fixes the count at 100, so Request("X") asks the service for
         * 100 events.
         */
        public Request(String symbol) {
            this(symbol,100);
        }

        public int getCount() {
            return count;
        }

        public String getSymbol() {
            return symbol;
        }

        public Request(String symbol, int count) {
            this.symbol = symbol;
            this.count = count;
        }
    }

}
