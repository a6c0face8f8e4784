/*
 * Fetches the list of sell signals for one index or sector and reports it to a listener
 * asynchronously. The flow matches the buy-list interaction, except that it calls
 * getSignalSellList and expects a SignalSellListResponse. execute reads the code from the
 * SignalBuySellRequest input and sends it with the config's getK002().getFinnet() value. The
 * callback goes through handleResult, which unwraps the item list on success and maps the error on
 * failure.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.buysell_signal.BuySellSignalItem;
import com.evrozo.mobileiq.data.buysell_signal.SignalSellListResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import java.util.List;

import javax.inject.Inject;

public class SignalSellListInteraction extends Interaction<SignalBuySellRequest, List<BuySellSignalItem>> {

    private final FinnetServiceRepository repository;
    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public SignalSellListInteraction(FinnetServiceRepository repository,
                                     AppManager appManager,
                                     InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * On success listeners receive only getBuySellSignalItemList(), so the buy and sell
     * interactions both produce the same List<BuySellSignalItem> type. Errors are converted by
     * exceptionHandler.handle before they are wrapped.
     */
    private void handleResult(InteractionResultListener<List<BuySellSignalItem>> resultListener,
                              ServiceResult<SignalSellListResponse> result) {

        if (result.isSucceeded()) {
            resultListener.onResult(new InteractionResult<>(result.getResult().getBuySellSignalItemList()));
        } else {
            resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }

    }

    @Override
    public void execute(InteractionResultListener<List<BuySellSignalItem>> resultListener) {
        // With a null manager or config, nothing is requested and no result is delivered.
        if (appManager != null && appManager.getAppConfig() != null) {
            repository.getSignalSellList(appManager.getAppConfig().getK002().getFinnet(),
                                         getIn().getIndexSector(),
                                         result -> handleResult(resultListener,result));

        }
    }
}
