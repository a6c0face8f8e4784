/*
 * Handles the reply to the EFT limit-parameters request, typed to MTXBridgeEFTLimitParams. A
 * response goes to ResponseHelper.handleResponse together with a new EftLimitParamsTokenListener,
 * and a transport failure goes to handleError; both report to serverListener.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EftLimitParamsCallback implements Callback<MTXBridgeEFTLimitParams> {

    final UnluCORequests requests;
    final MTXBridgeListener serverListener;
    /**
     * Account and exchange are the only request inputs kept, since requestEFTLimitParams needs
     * nothing else to rebuild the call.
     */
    final String accountId;
    final EnumExchangeID exchangeID;

    EftLimitParamsCallback(UnluCORequests requests, MTXBridgeListener serverListener, String accountId, EnumExchangeID exchangeID) {
        this.requests = requests;
        this.serverListener = serverListener;
        this.accountId = accountId;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<MTXBridgeEFTLimitParams> call, Response<MTXBridgeEFTLimitParams> response) {
        ResponseHelper.handleResponse(response, serverListener, new EftLimitParamsTokenListener(this));
    }

    @Override
    public void onFailure(Call<MTXBridgeEFTLimitParams> call, Throwable t) {
        ResponseHelper.handleError(t, serverListener);
    }

}
