/*
 * Fetches balance parameters for a single key from BalanceService and reports them through the
 * result listener. A success wraps the BalanceParameters response as it arrives. A failure wraps
 * the Throwable in a RequestError and lets the injected InteractionExceptionHandler turn it into
 * the exception the listener receives. The key comes from the nested In object, read through
 * getIn().
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.services.BalanceService;

import javax.inject.Inject;

import retrofit2.Response;

public class GetBalanceAnalysisParametersInteraction extends Interaction<GetBalanceAnalysisParametersInteraction.In, BalanceParameters> {

    private BalanceService balanceService;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetBalanceAnalysisParametersInteraction(BalanceService balanceService, InteractionExceptionHandler exceptionHandler) {
        this.balanceService = balanceService;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BalanceParameters> listener) {
        balanceService.getBalanceParameters(getIn().key, new ResponseListener<BalanceParameters>() {
            @Override
            public void onSuccess(BalanceParameters response) {
                listener.onResult(new InteractionResult<BalanceParameters>(response));
            }

            @Override
            public void onFail(String errorCode, Throwable t) {
                // The handler receives a RequestError built from the Throwable, and whatever
                // exception it returns becomes the failure result.
                listener.onResult(new InteractionResult<BalanceParameters>(exceptionHandler.handle(new RequestError(t) {
                    @Override
                    public Response getResponse() {
                        return super.getResponse();
                    }
                })));
            }
        });
    }

    public static class In {

        private String key;

        /**
         * The key is stored as given and passed straight to getBalanceParameters, so any check on
         * it is left to the service.
         */
        public In(String key) {
            this.key = key;
        }

    }
}
