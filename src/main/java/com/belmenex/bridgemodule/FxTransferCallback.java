/*
 * Returns the outcome of an FX transfer to the caller's listener by passing each response to
 * ResponseHelper.handleResponse with an inner listener that records the reply's session key on
 * MTXBridgeManager and returns the data. The eleven request arguments are held in final fields so
 * resend can repeat helper.requestFXTransfer with identical values and the same listener. A call
 * that fails without a response is handed to ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumFXActionType;
import com.belmenex.bridgemodule.enums.EnumFXCurrType;
import com.belmenex.bridgemodule.enums.EnumFXTransferType;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestFXTransfer. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class FxTransferCallback implements Callback<BaseResponse> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<BaseResponse> listener;
    final EnumFXTransferType transferType;
    final EnumFXActionType fxActionType;
    /**
     * The amount stays the string the caller gave and is resent unchanged, with no parsing here.
     */
    final String quantity;
    final EnumFXCurrType fxCurrType;
    final String accountId;
    final EnumExchangeID exchangeID;
    final String description;
    final String targetBankCode;
    final String targetBranchCode;
    final String targetAccountNo;
    final String accountOwner;

    /**
     * The constructor order matches requestFXTransfer's, except that the listener comes second
     * here and last there.
     */
    FxTransferCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<BaseResponse> listener, EnumFXTransferType transferType, EnumFXActionType fxActionType, String quantity, EnumFXCurrType fxCurrType, String accountId, EnumExchangeID exchangeID, String description, String targetBankCode, String targetBranchCode, String targetAccountNo, String accountOwner) {
        this.helper = helper;
        this.listener = listener;
        this.transferType = transferType;
        this.fxActionType = fxActionType;
        this.quantity = quantity;
        this.fxCurrType = fxCurrType;
        this.accountId = accountId;
        this.exchangeID = exchangeID;
        this.description = description;
        this.targetBankCode = targetBankCode;
        this.targetBranchCode = targetBranchCode;
        this.targetAccountNo = targetAccountNo;
        this.accountOwner = accountOwner;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // A reply with a null or empty key leaves the stored session key unchanged.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Resending reuses the original listener, so the repeated request reports to the
                // same caller.
                helper.requestFXTransfer(transferType, fxActionType, quantity, fxCurrType, accountId, exchangeID, description, targetBankCode, targetBranchCode, targetAccountNo, accountOwner, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
