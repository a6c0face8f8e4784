/*
 * Requests money-income data for one symbol from MoneyIncomesAnalysisService and passes the
 * SingleMoneyIncomes to the listener. execute reads symbol and limit from the request and hands
 * them to getSingleMoneyIncomes along with a ResponseListener. On failure, that listener logs the
 * message and cause at ERROR level and then converts the throwable with
 * InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.moneyIncomes.SingleMoneyIncomes;
import com.belmenex.dumrul.rest.services.MoneyIncomesAnalysisService;

import javax.inject.Inject;

public class SingleMoneyIncomesInteraction extends Interaction<SingleMoneyIncomesInteraction.Request, SingleMoneyIncomes> {
    private final MoneyIncomesAnalysisService analysisService;
    private final InteractionExceptionHandler exceptionHandler;
    private final Logger logger;
    private final String logTag = "SingleMoneyIncomesInteraction";

    @Inject
    public SingleMoneyIncomesInteraction(MoneyIncomesAnalysisService analysisService, InteractionExceptionHandler exceptionHandler
            , Logger logger) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
        this.analysisService = analysisService;
    }

    @Override
    public void execute(InteractionResultListener<SingleMoneyIncomes> listener) {
        // The service call takes symbol first although the Request constructor takes limit first,
        // so the order is swapped here. limit stays an Integer and is passed exactly as given.
        analysisService.getSingleMoneyIncomes(getIn().symbol, getIn().limit, new ResponseListener<SingleMoneyIncomes>() {
            @Override
            public void onSuccess(SingleMoneyIncomes moneyIncomes) {
                listener.onResult(new InteractionResult<>(moneyIncomes));
            }

            @Override
            public void onFail(String message, Throwable ex) {
                // The log call comes first, so the failure is recorded under this class's tag
                // before the handler's result reaches the listener.
                logger.log(LogType.ERROR, logTag, message, ex);
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(ex)));
            }
        });
    }

    /**
     * Immutable input whose constructor order is limit then symbol. Its fields are read directly
     * by execute.
     */
    public static class Request {
        private final Integer limit;
        private final String symbol;

        public Request(Integer limit, String symbol) {
            this.limit = limit;
            this.symbol = symbol;
        }
    }
}
