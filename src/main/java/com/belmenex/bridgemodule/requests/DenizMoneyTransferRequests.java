package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.DenizMoneyTransferRetrofitInterface;

/**
 * Singleton for account listing and money transfer requests. Every request uses the KURUM login
 * parameters.
 */
public class DenizMoneyTransferRequests extends BaseRequests {

    //region Fields
    private static DenizMoneyTransferRequests instance;
    //endregion

    //region PrivateMethods
    private DenizMoneyTransferRequests() {
    }
    //endregion

    //region New Methods
    public static DenizMoneyTransferRequests getInstance() {
        if (instance == null)
            instance = new DenizMoneyTransferRequests();
        return instance;
    }

    /**
     * Kurum kullanıcı bilgilerini kullanarak, kurum kullanıcısına ait hesap bilgileri ve bakiyeler listelenir.
     * @param listener MoneyTransferResponse döndürür. İşlem başarısız olursa MTXBridgeListener -> onFailure metodu çağrılır.
     */
    public void accountListRequest(MTXBridgeListener<MoneyTransferResponse> listener) {

        // AccountID "0" and ExchangeID "4" are fixed values here; the caller cannot choose an
        // account.
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t10");
        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");

        AccountListCallback accountListCallback = new AccountListCallback(this, listener);
        DenizMoneyTransferRetrofitInterface service = createService(DenizMoneyTransferRetrofitInterface.class, returnType.getServiceURL());
        service.accountAndBalanceList(returnType.getParametersMap()).enqueue(accountListCallback);
    }


    /**
     * Kurum kullanıcı bilgilerini kullanarak, bir hesaptan başka hesaba para transferi yapılır.
     * @param targetAccountNo Transfer edilecek hesap numarası
     * @param transferType Transfer tipi
     * @param quantity Transfer edilecek miktar
     * @param listener BaseResponse döndürür. İşlem başarısız olursa MTXBridgeListener -> onFailure metodu çağrılır.
     */
    public void moneyTransferRequest(String targetAccountNo, String transferType, double quantity, MTXBridgeListener<BaseResponse> listener) {

        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t3");
        // String.valueOf(double) turns 100 into "100.0". From 10,000,000 upward it uses exponent
        // form, for example "1.0E7".
        returnType.getParametersMap().put("Quantity", String.valueOf(quantity));
        returnType.getParametersMap().put("TransferType", transferType);
        returnType.getParametersMap().put("TargetAccountNo", targetAccountNo);
        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");

        // The callback keeps every input so the transfer can be sent again with the same values.
        MoneyTransferCallback moneyTransferCallback = new MoneyTransferCallback(this, listener,
                targetAccountNo, transferType, quantity);
        DenizMoneyTransferRetrofitInterface service = createService(DenizMoneyTransferRetrofitInterface.class, returnType.getServiceURL());
        service.accountAndBalanceList(returnType.getParametersMap()).enqueue(moneyTransferCallback);
    }
    //endregion
}
