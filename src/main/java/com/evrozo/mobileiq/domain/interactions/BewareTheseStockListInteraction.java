/*
 * Fetches a list of stocks for one index or sector code through FinnetServiceRepository and hands
 * the outcome to a listener as an InteractionResult. The caller sets a Request holding the code as
 * the interaction input, then calls execute. The repository call gets the Finnet value from the
 * app config's K002 entry plus that code. Its callback runs deliverResult, which either casts the
 * successful payload to BewareTheseStocksResponse or turns the error into an exception through the
 * shared InteractionExceptionHandler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class BewareTheseStockListInteraction extends Interaction<BewareTheseStockListInteraction.Request, BewareTheseStocksResponse> {
    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public BewareTheseStockListInteraction(FinnetServiceRepository repository, AppManager appManager, InteractionExceptionHandler deliveryExceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = deliveryExceptionHandler;

    }

    @Override
    public void execute(final InteractionResultListener<BewareTheseStocksResponse> listener) {
        // Both null checks guard the chained config lookup. When either fails, no request is made
        // and the listener is never called, so callers get no result in that case.
        if (appManager != null && appManager.getAppConfig() != null) {
            repository.getBewareThereStocksList(appManager.getAppConfig().getK002().getFinnet(),getIn().endeksSektor,  result -> deliverResult(listener, result));
        }
    }

    /**
     * Makes one onResult call per service reply: success wraps the payload, failure wraps whatever
     * the handler maps the error to. The cast assumes the repository reports this response type on
     * success.
     */
    private void deliverResult(InteractionResultListener<BewareTheseStocksResponse> listener, ServiceResult result) {
        if (result.isSucceeded()) {
            listener.onResult(new InteractionResult<>((BewareTheseStocksResponse) result.getResult()));
        } else {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }
    }

    /**
     * Input for execute. The interaction reads the field directly, and the getter exposes it
     * outside the class.
     */
    public static class Request {
        private String endeksSektor;

        public Request(final String endeksSektor) {
            this.endeksSektor = endeksSektor;
        }

        public String getEndeksSektor(){
            return endeksSektor;
        }
    }
}
