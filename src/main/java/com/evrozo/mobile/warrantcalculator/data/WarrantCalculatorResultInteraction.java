/*
 * Runs one warrant calculation. execute takes the WarrantCalculatorRequest given as input, unpacks
 * its seven fields into WarrantService.calculator, and reports the outcome to the listener.
 * Service success and failure are both posted to the main looper, so for service results the
 * listener always runs on the main thread. A missing request is reported at once on the calling
 * thread as a WarrantCalculatorClientException, and service failures arrive wrapped in
 * WarrantCalculatorServiceException.
 */
package com.evrozo.mobile.warrantcalculator.data;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.warrantcalculator.domain.exception.WarrantCalculatorClientException;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorResponseItem;
import com.belmenex.dumrul.rest.services.WarrantService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * WarrantCalculatorRequest parametreleriyle warrant hesaplama sonucunu WarrantService üzerinden getirir.
 */
@Singleton
public class WarrantCalculatorResultInteraction extends Interaction<WarrantCalculatorRequest, WarrantCalculatorResponseItem> {

    private WarrantService warrantService;

    @Inject
    public WarrantCalculatorResultInteraction(WarrantService warrantService) {
        this.warrantService = warrantService;
    }

    @Override
    public void execute(final InteractionResultListener<WarrantCalculatorResponseItem> listener) {
        //Runner
        final Handler handler = new Handler(Looper.getMainLooper());
        // getIn returns the input given before execute, so the request must be set first.
        final WarrantCalculatorRequest warrantCalculatorRequest = getIn();

        // A null request ends here without calling the service, and the listener is called
        // synchronously.
        if (warrantCalculatorRequest == null) {
            listener.onResult(new InteractionResult<WarrantCalculatorResponseItem>(new WarrantCalculatorClientException("WarrantCalculatorRequest objesi null olamaz")));
            return;
        }

        warrantService.calculator(warrantCalculatorRequest.getSymbol(),
                warrantCalculatorRequest.getReferenceDate(),
                warrantCalculatorRequest.getUnderlyingValue(),
                warrantCalculatorRequest.getVolatility(),
                warrantCalculatorRequest.getInterestRate(),
                warrantCalculatorRequest.getDividend(),
                warrantCalculatorRequest.getCurrency(),
                new ResponseListener<WarrantCalculatorResponseItem>() {
                    @Override
                    public void onSuccess(WarrantCalculatorResponseItem responseItem) {
                        handler.post(() -> successResult(listener, responseItem));
                    }

                    @Override
                    public void onFail(String message, Throwable t) {
                        handler.post(() -> failResult(listener, message, t));
                    }
                });
    }

    /**
     * Keeps the service's message and passes its throwable on as the cause.
     */
    private static void failResult(InteractionResultListener listener, String message, Throwable exception) {
        //Interaction Exception
        listener.onResult(new InteractionResult(new WarrantCalculatorServiceException(message, exception)));
    }

    /**
     * The response item becomes the successful output of the result.
     */
    private static void successResult(InteractionResultListener listener, WarrantCalculatorResponseItem responseItem) {
        listener.onResult(new InteractionResult(responseItem));
    }


}
