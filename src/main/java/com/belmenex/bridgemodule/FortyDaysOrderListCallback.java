/*
 * Hands the 40-day order list reply to ResponseHelper.handleResponse with an inner listener that
 * stores the reply's session key on MTXBridgeManager. Before returning the data, that listener
 * also builds a lookup from each column header name to its index. resend repeats
 * helper.request40DaysOrderList with the same listener, and failures without a response go to
 * ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of request40DaysOrderList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class FortyDaysOrderListCallback implements Callback<MTXBridgeOrderList> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeOrderList> listener;

    FortyDaysOrderListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeOrderList> listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MTXBridgeOrderList> call, Response<MTXBridgeOrderList> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeOrderList, MTXBridgeOrderList>() {
            @Override
            public MTXBridgeOrderList onServiceResponseArrived(MTXBridgeOrderList data) {
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                // The header map is filled before the data is returned, so the list already
                // carries it when it is handed on.
                setHeaders(data);
                return data;
            }

            @Override
            public void resend() {
                helper.request40DaysOrderList(listener);
            }
        });
    }

    /**
     * For headers ["Symbol", "Price"] the map becomes {"Symbol": "0", "Price": "1"}; a repeated
     * name keeps its last index, since put overwrites.
     */
    private static void setHeaders(MTXBridgeOrderList response) {
            // Column headers by name, each with its position in the rows.
            HashMap<String, String> headers = new HashMap<>();
            if (response.getHeaders() != null) {
                for (int i = 0; i < response.getHeaders().size(); i++) {
                    headers.put(response.getHeaders().get(i), String.valueOf(i));
                }
            }
            // The map is set even when the reply has no headers, so the list then carries an empty
            // map rather than none.
            response.setHashMapHeaders(headers);
    }

    @Override
    public void onFailure(Call<MTXBridgeOrderList> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
