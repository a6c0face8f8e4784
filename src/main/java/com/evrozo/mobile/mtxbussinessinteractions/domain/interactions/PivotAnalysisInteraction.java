/*
 * Loads pivot data for a symbol named by this interaction's string input. execute first resolves
 * the input to a symbol through the symbol manager. If that works, it asks the pivot service for
 * pivots using the symbol's code, and the listener receives either the list or an error from the
 * exception handler. If the symbol cannot be resolved, no request is made and an error result is
 * delivered at once.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;
import com.belmenex.dumrul.rest.services.PivotService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PivotAnalysisInteraction extends Interaction<String, List<Pivot>> {
    private SymbolManager symbolManager;
    private PivotService pivotService;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public PivotAnalysisInteraction(SymbolManager symbolManager, PivotService pivotService, InteractionExceptionHandler exceptionHandler) {
        this.symbolManager = symbolManager;
        this.pivotService = pivotService;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<List<Pivot>> listener) {
        // A null symbol is the only case checked; it routes to the immediate error branch below.
        MAKSymbol symbol = symbolManager.getSymbol(getIn());
        if(symbol != null){
            // The pivot service is queried by symbol code, not by the raw input string.
            pivotService.requestPivotSymbol(symbol.getSymbolCode(), new ResponseListener<List<Pivot>>() {
                @Override
                public void onSuccess(List<Pivot> response) {
                    listener.onResult(new InteractionResult<List<Pivot>>(response));
                }

                @Override
                public void onFail(String errorMessage, Throwable t) {
                    // Only the Throwable t is carried into the RequestError; errorMessage is not
                    // passed on.
                    listener.onResult(new InteractionResult<List<Pivot>>(exceptionHandler.handle(new RequestError(t) {
                        @Override
                        public Response getResponse() {
                            return super.getResponse();
                        }
                    })));
                }
            });
        } else {
            // Here the listener is called before execute returns, unlike the success path, which
            // waits on the service callback.
            listener.onResult(new InteractionResult<List<Pivot>>(exceptionHandler.handle(new RequestError(new Throwable()) {
                @Override
                public Response getResponse() {
                    return super.getResponse();
                }
            })));
        }
    }
}
