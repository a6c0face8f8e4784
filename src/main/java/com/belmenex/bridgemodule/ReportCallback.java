/*
 * Receives the reply to a report request and keeps every argument of requestReport, so the same
 * report can be asked for again. accountId is the caller's value and may be null or empty. The
 * fallback to the selected account happens inside requestReport, so it runs again on each send.
 * Responses go to ResponseHelper with a new ReportInnerListener; failures go to handleError with
 * the caller's listener.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportCallback implements Callback<MTXBridgeReports> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener listener;
    final Date startDate;
    final Date endDate;
    final String exchangeId;
    final String accountId;
    final String symbol;
    final EnumTransactionSide side;
    final String filter;
    final String cds;
    final String subType;


    /**
     * startDate and endDate may be null, in which case requestReport sends them as empty strings.
     */
    ReportCallback(MTXBridgeRequestHelper helper,
                   MTXBridgeListener listener,
                   String excID,
                   String accID,
                   Date startDate,
                   Date endDate,
                   String symbol,
                   EnumTransactionSide side,
                   String filter,
                   String cds,
                   String subType) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeId = excID;
        this.accountId = accID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.symbol = symbol;
        this.side = side;
        this.filter = filter;
        this.cds = cds;
        this.subType = subType;
    }

    @Override
    public void onResponse(Call<MTXBridgeReports> call, Response<MTXBridgeReports> response) {
        ResponseHelper.handleResponse(response, listener, new ReportInnerListener(this));
    }

    @Override
    public void onFailure(Call<MTXBridgeReports> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
