/*
 * Requests the country list through the MTXBridgeRequestHelper singleton and forwards the outcome
 * to the listener. On success the listener gets the list; on error it gets the RequestError
 * converted by InteractionExceptionHandler. The interaction takes no input, and its result arrives
 * through the bridge callbacks rather than a return value.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

/**
 * Ülke listesini getirme interactionı.
 */
public class CountryListInteraction extends Interaction<Void, CountryOrCityList> {

    private Logger logger;
    private InteractionExceptionHandler exceptionHandler;

    /**
     * Parametreli constructor.
     *
     * @param logger
     * @param exceptionHandler
     */
    @Inject
    public CountryListInteraction(final Logger logger, final InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Nothing is cached, so every call to execute sends a new request.
     */
    @Override
    public void execute(final InteractionResultListener<CountryOrCityList> listener) {
        MTXBridgeRequestHelper.getInstance().requestCountryList(new MTXBridgeListener<CountryOrCityList>() {

            @Override
            public void onSuccess(CountryOrCityList countryOrCityList) {
                // The list is forwarded exactly as the bridge returned it.
                listener.onResult(new InteractionResult<CountryOrCityList>(countryOrCityList));

            }

            @Override
            public void onError(RequestError requestError) {
                // The RequestError is converted by exceptionHandler into the error form that
                // InteractionResult accepts.
                listener.onResult(new InteractionResult<CountryOrCityList>(exceptionHandler.handle(requestError)));

            }
        });

    }
}
