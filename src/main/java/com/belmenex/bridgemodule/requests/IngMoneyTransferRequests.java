/*
 * Sends KURUM money-transfer requests: confirming a transfer, executing an order, asking for a
 * receipt with an e-mail address, and withdrawing cash. Each method builds the KURUM parameter map
 * and URL for "t3", sets ExchangeID "4" and its own Param_SMS_Action code, adds its own fields,
 * then enqueues the call on a Retrofit service created for that URL. The callback receives every
 * argument along with the listener. Callers reach the methods through the singleton.
 */
package com.belmenex.bridgemodule.requests;

import com.google.gson.Gson;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.data.models.login.account.Account;
import com.belmenex.bridgemodule.enums.IngMoneyTransferType;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.IngMoneyTransferRetrofitInterface;

public class IngMoneyTransferRequests extends BaseRequests {
    //region Fields
    private static IngMoneyTransferRequests instance;
    //endregion

    //region PrivateMethods
    private IngMoneyTransferRequests() {
    }

    //endregion

    //region New Methods
    public static IngMoneyTransferRequests getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null)
            instance = new IngMoneyTransferRequests();
        return instance;
    }


    /**
     * The action code "MT:C" marks this request as the confirm step.
     */
    public void transferConfirm(double quantity, Account fromAccount, Account toAccount, IngMoneyTransferType transferType, String notificationMobileNumber, MTXBridgeListener<BaseResponse> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t3");

        returnType.getParametersMap().put("ExchangeID", "4");
        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, "MT:C");
        // String.valueOf on a double always keeps a decimal part: 250 is sent as "250.0", 12.5 as
        // "12.5".
        returnType.getParametersMap().put("Quantity", String.valueOf(quantity));
        // Both accounts are sent as Gson JSON of the whole Account object, not as plain account
        // numbers.
        returnType.getParametersMap().put("AccountID", new Gson().toJson(fromAccount));
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_TargetAccountNo, new Gson().toJson(toAccount));
        // The enum's own type string is sent, not its constant name.
        returnType.getParametersMap().put("TransferType", transferType.getTypeString());
        returnType.getParametersMap().put("Notification", notificationMobileNumber);

        TransferConfirmCallback callback = new TransferConfirmCallback(this, listener, quantity, fromAccount, toAccount, transferType, notificationMobileNumber);
        IngMoneyTransferRetrofitInterface service = createService(IngMoneyTransferRetrofitInterface.class, returnType.getServiceURL());
        service.moneyTransferConfirm(returnType.getParametersMap()).enqueue(callback);
    }

    /**
     * Unlike confirm, AccountID is the fixed "0" and only the order id identifies the transfer,
     * under the key "OrderID2".
     */
    public void transferExecute(String orderIDStr, MTXBridgeListener<BaseResponse> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t3");

        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");
        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, "MT:E");
        returnType.getParametersMap().put("OrderID2", orderIDStr);

        TransferExecuteCallback callback = new TransferExecuteCallback(this, listener, orderIDStr);
        IngMoneyTransferRetrofitInterface service = createService(IngMoneyTransferRetrofitInterface.class, returnType.getServiceURL());
        service.moneyTransferExecute(returnType.getParametersMap()).enqueue(callback);
    }

    /**
     * Same parameters as transferExecute but with action "MT:R" plus the e-mail address, and it is
     * sent through the same moneyTransferExecute endpoint.
     */
    public void transferReceipt(String orderIDStr, String emailAddressStr, MTXBridgeListener<BaseResponse> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t3");

        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");
        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, "MT:R");
        returnType.getParametersMap().put("OrderID2", orderIDStr);
        returnType.getParametersMap().put("EmailAddress", emailAddressStr);

        TransferReceiptCallback callback = new TransferReceiptCallback(this, listener, orderIDStr, emailAddressStr);
        IngMoneyTransferRetrofitInterface service = createService(IngMoneyTransferRetrofitInterface.class, returnType.getServiceURL());
        service.moneyTransferExecute(returnType.getParametersMap()).enqueue(callback);
    }

    /**
     * Action "MT:W" selects a withdrawal; no target account is sent.
     */
    public void withdrawMoney(double cash, double commission, MTXBridgeListener<BaseResponse> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t3");

        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");
        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, "MT:W");
        returnType.getParametersMap().put("Quantity", String.valueOf(cash));
        // The commission travels in the LeavesQty field, formatted like Quantity, e.g. 3 becomes
        // "3.0".
        returnType.getParametersMap().put("LeavesQty", String.valueOf(commission));

        WithdrawCallback callback = new WithdrawCallback(this, listener, cash, commission);
        IngMoneyTransferRetrofitInterface service = createService(IngMoneyTransferRetrofitInterface.class, returnType.getServiceURL());
        service.withdraw(returnType.getParametersMap()).enqueue(callback);
    }
    //endregion
}
