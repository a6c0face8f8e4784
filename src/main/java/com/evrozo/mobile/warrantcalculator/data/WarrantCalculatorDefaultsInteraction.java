package com.evrozo.mobile.warrantcalculator.data;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.warrantcalculator.domain.exception.WarrantCalculatorClientException;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorSymbolResponseItem;
import com.belmenex.dumrul.rest.services.WarrantService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Bu sınıf Warrant rest servisinde belirtilen sembol bilgilerinin döndürülmesi için geliştirildi.
 * -- String in   >--WarrantCalculatorSymbolResponseItem--> OUT
 */
@Singleton
public class WarrantCalculatorDefaultsInteraction extends Interaction<String, WarrantCalculatorSymbolResponseItem> {
    private WarrantService warrantService;

    @Inject
    public WarrantCalculatorDefaultsInteraction(WarrantService warrantService) {
        this.warrantService = warrantService;
    }

    //Listener Rest Service tan cevabı bekleyen yapı. Success , Fail durumunda bu listener çalışır.
    //onResult calıştırır ve sonraki durumda nelerin yapılacağını handle eder.
    @Override
    public void execute(final InteractionResultListener<WarrantCalculatorSymbolResponseItem> listener) {
        //Runner
        final Handler handler = new Handler(Looper.getMainLooper());
        //yapı yazarken in null olmasın ve hatayı yapıya bildirsin diye getIn kontrolünü koyduk.
        final String symbol = getIn();

        // A null symbol fails at once, on the caller's thread, without calling the service.
        if (symbol == null) {
            listener.onResult(new InteractionResult<WarrantCalculatorSymbolResponseItem>(new WarrantCalculatorClientException("Sembol parametresi null olamaz")));
            return;
        }

        // Service callbacks are posted to the main looper, so the listener always runs on the main
        // thread.
        warrantService.calculator(symbol, new ResponseListener<WarrantCalculatorSymbolResponseItem>() {
                @Override
                public void onSuccess(WarrantCalculatorSymbolResponseItem responseItem) {
                    handler.post(() -> successResult(listener, responseItem));
                }

                @Override
                public void onFail(String message, Throwable t) {
                    handler.post(() -> failResult(listener, message, t));
                }
        });
    }


    /**
     * Wraps the service message and cause so callers receive a single InteractionException type.
     */
    private static void failResult(InteractionResultListener listener, String message, Throwable exception) {
        //Interaction Exception
        listener.onResult(new InteractionResult(new WarrantCalculatorServiceException(message, exception)));
    }

    private static void successResult(InteractionResultListener listener, WarrantCalculatorSymbolResponseItem responseItem) {
        listener.onResult(new InteractionResult(responseItem));
    }


}
