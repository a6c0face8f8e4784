/*
 * Builds and sends the bridge requests offered by this class. Most request methods start from a
 * default query map for a short message-type code, such as "D" in requestNewOrderProcess or "R" in
 * requestReport, then add exchange, account and request fields and enqueue a Retrofit call. The
 * callback hands the reply to an MTXBridgeListener through ResponseHelper. MTXBridgeManager is the
 * shared state: it supplies base URLs, the selected account for each exchange and the session key,
 * and many callbacks write the session key from the reply back into it. Requests handled by the
 * separate callback classes keep their original arguments, so an inner listener can call the same
 * method again. The interceptor, timeout and encoding setters pass through to
 * BridgeRetrofitInstanceManager, which supplies the Retrofit instance behind every request here.
 */
package com.belmenex.bridgemodule;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belmenex.bridgemodule.data.ExtractItem;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.data.models.DateResponse;
import com.belmenex.bridgemodule.data.models.ExtractType;
import com.belmenex.bridgemodule.data.models.accountfx.MTXBridgeFXAccountListResponse;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceList;
import com.belmenex.bridgemodule.data.models.collaterallist.MTXBridgeCollateralList;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;
import com.belmenex.bridgemodule.data.models.configuration.MtxBridgePriceData;
import com.belmenex.bridgemodule.data.models.countorcitylist.AreaCodeList;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeBanks;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeBranchs;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTList;
import com.belmenex.bridgemodule.data.models.entitygroup.EntityGroupType;
import com.belmenex.bridgemodule.data.models.entitygroup.MTXEntityGroup;
import com.belmenex.bridgemodule.data.models.entitygroup.MTXEntityGroupUnderlyingSymbol;
import com.belmenex.bridgemodule.data.models.entitygroup.MTXEntitySubGroup;
import com.belmenex.bridgemodule.data.models.marketlist.MTXBridgeMarketList;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.data.models.namelist.MtxSymbolNameList;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeContractItem;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeSecurityList;
import com.belmenex.bridgemodule.data.models.tokenList.MTXBridgeTokenListResponse;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumEFTAccountType;
import com.belmenex.bridgemodule.enums.EnumEFTApproveType;
import com.belmenex.bridgemodule.enums.EnumEFTType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumFXActionType;
import com.belmenex.bridgemodule.enums.EnumFXCurrType;
import com.belmenex.bridgemodule.enums.EnumFXTransferType;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.ViopTransferType;
import com.belmenex.bridgemodule.exceptions.ServiceMessageError;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.requests.ChangePasswordRequests;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;
import com.belmenex.bridgemodule.requests.DefaultUserSettingRequests;
import com.belmenex.bridgemodule.requests.DemoUserRequests;
import com.belmenex.bridgemodule.requests.IngMoneyTransferRequests;
import com.belmenex.bridgemodule.requests.LogoutRequests;
import com.belmenex.bridgemodule.requests.NotificationCenterRequests;
import com.belmenex.bridgemodule.requests.ParkOrderRequests;
import com.belmenex.bridgemodule.requests.ReportRequests;
import com.belmenex.bridgemodule.requests.RiskRequests;
import com.belmenex.bridgemodule.requests.login.LoginRequests;
import com.belmenex.bridgemodule.retrofit_interfaces.MTXBridgeRequestInterface;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTXBridgeRequestHelper {

    /**
     * Created lazily; getInstance is the only place it is assigned.
     */
    private static MTXBridgeRequestHelper instance;
    /**
     * Sent as CDS by the four-argument requestCollateral_Inquiry. It stays "." until setCds
     * replaces it. requestReport sends its own cds argument instead, because that parameter
     * shadows this field.
     */
    private String cds = ".";

    /**
     * The first call creates the helper and also calls MTXBridgeManager.getInstance(), so the
     * manager exists before any request reads URLs, accounts or the session key from it. Later
     * calls return the same object.
     */
    public static MTXBridgeRequestHelper getInstance() {
        if (instance == null) {
            instance = new MTXBridgeRequestHelper();
            MTXBridgeManager.getInstance();
        }
        return instance;
    }

    /**
     * The interceptor is registered under the identifier on the shared Retrofit manager.
     * createRequestInterface takes every client from that manager, so the interceptor reaches the
     * requests this helper builds.
     */
    public void addInterceptor(String identifier, Interceptor interceptor) {
        BridgeRetrofitInstanceManager.INSTANCE.addInterceptor(identifier, interceptor);
    }

    /**
     * Accessors like this one return the singleton of another request group, so callers can reach
     * those request families through this helper.
     */
    public ClientConfigurationResquests getClientConfigurationResquests() {
        return ClientConfigurationResquests.getInstance();
    }

    public DefaultUserSettingRequests getDefaultUserSettingRequests() {
        return DefaultUserSettingRequests.getInstance();
    }

    public DemoUserRequests getDemoUserRequests() {
        return DemoUserRequests.getInstance();
    }

    /**
     * Fetches an extract ("R") for the selected account of the exchange, with both dates sent as
     * eight digits, year then month then day. The reply is read as raw JSON rather than a model
     * class, so that the variable columns can be turned into headers and rows of an ExtractItem.
     */
    public void getExtract(Calendar beginDate, Calendar endDate, EnumExchangeID exchangeID, ExtractType extractType,
                           String symbol, final com.belmenex.bridgemodule.data.MTXBridgeListener<ExtractItem> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        // No locale is given, so the format follows the device default locale; only digits are
        // produced for this pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String fromString = dateFormat.format(beginDate.getTime());
        String toString = dateFormat.format(endDate.getTime());


        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("R");
        parameterMap.put("SubType", extractType.getReportType());
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        // The account is whichever one MTXBridgeManager has selected for this exchange at call
        // time, not one passed by the caller.
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));
        parameterMap.put("StartDate", fromString);
        parameterMap.put("EndDate", toString);

        // Symbol is optional; null leaves the key out entirely. An empty string is still sent.
        if (symbol != null)
            parameterMap.put("Symbol", symbol);

        final Callback<JsonObject> bridgeCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject jsonObject = response.body();
                    // Success is read from Result.State. A null body, or a missing Result, State
                    // or Item, throws inside the try and is reported through the catch, so the
                    // listener never gets partial data.
                    if (jsonObject.get("Result").getAsJsonObject().get("State").getAsBoolean()) {
                        // The refreshed session key is stored before the rows are parsed, so it is
                        // kept even if a later cell fails to parse.
                        MTXBridgeManager.getInstance().setSessionKey(jsonObject.get("Result").getAsJsonObject().get("SessionKey").getAsString());

                        JsonArray jsonArray = jsonObject.get("Item").getAsJsonArray();

                        ExtractItem extractItem = new ExtractItem();
                        ArrayList<ArrayList<String>> rowList = new ArrayList<>();

                        // The first Item's Fields become the headers and each later Item becomes
                        // one row. For example, three Items give one header list and two rows. An
                        // empty Item array never calls setHeaders and passes an empty row list.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonArray subArray = jsonArray.get(i).getAsJsonObject().get("Fields").getAsJsonArray();
                            ArrayList<String> row = new ArrayList<>();
                            for (int k = 0; k < subArray.size(); k++) {
                                // Each cell is read with getAsString, so a JSON null or object
                                // cell throws and the whole extract is reported as an error.
                                row.add(subArray.get(k).getAsString());
                            }
                            if (i == 0) {
                                extractItem.setHeaders(row);
                            } else
                                rowList.add(row);
                        }
                        extractItem.setRowData(rowList);
                        listener.onSuccess(extractItem);
                    } else {
                        // A false State carries its reason in Result.Description. That reason is
                        // wrapped together with the HTTP response into a ServiceMessageError, so
                        // the listener can see both.
                        String errorMessage = jsonObject.get("Result").getAsJsonObject().get("Description").getAsString();
                        ServiceMessageError serviceMessageError = new ServiceMessageError(errorMessage, response);
                        ResponseHelper.handleError(serviceMessageError, listener);
                    }
                } catch (Exception e) {
                    ResponseHelper.handleError(e, listener);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        requestInterface.getExtract(parameterMap).enqueue(bridgeCallback);
    }

    public IngMoneyTransferRequests getIngMoneyTransferRequests() {
        return IngMoneyTransferRequests.getInstance();
    }

    public LoginRequests getLoginRequests() {
        return LoginRequests.getInstance();
    }

    public LogoutRequests getLogoutRequests() {
        return LogoutRequests.getInstance();
    }

    /**
     * Uses the same "x" message type as requestSecurityList but asks for a single symbol.
     * SessionKey is set explicitly, and the account is always the one selected for ISE_Futures,
     * whichever exchange the symbol belongs to.
     */
    public void getMarketData(String symbol, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeSecurityList> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("x");
        parameterMap.put("Symbol", symbol);

        parameterMap.put("SessionKey", MTXBridgeManager.getInstance().getSessionKey());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(EnumExchangeID.ISE_Futures.getStringValue()));

        final Callback<MTXBridgeSecurityList> bridgeCallback = new Callback<MTXBridgeSecurityList>() {
            @Override
            public void onResponse(Call<MTXBridgeSecurityList> call, Response<MTXBridgeSecurityList> response) {
                // handleResponse gets a lambda that stores the session key from the reply and
                // returns the list unchanged.
                ResponseHelper.handleResponse(response, listener, bridgeSecurityList -> {
                    MTXBridgeManager.getInstance().setSessionKey(bridgeSecurityList.getResult().getSessionKey());
                    return bridgeSecurityList;
                });
            }

            @Override
            public void onFailure(Call<MTXBridgeSecurityList> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        requestInterface.requestMarketData(parameterMap).enqueue(bridgeCallback);
    }

    public NotificationCenterRequests getNotificationCenterRequests() {
        return NotificationCenterRequests.getInstance();
    }

    public ParkOrderRequests getParkOrderRequests() {
        return ParkOrderRequests.getInstance();
    }

    public ChangePasswordRequests getPasswordRequests() {
        return ChangePasswordRequests.getInstance();
    }

    public ReportRequests getReportRequests() {
        return ReportRequests.getInstance();
    }

    public RiskRequests getRiskRequests() {
        return RiskRequests.getInstance();
    }

    /**
     * Lists ISE_Shares orders with the "AFp" message type. Both the account and the exchange are
     * fixed to the shares side, and FortyDaysOrderListCallback receives this helper and the
     * listener.
     */
    public void request40DaysOrderList(final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderList> listener) {
        MTXBridgeManager mtxBridgeManager = MTXBridgeManager.getInstance();
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final String hisseAccountID = mtxBridgeManager.findSelectedExchangeAccountId(EnumExchangeID.ISE_Shares.getStringValue());

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("AFp");
        parameterMap.put("AccountID", hisseAccountID);
        parameterMap.put("ExchangeID", EnumExchangeID.ISE_Shares.getStringValue());

        final Callback<MTXBridgeOrderList> bridgeCallback = new FortyDaysOrderListCallback(this, listener);

        requestInterface.requestOrderList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Balance list ("t6") for the given exchange and its selected account. The callback receives
     * the exchange together with the listener.
     */
    public void requestBalanceList(EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeBalanceList> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t6");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));

        BalanceListCallback bridgeCallback = new BalanceListCallback(this, listener, exchangeID);

        requestInterface.requestBalanceList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Bank branch list ("t2"). The bank ID is sent as Filter in plain decimal text, e.g. 12
     * becomes "12". The callback keeps the bank ID and exchange.
     */
    public void requestBankBranchList(final int bankID, EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeBranchs> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t2");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));
        parameterMap.put("Filter", String.valueOf(bankID));

        final Callback<MTXBridgeBranchs> bridgeCallback = new BankBranchListCallback(this, listener, bankID, exchangeID);

        requestInterface.requestBankBranchList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Shortcut that passes null for username, action and handlInst. The full overload turns these
     * into an empty NewUsername, Action "OPTCP:1" and HandlInst "0".
     */
    public void requestChangePassword(String newPassword, com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> requestCompletion) {
        this.requestChangePassword(null, newPassword, null, null, requestCompletion);
    }

    /**
     * City list ("t9") with the given ID as Filter and a fixed ISE_Shares exchange. It goes to the
     * service URL, while requestCountryList goes to the Havuz URL.
     */
    public void requestCityList(final int cityID, final com.belmenex.bridgemodule.data.MTXBridgeListener<CountryOrCityList> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t9");
        parameterMap.put("Filter", String.valueOf(cityID));
        parameterMap.put("ExchangeID", EnumExchangeID.ISE_Shares.getStringValue());

        final Callback<CountryOrCityList> bridgeCallback = new Callback<CountryOrCityList>() {

            @Override
            public void onResponse(Call<CountryOrCityList> call, Response<CountryOrCityList> response) {
                ResponseHelper.handleResponse(response, listener, countryOrCityList -> {
                    // Keep only the area codes of type "G".
                    Iterator iterateList = countryOrCityList.getAreaCodeList().iterator();
                    // Entries are removed through the iterator rather than the list, which avoids
                    // ConcurrentModificationException while walking it. The same list object, now
                    // filtered, is returned.
                    while (iterateList.hasNext()) {
                        AreaCodeList areaCode = (AreaCodeList) iterateList.next();
                        // getType().equals is called on each entry, so every area code must carry
                        // a type for this filter to finish.
                        if (!areaCode.getType().equals("G"))
                            iterateList.remove();
                    }
                    return countryOrCityList;

                });
            }

            @Override
            public void onFailure(Call<CountryOrCityList> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        getServiceRequestInterface().requestCityList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Delegates with a null account ID, so the full overload falls back to the selected account
     * for the exchange.
     */
    public void requestCollateral_Inquiry(String exchangeID, AccountInfoActionType accountPageType, com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeCollateralList> listener) {
        this.requestCollateral_Inquiry(exchangeID, null, accountPageType, listener);
    }

    /**
     * Fetches the client configuration ("C1"). The lambda stores it in MTXBridgeManager and
     * returns it unchanged, so later code reading the manager finds the new configuration.
     */
    public void requestConfiguration(final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeConfiguration> listener) {
        final Callback<MTXBridgeConfiguration> bridgeCallback = new Callback<MTXBridgeConfiguration>() {
            @Override
            public void onResponse(Call<MTXBridgeConfiguration> call, Response<MTXBridgeConfiguration> response) {
                ResponseHelper.handleResponse(response, listener, bridgeConfiguration -> {
                    MTXBridgeManager.getInstance().setConfiguration(bridgeConfiguration);
                    return bridgeConfiguration;
                });
            }

            @Override
            public void onFailure(Call<MTXBridgeConfiguration> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        // The "C1" map gets no exchange or account fields; only the defaults from
        // getDefaultQueryMap are sent.
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("C1");

        getServiceRequestInterface().requestMTXBridgeConfiguration(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Country list ("t8"). Unlike the city list, it goes to the Havuz URL, and the reply is passed
     * on unchanged without storing a session key.
     */
    public void requestCountryList(final com.belmenex.bridgemodule.data.MTXBridgeListener<CountryOrCityList> listener) {

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t8");
        parameterMap.put("ExchangeID", EnumExchangeID.ISE_Shares.getStringValue());

        final Callback<CountryOrCityList> bridgeCallback = new Callback<CountryOrCityList>() {

            @Override
            public void onResponse(Call<CountryOrCityList> call, Response<CountryOrCityList> response) {
                ResponseHelper.handleResponse(response, listener, bridgeCountryList -> bridgeCountryList);
            }

            @Override
            public void onFailure(Call<CountryOrCityList> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        // The Havuz request interface is built from MTXBridgeManager's Havuz URL read at this
        // moment.
        getHavuzRequestInterface().requestCountryList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Sends fixed values ExchangeID "4" and ETX "1" whatever exchange is selected, and adds no
     * AccountID. CustomerRepresentativeCallback receives only this helper and the listener.
     */
    public void requestCustomerRepresentative(final com.belmenex.bridgemodule.data.MTXBridgeListener<CustomerRepresentativeResponse> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("Id");
        parameterMap.put("ExchangeID", "4");
        parameterMap.put("ETX", "1");

        CustomerRepresentativeCallback bridgeCallback = new CustomerRepresentativeCallback(this, listener);

        getServiceRequestInterface().requestCustomerRepresentative(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Only the parameter map of the login-specific ReturnType is used here; the base URL is picked
     * below by login type.
     */
    public void requestDateInformation(final LoginType loginType, final com.belmenex.bridgemodule.data.MTXBridgeListener<DateResponse> listener) {
        ReturnType type = ParameterMapHelpers.getLoginParameterMapAndUrl(loginType, "U");

        final Callback<DateResponse> bridgeCallback = new Callback<DateResponse>() {
            @Override
            public void onResponse(Call<DateResponse> call, Response<DateResponse> response) {
                ResponseHelper.handleResponse(response, listener, dateResponse -> dateResponse);
            }

            @Override
            public void onFailure(Call<DateResponse> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        // A KURUM login goes to the service URL. Every other login type, handled by the else
        // branch, goes to the Havuz URL.
        if (loginType == LoginType.KURUM) {
            getServiceRequestInterface().requestDateInformation(type.getParametersMap()).enqueue(bridgeCallback);
        } else {
            getHavuzRequestInterface().requestDateInformation(type.getParametersMap()).enqueue(bridgeCallback);
        }

    }

    /**
     * Sends an EFT request ("t3") from the selected account of the exchange. The IBAN goes under
     * the key held in Param_EFT_Quantitiy and the owner name under Param_EFT_LastName. The
     * transfer type, description and approval action come from their enums and strings.
     */
    public void requestEFT(String iban, final String bankCode, final String branchCode, final String accountNumber, final EnumEFTAccountType accountCurrency,
                           String ibanOwnerName, String diaryReference, Calendar expireDate, EnumEFTType accountDetail, String description,
                           EnumEFTApproveType approve, EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> requestCompletion) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t3");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));
        parameterMap.put(MTXBridgeParameters.Param_EFT_Quantitiy, iban);
        parameterMap.put(MTXBridgeParameters.Param_EFT_TargetBankCode, bankCode);
        parameterMap.put(MTXBridgeParameters.Param_EFT_TargetBankBranchCode, branchCode);
        parameterMap.put(MTXBridgeParameters.Param_EFT_TargetAccountNo, accountNumber);
        parameterMap.put(MTXBridgeParameters.Param_EFT_TargetAccountType, accountCurrency.getStringValue());
        parameterMap.put(MTXBridgeParameters.Param_EFT_LastName, ibanOwnerName);
        // SubType is sent only for a non-empty diary reference, so null and "" both leave it out.
        if (diaryReference != null && !diaryReference.isEmpty())
            parameterMap.put("SubType", diaryReference);

        // ExpireDate is optional. When present it is written as eight digits, year then month then
        // day, in the Turkish locale. When null, the key is not sent at all.
        if (expireDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", new Locale("tr", "TR"));
            parameterMap.put("ExpireDate", simpleDateFormat.format(expireDate.getTime()));
        }

        parameterMap.put("TransferType", accountDetail.getStringValue());
        parameterMap.put(MTXBridgeParameters.Param_EFT_Notification, description);
        parameterMap.put(MTXBridgeParameters.Param_EFT_Action, approve.getStringValue());

        // EftCallback receives every original argument alongside this helper and the listener, so
        // the request can be built again from the same inputs.
        EftCallback bridgeCallback = new EftCallback(this, requestCompletion, iban, bankCode, branchCode, accountNumber, accountCurrency, ibanOwnerName, diaryReference, expireDate, accountDetail, description, approve, exchangeID);

        requestInterface.requestEFT(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * EFT bank list ("t1") for the exchange's selected account.
     */
    public void requestEFTBankList(EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeBanks> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t1");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));

        EftBankListCallback bridgeCallback = new EftBankListCallback(this, listener, exchangeID);

        requestInterface.requestEFTBankList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * EFT limit parameters ("t5") for the exchange's selected account.
     */
    public void requestEFTLimitParams(EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeEFTLimitParams> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t5");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));

        EftLimitParamsCallback bridgeCallback = new EftLimitParamsCallback(this, listener, exchangeID);

        requestInterface.requestEFTLimitParams(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * EFT list ("t4") for the exchange's selected account; the callback keeps the exchange.
     */
    public void requestEFTList(EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeEFTList> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t4");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));

        EftListCallback bridgeCallback = new EftListCallback(this, listener, exchangeID);

        requestInterface.requestEFTList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Echo request ("echo") carrying the client order ID. The reply is passed through without
     * touching the session key.
     */
    public void requestEcho(String clOrdID, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("echo");
        parameterMap.put("ClOrdID", clOrdID);

        final Callback<BaseResponse> bridgeCallback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                ResponseHelper.handleResponse(response, requestCompletion, baseResponse -> baseResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        getServiceRequestInterface().requestEcho(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Loads entity groups ("x1") as raw JSON. It builds one MTXEntityGroup for each
     * EntityGroupType constant, in declaration order, even when that constant's array is empty.
     */
    public void requestEntityGroups(EnumExchangeID exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<ArrayList<MTXEntityGroup>> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("x1");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());

        final Callback<JsonObject> bridgeCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject jsonObject = response.body();
                    ArrayList<MTXEntityGroup> entityGroupArrayList = new ArrayList<>();
                    if (jsonObject.get("Result").getAsJsonObject().get("State").getAsBoolean()) {
                        MTXEntityGroup mtxEntityGroup;
                        // values() is called twice per pass, so the loop bound and the lookup both
                        // use the same declaration order of the enum.
                        for (int i = 0; i < EntityGroupType.values().length; i++) {
                            mtxEntityGroup = new MTXEntityGroup();
                            mtxEntityGroup.setEntityGroupEnum(EntityGroupType.values()[i]);

                            // If one group's array is missing, parseEntitySubGroups throws. The
                            // catch below then reports the whole request as failed, and no partial
                            // list is stored.
                            MTXEntityGroup entityGroup = parseEntitySubGroups(jsonObject, mtxEntityGroup);
                            entityGroupArrayList.add(entityGroup);
                        }
                        // The same list object is stored in MTXBridgeManager and then given to the
                        // listener, so both hold the same groups.
                        MTXBridgeManager.getInstance().setEntityGroups(entityGroupArrayList);
                        requestCompletion.onSuccess(entityGroupArrayList);
                    } else {
                        // A false State is reported with Result.Description as a
                        // ServiceMessageError. Neither the manager nor the listener receives any
                        // groups.
                        String errorMessage = jsonObject.get("Result").getAsJsonObject().get("Description").getAsString();
                        ServiceMessageError serviceMessageError = new ServiceMessageError(errorMessage, response);
                        ResponseHelper.handleError(serviceMessageError, requestCompletion);
                    }

                } catch (Exception e) {
                    ResponseHelper.handleError(e, requestCompletion);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        getServiceRequestInterface().requestEntityGroups(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Fills one group from the reply. The array named by the group's code lists its sub-groups,
     * and each sub-group collects every Item entry whose GroupCode matches. For example, groups 1
     * and 2 with Items coded 1, 1 and 2 give sub-group 1 two symbols and sub-group 2 one. The same
     * group object is returned after its sub-group list is set.
     */
    private MTXEntityGroup parseEntitySubGroups(JsonObject jsonObject, MTXEntityGroup mtxEntityGroup) {
        JsonArray items = jsonObject.getAsJsonArray("Item");
        ArrayList<MTXEntitySubGroup> mtxEntitySubGroupList = new ArrayList<>();
        // getAsJsonArray returns null for a missing key, so a reply without this group's array
        // throws at size(). A value that is not an array throws a cast error.
        JsonArray responseArray = jsonObject.getAsJsonArray(mtxEntityGroup.getEntityGroupEnum().getCode());
        for (int index = 0; index < responseArray.size(); index++) {
            MTXEntitySubGroup item = new MTXEntitySubGroup();
            item.setGroupCode(responseArray.get(index).getAsJsonObject().get("GroupCode").getAsInt());
            item.setGroupDescription(responseArray.get(index).getAsJsonObject().get("GroupDescription").getAsString());
            ArrayList<MTXEntityGroupUnderlyingSymbol> underlyingSymbolArrayList = new ArrayList<>();
            // Every sub-group scans the full Item array, so the work grows with the number of
            // sub-groups times the number of items. An Item whose code matches no listed group is
            // not used for this group.
            for (int k = 0; k < items.size(); k++) {
                JsonObject itemObject = items.get(k).getAsJsonObject();
                if (itemObject.get("GroupCode").getAsInt() == item.getGroupCode()) {
                    // Each matching Item is turned back into JSON text and parsed into
                    // MTXEntityGroupUnderlyingSymbol, with a new Gson instance per item.
                    underlyingSymbolArrayList.add(new Gson().fromJson(itemObject.toString(), MTXEntityGroupUnderlyingSymbol.class));
                }
            }
            item.setUnderlyingSymbolArrayList(underlyingSymbolArrayList);
            mtxEntitySubGroupList.add(item);
        }
        mtxEntityGroup.setMtxEntitySubGroups(mtxEntitySubGroupList);

        return mtxEntityGroup;
    }

    /**
     * FX account list ("Afx") with the fixed Filter "MDT:0" and no exchange or account fields.
     */
    public void requestFXAccountList(final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeFXAccountListResponse> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("Afx");
        parameterMap.put("Filter", "MDT:0");

        FxAccountListCallback bridgeCallback = new FxAccountListCallback(this, listener);

        getServiceRequestInterface().requestFXAccountList(parameterMap).enqueue(bridgeCallback);
    }

    public void requestFXCollateral_Inquiry(String exchangeID, String accountId, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeCollateralList> listener) {
        // Starts from the FX query map built for this account instead of the default map.
        // ExchangeID and AccountID then come straight from the arguments, without a
        // selected-account lookup.
        final Map<String, String> parameterMap = ParameterMapHelpers.getFXQueryMap("BB", accountId);

        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", accountId);

        FxCollateralInquiryCallback bridgeCallback = new FxCollateralInquiryCallback(this, listener, exchangeID, accountId);

        getServiceRequestInterface().requestFXCollateral_Inquiry(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * FX transfer ("t7"). The account goes out as UnitNumber rather than AccountID, and the
     * quantity goes under the Param_EFT_Quantitiy key. Filter "T" and HandlInst "1" are always
     * sent.
     */
    public void requestFXTransfer(final EnumFXTransferType transferType, EnumFXActionType fxActionType, final String quantity, EnumFXCurrType fxCurrType, final String accountId, final EnumExchangeID exchangeID, @Nullable String description, @Nullable String targetBankCode, @Nullable String targetBranchCode, @Nullable String targetAccountNo, @Nullable String accountOwner, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t7");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put(MTXBridgeParameters.Param_EFT_Quantitiy, quantity);
        parameterMap.put("Filter", "T");
        parameterMap.put("TransferType", transferType.getStringValue());
        parameterMap.put("Action", fxActionType.getStringValue());
        parameterMap.put(MTXBridgeParameters.Param_HandlInst, "1");
        parameterMap.put("SubType", fxCurrType.getStringValue());
        parameterMap.put("UnitNumber", accountId);

        // Each optional field is added only when non-null; an empty string is still sent as an
        // empty value. The account owner goes under "LastName".
        if (description != null)
            parameterMap.put(MTXBridgeParameters.Param_EFT_Notification, description);

        if (targetBankCode != null)
            parameterMap.put(MTXBridgeParameters.Param_EFT_TargetBankCode, targetBankCode);

        if (targetBranchCode != null)
            parameterMap.put(MTXBridgeParameters.Param_EFT_TargetBankBranchCode, targetBranchCode);

        if (targetAccountNo != null)
            parameterMap.put(MTXBridgeParameters.Param_EFT_TargetAccountNo, targetAccountNo);

        if (accountOwner != null)
            parameterMap.put("LastName", accountOwner);

        // The callback gets every argument, including the nullable ones, so the transfer can be
        // built again with the same optional fields.
        FxTransferCallback bridgeCallback = new FxTransferCallback(this,
                listener,
                transferType,
                fxActionType,
                quantity,
                fxCurrType,
                accountId,
                exchangeID,
                description,
                targetBankCode,
                targetBranchCode,
                targetAccountNo,
                accountOwner);

        getServiceRequestInterface().requestFXTransfer(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Sends a request to any full URL with the caller's parameters and reads the body as text. A
     * Retrofit instance for that URL is taken from the shared manager each time. responseClass
     * decides what the listener gets: String.class passes the raw text on, and any other class is
     * parsed from it with Gson.
     */
    public void requestGeneralFullUrl(final com.belmenex.bridgemodule.data.MTXBridgeListener listener, final Class responseClass, Map<String, String> parameters, String fullUrl) {
        MTXBridgeRequestInterface requestInterface = createRequestInterface(fullUrl);
        Callback<String> bridgeCallback = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Every HTTP status reaches this method; a non-2xx status is reported as an error.
                if (!response.isSuccessful()) {
                    ResponseHelper.handleError(new IOException("HTTP " + response.code() + " " + response.message()), listener);
                    return;
                }
                if (!responseClass.equals(String.class)) {
                    Object parsed;
                    try {
                        // Gson returns null for a null or empty body, so such a reply still
                        // reaches onSuccess, as null. Malformed JSON throws and goes to
                        // handleError instead.
                        parsed = new Gson().fromJson(response.body(), responseClass);
                    } catch (Exception e) {
                        ResponseHelper.handleError(e, listener);
                        return;
                    }
                    listener.onSuccess(parsed);
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };
        requestInterface.requestGeneralStringFullUrl(fullUrl, parameters).enqueue(bridgeCallback);
    }

    /**
     * Requests a hash key ("C8") for an explicit account rather than the selected one. The
     * returned session key is stored through the two-argument setSessionKey with true.
     */
    public void requestHashKey(EnumExchangeID exchangeID, String accountID, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("C8");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", accountID);

        final Callback<BaseResponse> bridgeCallback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                ResponseHelper.handleResponse(response, listener, baseResponse -> {
                    MTXBridgeManager.getInstance().setSessionKey(baseResponse.getResult().getSessionKey(), true);
                    return baseResponse;
                });
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        getServiceRequestInterface().requestHashKey(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Blocking variant: execute() runs the call on the calling thread, and network failures
     * surface as IOException. The body is returned even when State is false. It is null when
     * Retrofit has no parsed body, e.g. on a non-2xx status. The session key is stored only for a
     * non-null body with a true State.
     */
    public BaseResponse requestHashKeySync(EnumExchangeID exchangeID, String accountID) throws IOException {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("C8");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", accountID);

        Response<BaseResponse> response = getServiceRequestInterface().requestHashKey(parameterMap).execute();
        BaseResponse baseResponse = response.body();
        if (baseResponse != null && baseResponse.getState()) {
            MTXBridgeManager.getInstance().setSessionKey(baseResponse.getSessionKey(), true);
        }
        return baseResponse;
    }

    /**
     * Initial collateral ("C9") for one symbol, sent as Filter, on the exchange's selected
     * account. The callback keeps the exchange and symbol.
     */
    public void requestInitialCollateral(String exchangeID, String symbol, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeCollateralList> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("C9");
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID));
        parameterMap.put("Filter", symbol);

        InitialCollateralCallback bridgeCallback = new InitialCollateralCallback(this, listener, exchangeID, symbol);

        getServiceRequestInterface().requestInitialCollateral(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Market list ("x0") for the exchange's selected account. The lambda stores the returned
     * session key.
     */
    public void requestMarketList(String exchangeID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeMarketList> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("x0");
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID));

        final Callback<MTXBridgeMarketList> bridgeCallback = new Callback<MTXBridgeMarketList>() {
            @Override
            public void onResponse(Call<MTXBridgeMarketList> call, Response<MTXBridgeMarketList> response) {
                ResponseHelper.handleResponse(response, requestCompletion, bridgeMarketList -> {
                    MTXBridgeManager.getInstance().setSessionKey(bridgeMarketList.getResult().getSessionKey());
                    return bridgeMarketList;
                });
            }

            @Override
            public void onFailure(Call<MTXBridgeMarketList> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        getServiceRequestInterface().requestMarketList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Cancels a money transfer ("t12") by order ID; the callback keeps the ID.
     */
    public void requestMoneyTransferCancel(String orderId, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t12");
        parameterMap.put("OrderID", orderId);

        MoneyTransferCancelCallback bridgeCallback = new MoneyTransferCancelCallback(this, listener, orderId);

        getServiceRequestInterface().requestMoneyTransferCancel(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Money transfer records ("t10") with only the default parameters.
     */
    public void requestMoneyTransferRecords(final com.belmenex.bridgemodule.data.MTXBridgeListener<MoneyTransferResponse> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t10");

        MoneyTransferRecordsCallback bridgeCallback = new MoneyTransferRecordsCallback(this, listener);

        getServiceRequestInterface().requestMoneyTransferRecords(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Builds a new order ("D") from the order item. The account is always the one selected for the
     * item's exchange, not one carried by the item. NewOrderCallback keeps the item.
     */
    public void requestNewOrderProcess(MTXBridgeOrderItem orderItem, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderResponseData> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("D");
        parameterMap.put("ClOrdID", orderItem.getID().getClOrdID());
        parameterMap.put("Side", orderItem.getSide());
        parameterMap.put("MarketCode", orderItem.getMarketCode());
        parameterMap.put("Symbol", orderItem.getSymbol());
        parameterMap.put("ExchangeID", orderItem.getExchangeId());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(orderItem.getExchangeId()));

        // Numeric fields become text by concatenation with "", so they are sent exactly as Java
        // prints them, e.g. a double limit price of 5 is sent as "5.0".
        parameterMap.put("PositionEffect", orderItem.getPositionEffect() + "");
        parameterMap.put("OrderType", orderItem.getOrderType() + "");
        parameterMap.put("LimitPrice", orderItem.getLimitPrice() + "");
        parameterMap.put("StopPrice", orderItem.getStopPx() + "");
        // Quantity is cut to a whole number: new BigDecimal followed by intValue drops the
        // fraction, e.g. 12.7 becomes 12. MaxFloor below is handled the same way.
        parameterMap.put("Quantity", (new BigDecimal(orderItem.getOrderQty()).intValue()) + "");
        parameterMap.put("TimeInForce", orderItem.getTimeInForce() + "");
        parameterMap.put("ExpireDate", orderItem.getExpireDate());
        parameterMap.put("TransactionType", orderItem.getTransactionType());
        // ParentRef is always present; an order without a parent sends an empty string.
        parameterMap.put("ParentRef", (orderItem.getID().getParentID() == null) ? "" : orderItem.getID().getParentID());
        parameterMap.put("MaxFloor", (new BigDecimal(orderItem.getMaxFloor()).intValue()) + "");

        // Stop-loss and take-profit prices are sent only when positive, so zero or a negative
        // value leaves the key out.
        if (orderItem.getSLPrice() > 0) {
            parameterMap.put("SLPrice", orderItem.getSLPrice() + "");
        }
        if (orderItem.getTPPrice() > 0) {
            parameterMap.put("TPPrice", orderItem.getTPPrice() + "");
        }

        if (orderItem.getRiskMessageKey() != null) {
            // The risk message key goes out under the literal key "9000".
            parameterMap.put("9000", orderItem.getRiskMessageKey());
        }
        if (orderItem.getTradingSessionId() != null) {
            parameterMap.put("TradingSessionId", orderItem.getTradingSessionId());
        }
        // Both trigger fields are put even when null; null values are left out as the map is sent.
        parameterMap.put(MTXBridgeParameters.Param_TriggerSymbol,orderItem.getTriggerSymbol());
        parameterMap.put(MTXBridgeParameters.Param_TriggerType,orderItem.getTriggerType());

        // PhoneNumber is filled from the manager's MatriksId only when that value is non-empty.
        if (!MTXBridgeManager.getInstance().getMatriksId().isEmpty())
            parameterMap.put("PhoneNumber", MTXBridgeManager.getInstance().getMatriksId());

        if (orderItem.getSubType() != null) {
            parameterMap.put("SubType", String.valueOf(orderItem.getSubType()));
        }

        if (orderItem.getNotificationParam() != null) {
            parameterMap.put("Notification", orderItem.getNotificationParam());
        }
        // For ISE_Shares orders carrying a non-empty trigger symbol, Filter "CON:1" is added. The
        // modify and cancel requests apply the same rule.
        if (orderItem.getExchangeId() != null && orderItem.getExchangeId().equals(EnumExchangeID.ISE_Shares.getStringValue())) {
            if (orderItem.getTriggerSymbol() != null && !orderItem.getTriggerSymbol().isEmpty()){
                parameterMap.put("Filter","CON:1");
            }
        }
        MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();
        Callback<MTXBridgeOrderResponseData> bridgeCallback = new NewOrderCallback(this, requestCompletion, orderItem);
        // This removes every null value put above, not only the trigger fields, e.g. a null
        // ExpireDate, TransactionType, Side or Symbol.
        parameterMap.values().removeIf(Objects::isNull);
        requestInterface.requestNewOrderProcess(parameterMap).enqueue(bridgeCallback);

    }

    /**
     * Registers a new user ("USERNEW"). Each text field is sent only when non-null and non-empty.
     * fid goes out as ExchangeID, zipCode under Param_ZipCode, and clCustomerInfo under HandlInst.
     */
    public void requestNewUser(String username, String lastName, String password, String email, String phoneNumber, int cityID, String address, String zipCode, String fid, int countryID, String customerNo, String clCustomerInfo, final com.belmenex.bridgemodule.data.MTXBridgeListener<UserResult> requestCompletion) {
        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("USERNEW");

        if (username != null && !username.isEmpty())
            parameterMap.put("Username", username);


        if (lastName != null && !lastName.isEmpty())
            parameterMap.put("LastName", lastName);


        if (email != null && !email.isEmpty())
            parameterMap.put("EmailAddress", email);

        if (phoneNumber != null && !phoneNumber.isEmpty())
            parameterMap.put("PhoneNumber", phoneNumber);

        if (address != null && !address.isEmpty())

            parameterMap.put("AddressLine1", address);

        if (fid != null && !fid.isEmpty())
            parameterMap.put("ExchangeID", fid);

        if (password != null && !password.isEmpty())
            parameterMap.put("Password", password);

        if (zipCode != null && !zipCode.isEmpty())
            parameterMap.put(MTXBridgeParameters.Param_ZipCode, zipCode);

        if (customerNo != null && !customerNo.isEmpty())
            parameterMap.put("CustomerNo", customerNo);

        try {
            // CityID and CountryID are always sent as decimal text, so 0 is sent as "0" rather
            // than left out.
            parameterMap.put("CityID", String.valueOf(cityID));
        } catch (Exception e) {
            parameterMap.put("CityID", "");
        }
        try {
            parameterMap.put("CountryID", String.valueOf(countryID));
        } catch (Exception e) {
            parameterMap.put("CountryID", "");
        }
        if (clCustomerInfo != null && !clCustomerInfo.isEmpty())
            parameterMap.put(MTXBridgeParameters.Param_HandlInst, clCustomerInfo);

        MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();
        Callback<UserResult> bridgeCallback = new Callback<UserResult>() {
            @Override
            public void onResponse(Call<UserResult> call, Response<UserResult> response) {
                // The user result is passed through unchanged; no session key is stored for this
                // request.
                ResponseHelper.handleResponse(response, requestCompletion, userResult -> userResult);
            }

            @Override
            public void onFailure(Call<UserResult> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        requestInterface.requestNewUser(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Delegates with a null action, which leaves Action out of the cancel map.
     */
    public void requestOrderCancelProcess(final String exchangeID, MTXBridgeOrderItem orderItem, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderResponseData> requestCompletion) {
        this.requestOrderCancelProcess(exchangeID, null, orderItem, requestCompletion);
    }

    /**
     * Delegates with a null authorization ID, so the selected account for the exchange is used.
     */
    public void requestOrderList(String exchangeID, ArrayList<String> authorizations, String startDate, String endDate,
                                 final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderList> requestCompletion) {
        this.requestOrderList(exchangeID, null, authorizations, startDate, endDate, requestCompletion);

    }

    /**
     * Delegates with null dates, so neither StartDate nor EndDate is sent.
     */
    public void requestOrderList(String exchangeID, ArrayList<String> authorizations, com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderList> requestCompletion) {
        this.requestOrderList(exchangeID, authorizations, null, null, requestCompletion);
    }

    /**
     * Delegates with no additional action, so the modify map gets no Action key.
     */
    public void requestOrderModifyProcess(final String exchangeID, MTXBridgeOrderItem orderItem, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderResponseData> requestCompletion) {
        this.requestOrderModifyProcess(exchangeID, orderItem, null, requestCompletion);
    }

    /**
     * Phone verification ("D3") for the given number. The reply is passed through unchanged.
     */
    public void requestPhoneVerification(String phoneNumber, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("D3");
        parameterMap.put("PhoneNumber", phoneNumber);

        final Callback<BaseResponse> bridgeCallback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                ResponseHelper.handleResponse(response, requestCompletion, baseResponse -> baseResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        getServiceRequestInterface().requestPhoneVerification(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Delegates with a null authorization ID, so the selected account for the exchange is used.
     */
    public void requestPositionList(String filter, String exchangeID, String reportType, String accountID,
                                    final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgePositionList> requestCompletion) {
        this.requestPositionList(filter, exchangeID, null, reportType, accountID, requestCompletion);
    }

    /**
     * Fetches price data for one symbol from the separate price-info URL, choosing the production
     * or test source with isProduction. The reply becomes an MtxBridgePriceData with a computed
     * price list.
     */
    public void requestPriceInfo(EnumExchangeID exchangeID, final MTXBridgeListener requestCompletion, String symbol, String marketCode, String transactionSide, boolean isProduction) {
        final Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    MtxBridgePriceData priceData = new MtxBridgePriceData();
                    if (response.body() != null) {
                        // The body is turned back into JSON text so it can be read with org.json
                        // instead of Gson.
                        String responseString = response.body().toString();

                        // All square brackets are stripped before parsing, so a reply wrapped as a
                        // one-element array, [{...}], is read as the single object inside.
                        JSONObject object = new JSONObject(responseString.replace("[", "").replace("]", ""));
                        priceData.setSymbol(symbol);
                        // Each key must be present with the right type. A missing key throws
                        // JSONException, and the listener gets an error instead of partial data.
                        priceData.setBruttakas(object.getBoolean("BRUTTAKAS"));
                        priceData.setBuy(object.getDouble("ALIS"));
                        priceData.setSell(object.getDouble("SATIS"));
                        priceData.setClose(object.getDouble("KAPANIS"));
                        priceData.setLow(object.getDouble("TABAN"));
                        priceData.setHigh(object.getDouble("TAVAN"));
                        priceData.setPriceStep(object.getDouble("FIYATADIMI"));
                        priceData.setPreviousClosing(object.getDouble("DUNKUKAPANIS"));

                        ArrayList<Double> priceList;
                        // ISE_Futures prices go to the VIOP price-list builder. Any other exchange
                        // uses the ISE builder, which also takes the market code.
                        if (exchangeID == EnumExchangeID.ISE_Futures) {
                            ArrayList<MTXBridgeContractItem> viopSymbolList = MTXBridgeManager.getInstance().getViopSymbolList();
                            for (MTXBridgeContractItem item : viopSymbolList) {
                                if (item.getSymbolCode().equals(symbol)) {
                                    break;
                                }
                            }
                            priceList = MTXBridgeManager.getInstance().getPriceListViop(priceData);
                        } else {
                            priceList = MTXBridgeManager.getInstance().getPriceListIse(marketCode, priceData);
                        }
                        priceData.setPriceList(priceList);
                        // The text kept here is the original reply, brackets included, not the
                        // stripped string that was parsed.
                        priceData.setPriceDataString(responseString);
                    } else {
                        // A null body still counts as success, with an empty price list and no
                        // other fields set.
                        priceData.setPriceList(new ArrayList<>());
                    }
                    requestCompletion.onSuccess(priceData);
                } catch (Exception e) {
                    ResponseHelper.handleError(e, requestCompletion);
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        // The request interface is built from getPriceInfoUrl on every call, so a changed URL
        // applies to the next request.
        MTXBridgeRequestInterface requestInterface = createRequestInterface(MTXBridgeManager.getInstance().getPriceInfoUrl());
        requestInterface.priceRequest(symbol, isProduction ? "MOBILEONLINEDATA" : "MOBILEONLINEDATATEST").enqueue(callback);
    }

    /**
     * Generic report ("R"). A non-empty accountID is used as given; a null or empty one falls back
     * to the exchange's selected account.
     */
    public void requestReport(String exchangeID, String accountID, Date begin, Date end, String symbol, EnumTransactionSide transactionSide, String filter, String cds, String subType, com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeReports> requestCompletion) {
        String account = accountID != null && !accountID.isEmpty() ?
                accountID : MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID);

        // Dates use the manager's report date pattern with the Turkish locale. A null begin or end
        // is sent as an empty string rather than omitted.
        SimpleDateFormat dateFormat = new SimpleDateFormat(MTXBridgeManager.getInstance().getReportDateFormat(), new Locale("tr"));
        String from = begin == null ? "" : dateFormat.format(begin);
        String to = end == null ? "" : dateFormat.format(end);

        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("R");
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", account);
        parameterMap.put("StartDate", from);
        parameterMap.put("EndDate", to);
        // SubType and CDS are put exactly as passed, null included. Only Symbol, Side and Filter
        // are added conditionally.
        parameterMap.put("SubType", subType);
        parameterMap.put("CDS", cds);

        if (symbol != null && !symbol.isEmpty()) {
            parameterMap.put("Symbol", symbol);
        }
        if (transactionSide != null) {
            parameterMap.put("Side", transactionSide.getStringValue());
        }
        if (filter != null && !filter.isEmpty()) {
            parameterMap.put("Filter", filter);
        }

        // The callback keeps the caller's original accountID, not the resolved one, so a resend
        // repeats the fallback lookup.
        ReportCallback bridgeCallback = new ReportCallback(this, requestCompletion, exchangeID, accountID, begin, end, symbol, transactionSide, filter, cds, subType);

        getServiceRequestInterface().requestReport(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Security list ("x") for the exchange's selected account. Passing true adds Filter "1", while
     * requestSymbolNameList uses "0" for its flag.
     */
    public void requestSecurityList(final String exchangeID, boolean filter, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeSecurityList> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("x");
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID));
        if (filter) {
            parameterMap.put("Filter", "1");
        }
        final Callback<MTXBridgeSecurityList> bridgeCallback = new Callback<MTXBridgeSecurityList>() {
            @Override
            public void onResponse(Call<MTXBridgeSecurityList> call, Response<MTXBridgeSecurityList> response) {
                ResponseHelper.handleResponse(response, listener, bridgeSecurityList -> {
                    MTXBridgeManager.getInstance().setSessionKey(bridgeSecurityList.getResult().getSessionKey());
                    return bridgeSecurityList;
                });
            }

            @Override
            public void onFailure(Call<MTXBridgeSecurityList> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        getServiceRequestInterface().requestSecurityList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * ExtractType.VIOP maps to ISE_Futures and every other type to ISE_Shares. begin and end are
     * epoch milliseconds, turned into Dates for the newer overload.
     */
    @Deprecated
    public void requestSendingExtractAsAnEmail(ExtractType type,
                                               String symbol, long begin, long end,
                                               com.belmenex.bridgemodule.data.MTXBridgeListener<Boolean> requestCompletion) {
        String exchangeID = type == ExtractType.VIOP ? EnumExchangeID.ISE_Futures.getStringValue() : EnumExchangeID.ISE_Shares.getStringValue();
        requestSendingExtractAsAnEmail(type.getCode(), exchangeID, symbol, new Date(begin), new Date(end), requestCompletion);
    }

    /**
     * SMS verification ("D1") sends the phone number and the entered code under Param_SMS_OTP. It
     * goes to the Havuz URL with the fixed ExchangeID "4".
     */
    public void requestSmsVerification(String phoneNumber, String enteredOTP, boolean isDeleteAction, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> listener) {
        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("D1");
        parameterMap.put("PhoneNumber", phoneNumber);
        parameterMap.put(MTXBridgeParameters.Param_SMS_OTP, enteredOTP);
        // Action "D" is added only for a delete; otherwise Action is left out.
        if (isDeleteAction) {
            parameterMap.put("Action", "D");
        }
        parameterMap.put("ExchangeID", "4");

        Callback<BaseResponse> bridgeCallback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                ResponseHelper.handleResponse(response, listener, response1 -> response1);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        getHavuzRequestInterface().requestSmsVerification(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Symbol name list ("x2") for the exchange's selected account. Passing true adds Filter "0".
     * The lambda stores the returned session key.
     */
    public void requestSymbolNameList(final String exchangeID, boolean filter, final com.belmenex.bridgemodule.data.MTXBridgeListener<MtxSymbolNameList> listener) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("x2");
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID));
        if (filter) {
            parameterMap.put("Filter", "0");
        }
        final Callback<MtxSymbolNameList> bridgeCallback = new Callback<MtxSymbolNameList>() {
            @Override
            public void onResponse(Call<MtxSymbolNameList> call, Response<MtxSymbolNameList> response) {
                ResponseHelper.handleResponse(response, listener, responseList -> {
                    MTXBridgeManager.getInstance().setSessionKey(responseList.getResult().getSessionKey());
                    return responseList;
                });
            }

            @Override
            public void onFailure(Call<MtxSymbolNameList> call, Throwable t) {
                ResponseHelper.handleError(t, listener);
            }
        };

        getServiceRequestInterface().requestSymbolNameList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Token list ("C10") on ISE_Shares with the fixed Filter "F". TokenListCallback receives only
     * this helper and the listener.
     */
    public void requestTokenList(final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeTokenListResponse> listener) {
        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("C10");
        parameterMap.put("ExchangeID", EnumExchangeID.ISE_Shares.getStringValue());
        parameterMap.put("Filter", "F");

        TokenListCallback bridgeCallback = new TokenListCallback(this, listener);

        getServiceRequestInterface().requestTokenList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Each setter below stores its value on BridgeRetrofitInstanceManager.INSTANCE, the same
     * object createRequestInterface asks for a Retrofit, so the setting is shared by the requests
     * of this helper.
     */
    public void setAddCookiesInterceptor(final okhttp3.Interceptor addCookiesInterceptor) {
        BridgeRetrofitInstanceManager.INSTANCE.setAddCookiesInterceptor(addCookiesInterceptor);
    }

    /**
     * Changes the CDS value used by later requestCollateral_Inquiry calls; requestReport is not
     * affected.
     */
    public void setCds(String cds) {
        this.cds = cds;
    }

    /**
     * Takes milliseconds and hands them to the shared Retrofit manager unchanged.
     */
    public void setConnectionTimeOut(int milliSecond) {
        BridgeRetrofitInstanceManager.INSTANCE.setConnectionTimeout(milliSecond);
    }

    public void setEncodeType(String encodeType) {
        BridgeRetrofitInstanceManager.INSTANCE.setEncoding(encodeType);
    }

    public void setEncryptionInterceptor(final okhttp3.Interceptor encryptionInterceptor) {
        BridgeRetrofitInstanceManager.INSTANCE.setEncryptionInterceptor(encryptionInterceptor);
    }

    public void setHeaderInterceptor(final okhttp3.Interceptor headerInterceptor) {
        BridgeRetrofitInstanceManager.INSTANCE.setHeaderInterceptor(headerInterceptor);
    }

    public void setLoggingInterceptor(final okhttp3.Interceptor loggingInterceptor) {
        BridgeRetrofitInstanceManager.INSTANCE.setLoggingInterceptor(loggingInterceptor);
    }

    public void setModifyResponseInterceptor(final okhttp3.Interceptor modifyResponseInterceptor) {
        BridgeRetrofitInstanceManager.INSTANCE.setModifyResponseInterceptor(modifyResponseInterceptor);
    }

    /**
     * Takes milliseconds and hands them to the shared Retrofit manager unchanged.
     */
    public void setReadTimeOut(int milliSecond) {
        BridgeRetrofitInstanceManager.INSTANCE.setReadTimeout(milliSecond);
    }

    public void setReceivedCookiesInterceptor(final okhttp3.Interceptor receivedCookiesInterceptor) {

        BridgeRetrofitInstanceManager.INSTANCE.setReceivedCookiesInterceptor(receivedCookiesInterceptor);
    }

    /**
     * VIOP guarantee transfer ("t11"). It always uses ISE_Shares and its selected account,
     * whatever the transfer type, and always sends Action "1".
     */
    public void transferViopGuarantee(final double amount, ViopTransferType viopTransferType, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> listener) {
        final MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();

        EnumExchangeID exchangeID = EnumExchangeID.ISE_Shares;

        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("t11");
        parameterMap.put("ExchangeID", exchangeID.getStringValue());
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID.getStringValue()));
        // String.valueOf(double) decides the text, e.g. 1500 is sent as "1500.0" and 10,000,000 as
        // "1.0E7".
        parameterMap.put("Quantity", String.valueOf(amount));
        parameterMap.put("Action", "1");
        parameterMap.put("TransferType", viopTransferType.getCode());

        ViopGuaranteeCallback bridgeCallback = new ViopGuaranteeCallback(this, listener, amount, viopTransferType);

        requestInterface.transferViopGuarantee(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Full change-password request ("CP"). Each null optional argument gets a default: Action
     * "OPTCP:1", HandlInst "0", and an empty NewUsername.
     */
    public void requestChangePassword(String username, String newPassword, String action, String handlInst, final com.belmenex.bridgemodule.data.MTXBridgeListener<BaseResponse> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("CP");
        parameterMap.put(MTXBridgeParameters.NewPassword, newPassword);
        parameterMap.put("Action", (action != null) ? action : "OPTCP:1");
        parameterMap.put(MTXBridgeParameters.Param_HandlInst, (handlInst != null) ? handlInst : "0");
        parameterMap.put(MTXBridgeParameters.Param_NewUsername, (username != null) ? username : "");

        MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();
        // ChangePasswordCallback keeps the original arguments, nulls included, so a rebuilt
        // request applies the same defaults again.
        Callback<BaseResponse> bridgeCallback = new ChangePasswordCallback(this, requestCompletion, username, newPassword, action, handlInst);

        requestInterface.requestChangePassword(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Collateral inquiry ("BB"). A null accountId falls back to the selected account, and CDS
     * comes from the helper's cds field.
     */
    public void requestCollateral_Inquiry(String exchangeID, String accountId, AccountInfoActionType accountPageType, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeCollateralList> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("BB");

        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", accountId == null ? MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID) : accountId);
        parameterMap.put("CDS", this.cds);
        // A null page type sends Action "F"; otherwise the page type's code is sent.
        if (accountPageType != null) {
            parameterMap.put("Action", accountPageType.getCode());
        } else {
            parameterMap.put("Action", "F");
        }

        CollateralInquiryCallback bridgeCallback = new CollateralInquiryCallback(this, requestCompletion, exchangeID, accountPageType);
        getServiceRequestInterface().requestCollateral_Inquiry(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Order cancel ("F"). The account is always the selected one for exchangeID, and the order
     * identifiers come from the item's ID.
     */
    public void requestOrderCancelProcess(final String exchangeID, String action, MTXBridgeOrderItem orderItem, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderResponseData> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("F");
        parameterMap.put("ClOrdID", orderItem.getID().getClOrdID());
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID));
        // The IDs and ParentRef are concatenated with "", so each key is always present in the
        // map.
        parameterMap.put("OrderID", orderItem.getID().getOrderID() + "");
        parameterMap.put("OrderID2", orderItem.getID().getOrderID2() + "");
        parameterMap.put("ParentRef", orderItem.getID().getParentID() + "");

        // TimeInForce is sent only when it equals the FortyDays value; other orders leave it out.
        if (EnumTimeInForceType.FortyDays.getStringValue().equals(orderItem.getTimeInForce())) {
            parameterMap.put("TimeInForce", orderItem.getTimeInForce() + "");
        }
        // exchangeID must be non-null, because equals is called on it here.
        if (exchangeID.equals(EnumExchangeID.ISE_Shares.getStringValue())) {
            if (orderItem.getTriggerSymbol() != null && !orderItem.getTriggerSymbol().isEmpty())
                parameterMap.put("Filter", "CON:1");
        }
        // A null action leaves Action out; any non-null value, even an empty one, is sent.
        if (action != null)
            parameterMap.put("Action", action);

        OrderCancelCallback bridgeCallback = new OrderCancelCallback(this, requestCompletion, exchangeID, action, orderItem);
        getServiceRequestInterface().requestOrderCancelProcess(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Order list ("AF"). A null authorizationID falls back to the selected account for the
     * exchange.
     */
    public void requestOrderList(String exchangeID, String authorizationID, ArrayList<String> authorizations, String startDate, String endDate, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderList> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("AF");
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", authorizationID == null ? MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID) : authorizationID);

        if (authorizations != null) {
            // Authorization codes are joined with no separator, e.g. ["A","B"] gives "AB". An
            // empty list still sends an empty Filter, while a null list sends none.
            parameterMap.put("Filter", joinWithSeparator(authorizations, ""));
        }

        // The dates are sent only as a pair, so one null date drops both.
        if (startDate != null && endDate != null) {
            parameterMap.put("StartDate", startDate);
            parameterMap.put("EndDate", endDate);
        }

        // The callback keeps the arguments but not authorizationID, so a request rebuilt from them
        // uses the selected account.
        OrderListWithFilterCallback bridgeCallback = new OrderListWithFilterCallback(this, requestCompletion, exchangeID, authorizations, startDate, endDate);
        getServiceRequestInterface().requestOrderList(parameterMap).enqueue(bridgeCallback);

    }

    /**
     * Passes the item's order IDs as text made by concatenation with "", so the full overload
     * receives strings rather than the item's own values.
     */
    public void requestOrderModifyProcess(final String exchangeID, MTXBridgeOrderItem orderItem, String additionalAction, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderResponseData> requestCompletion) {
        this.requestOrderModifyProcess(exchangeID, orderItem.getID().getOrderID() + "", orderItem.getID().getOrderID2() + "",
                orderItem, additionalAction, requestCompletion);
    }

    /**
     * Position list ("AN"). reportType is sent as Action and the accountID argument under the key
     * "Symbol", each only when non-empty.
     */
    public void requestPositionList(String filter, String exchangeID, String authorizationID, String reportType, String accountID, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgePositionList> requestCompletion) {
        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("AN");
        parameterMap.put("ExchangeID", exchangeID);
        // A null authorizationID falls back to the selected account for the exchange.
        parameterMap.put("AccountID", authorizationID == null ? MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID) : authorizationID);

        if (filter != null && !filter.isEmpty()) {
            parameterMap.put("Filter", filter);
        }
        if (reportType != null && !reportType.isEmpty()) {
            parameterMap.put("Action", reportType);
        }
        if (accountID != null && !accountID.isEmpty()) {
            parameterMap.put("Symbol", accountID);
        }

        // The callback keeps the arguments but not authorizationID, so a request rebuilt from them
        // uses the selected account.
        PositionListCallback bridgeCallback = new PositionListCallback(this, requestCompletion, filter, exchangeID, reportType, accountID);
        getServiceRequestInterface().requestPositionList(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Order modify ("G"). It uses the order IDs given as strings rather than reading them from the
     * item, and always the selected account for exchangeID.
     */
    public void requestOrderModifyProcess(final String exchangeID, final String orderID, final String orderID2, MTXBridgeOrderItem orderItem, String additionalAction, final com.belmenex.bridgemodule.data.MTXBridgeListener<MTXBridgeOrderResponseData> requestCompletion) {
        final Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("G");
        parameterMap.put("ClOrdID", orderItem.getID().getClOrdID());
        parameterMap.put("ExchangeID", exchangeID);
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeID));
        parameterMap.put("OrderType", orderItem.getOrderType() + "");
        // LimitPrice carries the new price from getNewLimitPrice, while PricePrev below carries
        // the item's current limit price.
        parameterMap.put("LimitPrice", orderItem.getNewLimitPrice() + "");
        parameterMap.put("StopPrice", orderItem.getStopPx() + "");
        // As with new orders, the quantity loses any fraction, e.g. 12.7 becomes 12.
        parameterMap.put("Quantity", (new BigDecimal(orderItem.getOrderQty()).intValue()) + "");
        parameterMap.put("TimeInForce", orderItem.getTimeInForce() + "");
        if (orderItem.getSLPrice() > 0) {
            parameterMap.put("SLPrice", orderItem.getSLPrice() + "");
        }
        if (orderItem.getTPPrice() > 0) {
            parameterMap.put("TPPrice", orderItem.getTPPrice() + "");
        }
        // For good-till-date orders the stored expire value is cut to its eight-digit date when it
        // has the full time part. A value that does not parse, such as one that is already just
        // eight digits, is sent unchanged.
        if (EnumTimeInForceType.GoodTillDate.getStringValue().equals(orderItem.getTimeInForce())) {
            String expireDate = orderItem.getExpireDate();
            try {
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd", new Locale("tr", "TR"));
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS", new Locale("tr", "TR"));
                // parse needs the time part after the date, so an eight-digit value alone throws
                // ParseException and reaches the fallback.
                Date date = inputFormat.parse(expireDate);
                parameterMap.put("ExpireDate", outputFormat.format(date));
            } catch (ParseException pe) {
                parameterMap.put("ExpireDate", expireDate);
            }
        } else {
            // Any other time-in-force value sends an empty ExpireDate instead of leaving the key
            // out.
            parameterMap.put("ExpireDate", "");
        }
        parameterMap.put("ParentRef", orderItem.getID().getParentID() + "");
        parameterMap.put("Side", orderItem.getSide());
        parameterMap.put("Symbol", orderItem.getSymbol());
        parameterMap.put("LeavesQty", orderItem.getLeavesQty() + "");
        parameterMap.put("PricePrev", orderItem.getLimitPrice() + "");
        parameterMap.put("OrderID", orderID);
        parameterMap.put("OrderID2", orderID2);
        parameterMap.put("MaxFloor", (new BigDecimal(orderItem.getMaxFloor()).intValue()) + "");
        parameterMap.put(MTXBridgeParameters.Param_TriggerSymbol,orderItem.getTriggerSymbol());
        parameterMap.put(MTXBridgeParameters.Param_TriggerType,orderItem.getTriggerType());
        // exchangeID must be non-null, because equals is called on it here.
        if (exchangeID.equals(EnumExchangeID.ISE_Shares.getStringValue())) {
            if (orderItem.getTriggerSymbol() != null && !orderItem.getTriggerSymbol().isEmpty())
                parameterMap.put("Filter", "CON:1");
        }

        // The additional action is sent only when non-empty.
        if (additionalAction != null && !additionalAction.isEmpty()) {
            parameterMap.put("Action", additionalAction);
        }

        OrderModifyCallback bridgeCallback = new OrderModifyCallback(this, requestCompletion, exchangeID, orderID, orderID2, orderItem, additionalAction);
        // Removes the null values put above, e.g. a missing trigger symbol or trigger type, before
        // enqueueing.
        parameterMap.values().removeIf(Objects::isNull);
        getServiceRequestInterface().requestOrderModifyProcess(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * Asks the server to e-mail an extract ("R4") for the selected account of the exchange. Unlike
     * getExtract, State, SessionKey and Description are read at the top level of the reply, not
     * under Result.
     */
    public void requestSendingExtractAsAnEmail(String reportType, String exchange, String symbol,
                                               Date begin, Date end,
                                               com.belmenex.bridgemodule.data.MTXBridgeListener<Boolean> requestCompletion) {
        // begin and end must be non-null; both are written as eight digits in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String from = dateFormat.format(begin);
        String to = dateFormat.format(end);

        Map<String, String> parameterMap = ParameterMapHelpers.getDefaultQueryMap("R4");
        parameterMap.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchange));
        parameterMap.put("ExchangeID", exchange);
        parameterMap.put("StartDate", from);
        parameterMap.put("EndDate", to);
        parameterMap.put("SubType", reportType);

        if (symbol != null)
            parameterMap.put("Symbol", symbol);

        Callback<JsonObject> bridgeCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject jsonObject = response.body();
                    // A null body or a missing State throws inside the try, and the listener gets
                    // the error from the catch.
                    if (jsonObject.get("State").getAsBoolean()) {
                        MTXBridgeManager.getInstance().setSessionKey(jsonObject.get("SessionKey").getAsString());
                        requestCompletion.onSuccess(true);
                    } else {
                        String errorMessage = jsonObject.get("Description").getAsString();
                        ServiceMessageError serviceMessageError = new ServiceMessageError(errorMessage, response);
                        ResponseHelper.handleError(serviceMessageError, requestCompletion);
                    }
                } catch (Exception e) {
                    ResponseHelper.handleError(e, requestCompletion);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ResponseHelper.handleError(t, requestCompletion);
            }
        };

        MTXBridgeRequestInterface requestInterface = getServiceRequestInterface();
        requestInterface.requestSendingExtractAsAnEmail(parameterMap).enqueue(bridgeCallback);
    }

    /**
     * A new proxy is made per request from the service URL read at that moment, so a URL change in
     * MTXBridgeManager applies to the next call.
     */
    private MTXBridgeRequestInterface getServiceRequestInterface() {
        return createRequestInterface(MTXBridgeManager.getInstance().getServiceUrl());
    }

    /**
     * BridgeRetrofitInstanceManager supplies the Retrofit for the base URL; this method only
     * creates the typed interface from it.
     */
    private MTXBridgeRequestInterface createRequestInterface(String baseUrl) {
        return BridgeRetrofitInstanceManager.INSTANCE.getRetrofit(baseUrl).create(MTXBridgeRequestInterface.class);
    }

    /**
     * Same as getServiceRequestInterface but with the Havuz URL, used by the country list, SMS
     * verification and non-KURUM date requests.
     */
    private MTXBridgeRequestInterface getHavuzRequestInterface() {
        return createRequestInterface(MTXBridgeManager.getInstance().getHavuzServiceURL());
    }

    /**
     * Appends the separator after every item, the last one included, e.g. ["A","B"] with "," gives
     * "A,B,". With the empty separator used by requestOrderList, the items are simply
     * concatenated.
     */
    private String joinWithSeparator(ArrayList<String> arrayList, String separator) {
        StringBuilder joinedStringBuilder = new StringBuilder();
        for (String item : arrayList) {
            joinedStringBuilder
                    .append(item)
                    .append(separator.length() > 0 ? separator : "");
        }
        return joinedStringBuilder.toString();
    }
}
