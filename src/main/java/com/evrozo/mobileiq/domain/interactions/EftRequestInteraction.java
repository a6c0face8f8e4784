/*
 * Sends an EFT transfer request through the MTXBridgeRequestHelper singleton and reports the
 * bridge's answer to the interaction listener. The request is built from the MoneyTransferItem,
 * amount, date and approve type held in Request. execute picks IBAN or account-number addressing,
 * passes fixed values for the EFT type, description and exchange id, and wraps either the
 * BaseResponse or the handled RequestError in an InteractionResult. The listener is invoked only
 * from the MTXBridgeListener callbacks.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;
import com.belmenex.bridgemodule.enums.EnumEFTAccountType;
import com.belmenex.bridgemodule.enums.EnumEFTApproveType;
import com.belmenex.bridgemodule.enums.EnumEFTType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class EftRequestInteraction extends Interaction<EftRequestInteraction.Request, BaseResponse> {

    /**
     * Converts a bridge RequestError into the error form carried by InteractionResult on the
     * onError path.
     */
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public EftRequestInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<BaseResponse> interactionResultListener) {
        MoneyTransferItem item = getIn().transferItem;
        String targetAccountNo;
        String targetBankCode;
        String targetBankBranch;
        EnumEFTAccountType accountType;
        // An empty target IBAN selects account-number addressing with the item's bank and branch
        // codes. A non-empty IBAN is sent in the account number slot, with empty bank and branch
        // codes.
        if (item.getTargetIBAN().isEmpty()) {
            accountType = EnumEFTAccountType.Hesap;
            targetAccountNo = item.getTargetAccountNo();
            targetBankCode = item.getTargetBankCode();
            targetBankBranch = item.getTargetBankBranchCode();
        } else {
            accountType = EnumEFTAccountType.IBAN;
            targetAccountNo = item.getTargetIBAN();
            targetBankCode = "";
            targetBankBranch = "";
        }
        String targetAccountName = item.getTargetName();
        String targetCurrencyCode = item.getTargetAccountCurrenctCode();
        // The amount is sent as String.valueOf(double), so 1500.0 becomes "1500.0" and 10000000.0
        // becomes "1.0E7". The EFT type, the "Transfer" description and the exchange id are the
        // same for every request.
        MTXBridgeRequestHelper.getInstance().requestEFT(String.valueOf(getIn().amount), targetBankCode, targetBankBranch,
                targetAccountNo, accountType, targetAccountName,
                targetCurrencyCode, getIn().date, EnumEFTType.Hesaba, "Transfer",
                getIn().approveType, EnumExchangeID.ISE_Shares, new MTXBridgeListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A successful response is passed through unchanged.
                        interactionResultListener.onResult(new InteractionResult<>(response));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        // Errors still reach the same listener, wrapped after exceptionHandler has
                        // processed them.
                        interactionResultListener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                });
    }

    // Request Definition
    public static class Request {

        /**
         * All four fields are set once in the constructor and read directly by execute through
         * getIn().
         */
        private final MoneyTransferItem transferItem;
        private final Calendar date;
        /**
         * Held as a double and only turned into text when the request is sent in execute.
         */
        private final double amount;
        private final EnumEFTApproveType approveType;

        public Request(MoneyTransferItem transferItem, Calendar date, double amount, EnumEFTApproveType approveType) {
            this.transferItem = transferItem;
            this.date = date;
            this.amount = amount;
            this.approveType = approveType;
        }

    }
}
