/*
 * Handles the reply to an EFT request. A response goes to ResponseHelper.handleResponse with a new
 * EftTokenListener, and a transport failure goes to handleError; both report to serverListener.
 * All eight arguments of requestEFT are stored so the transfer can be issued again with the same
 * values.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EftCallback implements Callback<BaseResponse> {
    final UnluCORequests requests;
    final MTXBridgeListener serverListener;
    /**
     * The quantity stays the caller's string and is sent without conversion.
     */
    final String quantity;
    final String accountId;
    final String targetAccountNo;
    /**
     * Kept as the raw Date, possibly null; requestEFT formats it again on each call and leaves the
     * expiry parameter out when it is null.
     */
    final Date expiredDate;
    final String notification;
    final EnumExchangeID exchangeID;
    final String action;

    EftCallback(UnluCORequests requests, MTXBridgeListener serverListener, String quantity, String accountId, String targetAccountNo, Date expiredDate, String notification, EnumExchangeID exchangeID, String action) {
        this.requests = requests;
        this.serverListener = serverListener;
        this.quantity = quantity;
        this.accountId = accountId;
        this.targetAccountNo = targetAccountNo;
        this.expiredDate = expiredDate;
        this.notification = notification;
        this.exchangeID = exchangeID;
        this.action = action;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, serverListener, new EftTokenListener(this));
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, serverListener);
    }

}
