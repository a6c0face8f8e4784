/*
 * Declares the Retrofit calls used to reach the bridge. All but the last two share one address, a
 * form post to the base URL, and differ only in the fields of the map and in the class the reply
 * body is decoded into. The caller chooses the operation through the MsgType entry it puts in the
 * map. A map built for one operation but passed to a method with a different reply type is still
 * sent, and its reply is decoded into that method's class. Retrofit rejects a null map, or a null
 * key or value inside it, with IllegalArgumentException when it builds the request. Each returned
 * Call runs once, through execute or enqueue; clone it to retry.
 */
package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.data.models.DateResponse;
import com.belmenex.bridgemodule.data.models.accountfx.MTXBridgeFXAccountListResponse;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceList;
import com.belmenex.bridgemodule.data.models.collaterallist.MTXBridgeCollateralList;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeBanks;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeBranchs;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTList;
import com.belmenex.bridgemodule.data.models.marketlist.MTXBridgeMarketList;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.data.models.namelist.MtxSymbolNameList;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeSecurityList;
import com.belmenex.bridgemodule.data.models.tokenList.MTXBridgeTokenListResponse;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The bridge operations of MTXBridgeRequestHelper. Every one is a form post to the bridge URL itself;
 * the MsgType field of the map picks the operation, so only the map and the reply type differ.
 */
public interface MTXBridgeRequestInterface {

    /**
     * The reply stays an untyped Gson JsonObject, so callers read its members by name instead of
     * through a model class.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<JsonObject> getExtract(@FieldMap Map<String, String> map);

    /**
     * Shares MTXBridgeSecurityList with requestSecurityList; only the MsgType in the map tells the
     * two requests apart on the wire.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeSecurityList> requestMarketData(@FieldMap Map<String, String> map);

    /**
     * Shares MTXBridgeOrderList with requestParkOrders, so both lists can go through the same
     * handling.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeOrderList> requestOrderList(@FieldMap Map<String, String> map);

    /**
     * Balances decode into MTXBridgeBalanceList; the account or filter fields travel in the map
     * like every other parameter.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeBalanceList> requestBalanceList(@FieldMap Map<String, String> map);

    /**
     * Branch lists have their own MTXBridgeBranchs type, separate from the bank list that
     * requestEFTBankList returns.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeBranchs> requestBankBranchList(@FieldMap Map<String, String> map);

    /**
     * City and country lists both decode into CountryOrCityList; the map alone decides which list
     * comes back.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<CountryOrCityList> requestCityList(@FieldMap Map<String, String> map);

    /**
     * Reply decoded into MTXBridgeConfiguration.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeConfiguration> requestMTXBridgeConfiguration(@FieldMap Map<String, String> map);

    /**
     * Same reply class as requestCityList.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<CountryOrCityList> requestCountryList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<CustomerRepresentativeResponse> requestCustomerRepresentative(@FieldMap Map<String, String> map);

    /**
     * Reply decoded into DateResponse.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<DateResponse> requestDateInformation(@FieldMap Map<String, String> map);

    /**
     * Typed as the common BaseResponse, so the caller sees only the fields that BaseResponse
     * declares, whatever else the bridge sends.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestEFT(@FieldMap Map<String, String> map);

    /**
     * Bank list for EFT, decoded into MTXBridgeBanks; requestBankBranchList returns the branches.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeBanks> requestEFTBankList(@FieldMap Map<String, String> map);

    /**
     * Limit parameters for EFT, with their own reply class.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeEFTLimitParams> requestEFTLimitParams(@FieldMap Map<String, String> map);

    /**
     * Past EFT records decoded into MTXBridgeEFTList.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeEFTList> requestEFTList(@FieldMap Map<String, String> map);

    /**
     * Returns a bare BaseResponse, so only its common fields tell the caller the outcome.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestEcho(@FieldMap Map<String, String> map);

    /**
     * Left as a raw JsonObject, like getExtract and requestSendingExtractAsAnEmail.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<JsonObject> requestEntityGroups(@FieldMap Map<String, String> map);

    /**
     * FX accounts come back as MTXBridgeFXAccountListResponse, not as the plain balance list.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeFXAccountListResponse> requestFXAccountList(@FieldMap Map<String, String> map);

    /**
     * One of three collateral calls that decode into MTXBridgeCollateralList, together with
     * requestInitialCollateral and requestCollateral_Inquiry.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeCollateralList> requestFXCollateral_Inquiry(@FieldMap Map<String, String> map);

    /**
     * An action call whose outcome is read from BaseResponse only.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestFXTransfer(@FieldMap Map<String, String> map);

    /**
     * Reply is only a BaseResponse, so any value the caller needs has to be declared on that
     * class.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestHashKey(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeCollateralList> requestInitialCollateral(@FieldMap Map<String, String> map);

    /**
     * Reply decoded into MTXBridgeMarketList.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeMarketList> requestMarketList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestMoneyTransferCancel(@FieldMap Map<String, String> map);

    /**
     * Same MoneyTransferResponse class that DenizMoneyTransferRetrofitInterface uses for accounts
     * and balances.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MoneyTransferResponse> requestMoneyTransferRecords(@FieldMap Map<String, String> map);

    /**
     * requestNewOrderProcess, requestOrderCancelProcess and requestOrderModifyProcess all decode
     * into MTXBridgeOrderResponseData, so one result handler can serve all three.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeOrderResponseData> requestNewOrderProcess(@FieldMap Map<String, String> map);

    /**
     * Same UserResult reply class as LoginRetrofitInterface.saveUser, declared here separately.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<UserResult> requestNewUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestPhoneVerification(@FieldMap Map<String, String> map);

    /**
     * Report data decoded into MTXBridgeReports.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeReports> requestReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeSecurityList> requestSecurityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestSmsVerification(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MtxSymbolNameList> requestSymbolNameList(@FieldMap Map<String, String> map);

    /**
     * Token list decoded into MTXBridgeTokenListResponse.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeTokenListResponse> requestTokenList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> transferViopGuarantee(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestChangePassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeCollateralList> requestCollateral_Inquiry(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeOrderResponseData> requestOrderCancelProcess(@FieldMap Map<String, String> map);

    /**
     * Positions decoded into MTXBridgePositionList.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgePositionList> requestPositionList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeOrderResponseData> requestOrderModifyProcess(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<JsonObject> requestSendingExtractAsAnEmail(@FieldMap Map<String, String> map);

    /**
     * The reply is declared as a single NotificationListResponseItem, not as a list type.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<NotificationListResponseItem> requestNotificationList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestNotificationProcess(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeOrderList> requestParkOrders(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestParkTransaction(@FieldMap Map<String, String> map);

    /**
     * Like the notification list, typed as a single item class.
     */
    @FormUrlEncoded
    @POST(" ")
    Call<RiskMessageResponseItem> requestRiskMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestCustomerApply(@FieldMap Map<String, String> map);

    /**
     * Posts the form to an arbitrary full URL and returns the raw body.
     */
    @FormUrlEncoded
    @POST
    Call<String> requestGeneralStringFullUrl(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Day prices of a symbol from the price-info service; source names the data source.
     */
    @GET(" ")
    Call<JsonElement> priceRequest(@Query("symbol") String symbol, @Query("source") String source);
}
