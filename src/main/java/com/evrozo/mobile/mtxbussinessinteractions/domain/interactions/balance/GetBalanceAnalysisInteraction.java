/*
 * Asks the injected BalanceService for balance items and hands the list, unchanged, to the
 * caller's result listener. execute reads the query from the nested In object through getIn() and
 * passes a callback to requestBalance. On success the callback wraps the list in a result. On
 * failure it wraps a ServiceMessageInteractionException instead. execute returns nothing, so every
 * outcome reaches the caller through the listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.ServiceMessageInteractionException;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.services.BalanceService;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GetBalanceAnalysisInteraction extends Interaction<GetBalanceAnalysisInteraction.In, List<BalanceResponseItem>> {

    private BalanceService balanceService;

    @Inject
    public GetBalanceAnalysisInteraction(BalanceService balanceService) {
        this.balanceService = balanceService;
    }

    @Override
    public void execute(final InteractionResultListener<List<BalanceResponseItem>> listener) {
        // The four In fields are passed in a different order than In's constructor takes them:
        // serviceType goes last here but first there.
        balanceService.requestBalance(getIn().items,getIn().dates,getIn().detailed,getIn().serviceType,new ResponseListener<List<BalanceResponseItem>>() {
            @Override
            public void onSuccess(List<BalanceResponseItem> response) {
                listener.onResult(new InteractionResult<List<BalanceResponseItem>>(response));
            }

            @Override
            public void onFail(String errorCode, Throwable t) {
                // The service's error code and cause are both kept in the exception, so the
                // listener can report either of them.
                listener.onResult(new InteractionResult<List<BalanceResponseItem>>(new ServiceMessageInteractionException(errorCode, t)));
            }
        });
    }

    public static class In {

        private List<String> items;
        private List<Date> dates;
        private boolean detailed;
        private BalanceService.ServiceServiceType serviceType;


        /**
         * Values are stored as given, with no null checks, and are read back directly by the
         * enclosing class's execute.
         */
        public In(BalanceService.ServiceServiceType serviceType, List<String> items, List<Date> dates, boolean detailed) {
            this.serviceType = serviceType;
            this.items = items;
            this.dates = dates;
            this.detailed = detailed;

        }
    }

}
