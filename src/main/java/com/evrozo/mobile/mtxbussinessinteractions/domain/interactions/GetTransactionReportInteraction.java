/*
 * Requests a transaction report from the bridge's shared MTXBridgeRequestHelper, using the filter
 * fields of a TransactionReportListRequest. The outcome reaches the listener as one
 * InteractionResult. A successful MTXBridgeReports is passed straight through. A RequestError is
 * turned into the result's error by the injected InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.Date;

import javax.inject.Inject;

public class GetTransactionReportInteraction extends Interaction<GetTransactionReportInteraction.TransactionReportListRequest, MTXBridgeReports> {

    private final String reportType = "TransactionReportList";
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetTransactionReportInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeReports> listener) {

            // getIn() and its exchangeId must be set before execute, because both are dereferenced
            // without a check. The helper takes its arguments in a different order from the
            // request constructor: symbol and dates come before the account, and side comes after
            // it. Any change here must follow the helper's parameter order, not the constructor's.
            MTXBridgeRequestHelper.getInstance().requestReport(getIn().exchangeId.getStringValue(), getIn().symbolCode, getIn().startDate, getIn().endDate, getIn().accountNumber, getIn().side, getIn().orderId, getIn().customerId, getIn().branchCode, new MTXBridgeListener<MTXBridgeReports>() {
                @Override
                public void onSuccess(MTXBridgeReports mtxBridgeReports) {
                    listener.onResult(new InteractionResult<>(mtxBridgeReports));
                }

                @Override
                public void onError(RequestError error){
                    // Whatever the handler returns becomes the result's error; nothing is logged
                    // here.
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
                }
            });
    }

    /**
     * Holds the report filters. The fields are private and have no getters or setters. execute
     * reads them directly, which Java allows because this class is nested inside the interaction.
     */
    public static class TransactionReportListRequest {
        private EnumExchangeID exchangeId;
        private Date startDate;
        private Date endDate;
        private String accountNumber;
        private String customerId;
        private String branchCode;
        private String symbolCode;
        private String orderId;
        private EnumTransactionSide side;

        public TransactionReportListRequest(EnumExchangeID exchangeId, EnumTransactionSide side, String symbolCode, Date startDate, Date endDate, String accountNumber, String orderId, String customerId, String branchCode ) {
            this.exchangeId = exchangeId;
            this.startDate = startDate;
            this.endDate = endDate;
            this.accountNumber = accountNumber;
            this.customerId = customerId;
            this.branchCode = branchCode;
            this.symbolCode = symbolCode;
            this.orderId = orderId;
            this.side = side;
        }
    }
}
