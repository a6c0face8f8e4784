/*
 * Retrofit calls onResponse when the position list reply arrives and onFailure when the call fails
 * without one. ResponseHelper gets the reply, the caller's listener and an inner listener. That
 * inner listener copies the session key into the shared MTXBridgeManager, maps each column header
 * name to its index with setHeaders, and returns the reply. Its resend calls requestPositionList
 * again with the filter, exchange, report type and account stored here.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestPositionList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class PositionListCallback implements Callback<MTXBridgePositionList> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgePositionList> listener;
    final String filter;
    final String exchangeID;
    final String reportType;
    final String accountID;

    PositionListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgePositionList> listener, String filter, String exchangeID, String reportType, String accountID) {
        this.helper = helper;
        this.listener = listener;
        this.filter = filter;
        this.exchangeID = exchangeID;
        this.reportType = reportType;
        this.accountID = accountID;
    }

    @Override
    public void onResponse(Call<MTXBridgePositionList> call, Response<MTXBridgePositionList> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgePositionList, MTXBridgePositionList>() {
            @Override
            public MTXBridgePositionList onServiceResponseArrived(MTXBridgePositionList data) {
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                // Runs before the reply is returned, so the reply handed on already carries the
                // header map.
                setHeaders(data);
                return data;
            }

            @Override
            public void resend() {
                helper.requestPositionList(filter, exchangeID, reportType, accountID, listener);
            }
        });
    }

    private static void setHeaders(MTXBridgePositionList response) {
            // Column headers by name, each with its position in the rows.
            HashMap<String, String> headers = new HashMap<>();
            // A reply without headers still gets an empty map rather than none. For headers
            // [Symbol, Qty] the map holds Symbol to "0" and Qty to "1". A repeated name keeps the
            // index of its last occurrence, because put overwrites.
            if (response.getHeaders() != null) {
                for (int i = 0; i < response.getHeaders().size(); i++) {
                    headers.put(response.getHeaders().get(i), String.valueOf(i));
                }
            }
            response.setHashMapHeaders(headers);
    }

    @Override
    public void onFailure(Call<MTXBridgePositionList> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
