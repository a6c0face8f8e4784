/*
 * Stores the session key carried by a report reply and returns the reply unchanged. resend calls
 * requestReport with the ten saved arguments in their original order, plus the listener.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;

class ReportInnerListener implements BridgeTokenAwareInnerListener<MTXBridgeReports, MTXBridgeReports> {
    final ReportCallback callback;

    ReportInnerListener(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public MTXBridgeReports onServiceResponseArrived(MTXBridgeReports object) {
        MTXBridgeManager.getInstance().setSessionKey(object.getResult().getSessionKey());
        return object;
    }

    @Override
    public void resend() {
        // The dates are formatted again with the report date pattern the manager holds at resend
        // time.
        callback.helper.requestReport(
                callback.exchangeId,
                callback.accountId,
                callback.startDate,
                callback.endDate,
                callback.symbol,
                callback.side,
                callback.filter,
                callback.cds,
                callback.subType,
                callback.listener
        );
    }
}
