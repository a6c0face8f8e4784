/*
 * Asks the backend, through the bridge helper singleton, to email an extract for a given type,
 * exchange, symbol and date range, and reports the outcome. execute passes the five fields of In
 * to the bridge in a fixed order, then turns the bridge's answer into either an empty result or a
 * handled error.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.Date;

import javax.inject.Inject;

/**
 * The input type is In, read through getIn, so it must be set before execute runs.
 */
public class SendReportAsEmailInteraction extends Interaction<SendReportAsEmailInteraction.In, InteractionResult.Empty> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public SendReportAsEmailInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<InteractionResult.Empty> listener) {
        // Arguments go in the order type, exchange, symbol, start date, end date, as given, with
        // no checks or changes made here.
        MTXBridgeRequestHelper.getInstance().requestSendingExtractAsAnEmail(getIn().getExtractType(), getIn().getExchangeId(), getIn().getSymbol(), getIn().getStartDate(), getIn().getEndDate(), new MTXBridgeListener<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                // Only a true answer is turned into a result for the listener.
                if (success)
                    listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
            }

            @Override
            public void onError(RequestError error) {

                // The bridge error is mapped by the handler before it reaches the caller.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }

    /**
     * Has no setters, so the values fixed in the constructor are the ones execute sends.
     */
    public static class In {
        private String extractType;
        private String exchangeId;
        private String symbol;
        private Date startDate;
        private Date endDate;

        public In(String extractType, String exchangeId, String symbol, Date startDate, Date endDate) {
            this.extractType = extractType;
            this.exchangeId = exchangeId;
            this.symbol = symbol;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public String getExtractType() {
            return extractType;
        }

        public Date getStartDate() {
            return startDate;
        }

        public String getSymbol() {
            return symbol;
        }

    }
}
