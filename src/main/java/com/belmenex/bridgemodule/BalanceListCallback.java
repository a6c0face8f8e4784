/*
 * Handles the Retrofit answer of a balance list request. A received response goes to
 * ResponseHelper.handleResponse with the caller's listener and an inner listener that stores the
 * new session key and can repeat the request. A failed call goes to ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestBalanceList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class BalanceListCallback implements Callback<MTXBridgeBalanceList> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeBalanceList> listener;
    /**
     * Kept together with the helper and listener so that resend can rebuild the identical request.
     */
    final EnumExchangeID exchangeID;

    BalanceListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeBalanceList> listener, EnumExchangeID exchangeID) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<MTXBridgeBalanceList> call, Response<MTXBridgeBalanceList> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeBalanceList, MTXBridgeBalanceList>() {
            @Override
            public MTXBridgeBalanceList onServiceResponseArrived(MTXBridgeBalanceList data) {
                // Before the data is returned unchanged, the session key in its result replaces
                // the one held by the shared manager instance.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Reissues the request through the helper with the stored exchange and the same
                // listener.
                helper.requestBalanceList(exchangeID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeBalanceList> call, Throwable t) {
        // Retrofit calls this when no response was obtained. The error reaches the listener
        // through handleError, and this path never resends.
        ResponseHelper.handleError(t, listener);
    }
}
