/*
 * Handles the Retrofit answer of a collateral inquiry. A received response is handed to
 * ResponseHelper.handleResponse with the caller's listener and an inner listener that keeps the
 * session key from the answer and can reissue the inquiry. A call that failed without a response
 * is handed to ResponseHelper.handleError instead.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.collaterallist.MTXBridgeCollateralList;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestCollateral_Inquiry. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class CollateralInquiryCallback implements Callback<MTXBridgeCollateralList> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeCollateralList> listener;
    /**
     * Here exchangeID is a String rather than an EnumExchangeID. Both it and accountPageType go
     * back to the helper unchanged on resend.
     */
    final String exchangeID;
    final AccountInfoActionType accountPageType;

    CollateralInquiryCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeCollateralList> listener, String exchangeID, AccountInfoActionType accountPageType) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeID = exchangeID;
        this.accountPageType = accountPageType;
    }

    @Override
    public void onResponse(Call<MTXBridgeCollateralList> call, Response<MTXBridgeCollateralList> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeCollateralList, MTXBridgeCollateralList>() {
            @Override
            public MTXBridgeCollateralList onServiceResponseArrived(MTXBridgeCollateralList data) {
                // The session key carried in the answer's result is stored in the shared manager
                // instance, and the data is then returned unchanged.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Calls requestCollateral_Inquiry again with the kept exchange, the page type and
                // the original listener.
                helper.requestCollateral_Inquiry(exchangeID, accountPageType, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeCollateralList> call, Throwable t) {
        // Retrofit invokes this when the call produced no response. The error is handed to the
        // listener via handleError, and no resend happens on this path.
        ResponseHelper.handleError(t, listener);
    }
}
