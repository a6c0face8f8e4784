/*
 * Fetches the list of buy signals for one index or sector and hands it to a listener
 * asynchronously. execute reads the index/sector code from the request set as the interaction's
 * input. It takes the value of getK002().getFinnet() from the app config and asks the repository
 * for the buy list. The repository's callback is routed into handleResult, which turns the service
 * result into an InteractionResult carrying either the item list or a handled error.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.buysell_signal.BuySellSignalItem;
import com.evrozo.mobileiq.data.buysell_signal.SignalBuyListResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import java.util.List;

import javax.inject.Inject;

public class SignalBuyListInteraction extends Interaction<SignalBuySellRequest, List<BuySellSignalItem>> {

    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public SignalBuyListInteraction(FinnetServiceRepository repository,
                                    AppManager appManager,
                                    InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Runs inside the repository callback. On success it unwraps the response to its item list, so
     * listeners get List<BuySellSignalItem> and not the response object. On failure the raw error
     * is first passed through exceptionHandler.handle, and that return value is wrapped.
     */
    private void handleResult(InteractionResultListener<List<BuySellSignalItem>> resultListener,
                              ServiceResult<SignalBuyListResponse> result) {

        if (result.isSucceeded()) {
            resultListener.onResult(new InteractionResult<>(result.getResult().getBuySellSignalItemList()));
        } else {
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }

    }

    @Override
    public void execute(InteractionResultListener<List<BuySellSignalItem>> resultListener) {
        // Both the manager and its config must be non-null before anything is requested; otherwise
        // execute returns without sending a request and the listener is never called.
        if (appManager != null && appManager.getAppConfig() != null) {
            repository.getSignalBuyList(appManager.getAppConfig().getK002().getFinnet(),
                                        getIn().getIndexSector(),
                                        result -> handleResult(resultListener,result));

        }
    }
}
