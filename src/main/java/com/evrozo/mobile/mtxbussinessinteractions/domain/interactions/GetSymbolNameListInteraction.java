/*
 * Fetches the symbol name list for one exchange through the shared MTXBridgeRequestHelper
 * instance, then stores it and returns it. execute reads the exchange and filter flag from the
 * Request and sends the exchange's string value together with the flag. On success the item list
 * is stored in the injected SymbolNameListProperty and the same list is then passed to the
 * listener. On error the RequestError goes through the exception handler and the handler's result
 * is delivered instead; the property is not touched on that path.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.symbolNameList.SymbolNameListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.namelist.MtxSymbolNameList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.List;

import javax.inject.Inject;

public class GetSymbolNameListInteraction extends Interaction<GetSymbolNameListInteraction.Request, List<String>> {

    Logger logger;
    SymbolNameListProperty property;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    GetSymbolNameListInteraction(Logger logger, SymbolNameListProperty property, InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.property = property;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<List<String>> interactionResultListener) {
        // A Request with a null exchange throws NullPointerException here, before any request is
        // sent.
        MTXBridgeRequestHelper.getInstance().requestSymbolNameList(getIn().enumExchangeID.getStringValue(), getIn().filtered, new MTXBridgeListener<MtxSymbolNameList>() {
            @Override
            public void onSuccess(MtxSymbolNameList result) {
                // The property is set before the listener is called, and with the same list object
                // that the listener receives.
                property.setValue(result.getItem());
                interactionResultListener.onResult(new InteractionResult<>(result.getItem()));
            }

            @Override
            public void onError(RequestError error) {
                // The listener gets the handler's returned value rather than the RequestError
                // itself.
                interactionResultListener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }
    /**
     * Mutable input: its setters let a caller change the exchange or filter between runs, and each
     * execute reads the current values.
     */
    public static class Request {

        private EnumExchangeID enumExchangeID;
        private boolean filtered;

        public Request(EnumExchangeID enumExchangeID, boolean isFiltered) {
            setEnumExchangeID(enumExchangeID);
            setFiltered(isFiltered);
        }

        public EnumExchangeID getEnumExchangeID() {
            return enumExchangeID;
        }

        public boolean isFiltered() {
            return filtered;
        }

        public void setEnumExchangeID(EnumExchangeID enumExchangeID) {
            this.enumExchangeID = enumExchangeID;
        }

        public void setFiltered(boolean filtered) {
            this.filtered = filtered;
        }
    }

}
