/*
 * Connects a Retrofit call for the customer-representative reply to the caller's MTXBridgeListener
 * by handing each response to ResponseHelper.handleResponse together with an inner listener. That
 * inner listener stores the reply's session key in the MTXBridgeManager singleton before returning
 * the data. Its resend calls helper.requestCustomerRepresentative again with the same listener.
 * Calls that fail without a response go to ResponseHelper.handleError instead.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestCustomerRepresentative. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class CustomerRepresentativeCallback implements Callback<CustomerRepresentativeResponse> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<CustomerRepresentativeResponse> listener;

    CustomerRepresentativeCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<CustomerRepresentativeResponse> listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<CustomerRepresentativeResponse> call, Response<CustomerRepresentativeResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<CustomerRepresentativeResponse, CustomerRepresentativeResponse>() {
            @Override
            public CustomerRepresentativeResponse onServiceResponseArrived(CustomerRepresentativeResponse data) {
                // setSessionKey ignores a null or empty key, so a reply without one keeps the
                // current session key.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // No other arguments are stored because this request takes only the listener.
                helper.requestCustomerRepresentative(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<CustomerRepresentativeResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
