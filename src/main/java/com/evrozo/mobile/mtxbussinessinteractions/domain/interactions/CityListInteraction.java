/*
 * Requests a city list through MTXBridgeRequestHelper, using the Integer set as this interaction's
 * input. The CountryOrCityList response is returned as received, and request errors are passed
 * through exceptionHandler before they reach the listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class CityListInteraction extends Interaction<Integer, CountryOrCityList> {

    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public CityListInteraction(InteractionExceptionHandler exceptionHandler) {

        this.exceptionHandler = exceptionHandler;

    }

    @Override
    public void execute(InteractionResultListener<CountryOrCityList> listener) {

        // getIn() supplies the Integer input, which must be set before execute and is passed to
        // requestCityList unchanged.
        MTXBridgeRequestHelper.getInstance().requestCityList(getIn(), new MTXBridgeListener<CountryOrCityList>() {

            @Override
            public void onSuccess(CountryOrCityList response) {

                // The response object is passed on as it is, with no filtering or copying.
                listener.onResult(new InteractionResult<>(response));

            }

            @Override
            public void onError(RequestError error) {

                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));

            }

        });

    }

}
