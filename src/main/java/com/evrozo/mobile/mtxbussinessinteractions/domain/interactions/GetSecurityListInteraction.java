/*
 * Requests the security list for one exchange from the bridge request helper singleton and reports
 * it through the listener. The nested Request type carries the exchange id and a filtered flag,
 * and execute reads both at call time. The returned list is passed on unchanged. A request error
 * is converted by the exception handler first.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeSecurityList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class GetSecurityListInteraction extends Interaction<GetSecurityListInteraction.Request, MTXBridgeSecurityList> {

    private Logger logger;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetSecurityListInteraction(Logger logger, InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Mutable request holder. Changing its values before execute runs changes what is requested.
     */
    public static class Request {
        private EnumExchangeID exchangeId;
        private boolean filtered;

        /**
         * Values are stored through the setters, so construction and later updates follow the same
         * path.
         */
        public Request(EnumExchangeID exchangeId, boolean filtered) {
            setEnumExchangeID(exchangeId);
            setFiltered(filtered);
        }

        public EnumExchangeID getEnumExchangeID() {
            return exchangeId;
        }

        public boolean isFiltered() {
            return filtered;
        }

        public void setEnumExchangeID(EnumExchangeID exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setFiltered(boolean filtered) {
            this.filtered = filtered;
        }
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeSecurityList> listener) {
        // The enclosing class reads the private fields directly, bypassing the getters. The
        // exchange id must not be null here, because its string value is taken before the request
        // is sent. The filtered flag is passed through as given.
        MTXBridgeRequestHelper.getInstance().requestSecurityList(getIn().exchangeId.getStringValue(), getIn().filtered,
                new MTXBridgeListener<MTXBridgeSecurityList>() {
                    @Override
                    public void onSuccess(MTXBridgeSecurityList securityList) {
                        // The security list is passed on without checks, so a null list reaches
                        // the listener as a success result.
                        listener.onResult(new InteractionResult<>(securityList));
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Errors are translated by the exception handler before they reach the
                        // listener.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
                    }
                });
    }
}
