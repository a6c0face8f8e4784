/*
 * Requests the balance list for the ISE_Shares exchange through the MTXBridgeRequestHelper
 * singleton and relays it to an InteractionResultListener. execute registers an anonymous
 * MTXBridgeListener. Its onSuccess passes the bridge's balance list through unchanged, while
 * onError converts the RequestError via the injected InteractionExceptionHandler. Either way the
 * listener gets one result per bridge callback.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class EftBalanceListInteraction extends Interaction<InteractionResult.Empty, MTXBridgeBalanceList> {
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public EftBalanceListInteraction(InteractionExceptionHandler deliveryExceptionHandler) {
        this.exceptionHandler = deliveryExceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeBalanceList> listener) {
        // The exchange is fixed to ISE_Shares and the interaction takes no input, so every call
        // asks for the same list.
        MTXBridgeRequestHelper.getInstance().requestBalanceList(EnumExchangeID.ISE_Shares, new MTXBridgeListener<MTXBridgeBalanceList>() {
            @Override
            public void onSuccess(final MTXBridgeBalanceList mtxBridgeBalanceList) {
                listener.onResult(new InteractionResult<>(mtxBridgeBalanceList));
            }

            @Override
            public void onError(final RequestError requestError) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
            }
        });
    }
}
