/*
 * Carries the outcome of an EFT request back to the caller's listener, passing each HTTP response
 * to ResponseHelper.handleResponse with an inner listener that records the reply's session key on
 * MTXBridgeManager and returns the data. Every argument of requestEFT is held in a final field so
 * resend can repeat helper.requestEFT with the same values and the same listener. Calls that fail
 * without a response are reported through ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumEFTAccountType;
import com.belmenex.bridgemodule.enums.EnumEFTApproveType;
import com.belmenex.bridgemodule.enums.EnumEFTType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import java.util.Calendar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestEFT. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class EftCallback implements Callback<BaseResponse> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<BaseResponse> listener;
    final String iban;
    final String bankCode;
    final String branchCode;
    final String accountNumber;
    final EnumEFTAccountType accountCurrency;
    final String ibanOwnerName;
    final String diaryReference;
    /**
     * The Calendar is stored by reference, not copied here, and that same object is passed to
     * requestEFT on resend.
     */
    final Calendar expireDate;
    final EnumEFTType accountDetail;
    final String description;
    final EnumEFTApproveType approve;
    final EnumExchangeID exchangeID;

    /**
     * The parameter order differs from requestEFT's, which takes the listener last; resend maps
     * each field back into its own position.
     */
    EftCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<BaseResponse> listener, String iban, String bankCode, String branchCode, String accountNumber, EnumEFTAccountType accountCurrency, String ibanOwnerName, String diaryReference, Calendar expireDate, EnumEFTType accountDetail, String description, EnumEFTApproveType approve, EnumExchangeID exchangeID) {
        this.helper = helper;
        this.listener = listener;
        this.iban = iban;
        this.bankCode = bankCode;
        this.branchCode = branchCode;
        this.accountNumber = accountNumber;
        this.accountCurrency = accountCurrency;
        this.ibanOwnerName = ibanOwnerName;
        this.diaryReference = diaryReference;
        this.expireDate = expireDate;
        this.accountDetail = accountDetail;
        this.description = description;
        this.approve = approve;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // A null or empty key in the reply keeps the session key already stored.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The resent request reuses the original listener, so its result reaches the same
                // caller.
                helper.requestEFT(iban, bankCode, branchCode, accountNumber, accountCurrency, ibanOwnerName, diaryReference, expireDate, accountDetail, description, approve, exchangeID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
