/*
 * Requests market data for the string input through the bridge request helper singleton and
 * reports the market data of the first contract item in the returned security list. If the list is
 * null, has no contract items, or its first item has no market data, the listener still gets a
 * success result holding a new, empty MTXBridgeMarketData. Request errors are converted by the
 * exception handler before they are reported.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeSecurityList;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class GetPriceInfoInteraction extends Interaction<String, MTXBridgeMarketData> {
    private final String tag = "GetPriceInfoInteraction";
    private Logger logger;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetPriceInfoInteraction(Logger logger, InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeMarketData> listener) {
        MTXBridgeRequestHelper.getInstance().getMarketData(getIn(), new MTXBridgeListener<MTXBridgeSecurityList>() {
            @Override
            public void onSuccess(MTXBridgeSecurityList securityList) {
                // The null check on the list runs first, so the later calls never run on a null
                // list. Only the first contract item is read, and any others are ignored.
                if(securityList != null && !securityList.getContractItem().isEmpty()
                        && securityList.getContractItem().get(0).getMarketData() != null) {
                    listener.onResult(new InteractionResult<>(securityList.getContractItem().get(0).getMarketData()));
                } else {
                    // A newly constructed market data object is reported as the result, so callers
                    // see success even when nothing usable came back.
                    listener.onResult(new InteractionResult<>(new MTXBridgeMarketData()));
                }
            }

            @Override
            public void onError(RequestError error) {
                // Errors go through the exception handler, so the listener gets its translated
                // exception.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }
}
