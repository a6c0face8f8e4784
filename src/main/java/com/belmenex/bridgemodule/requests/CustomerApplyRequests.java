/*
 * Sends a customer application on the KURUM bridge only: the channel's user and signature travel
 * as Username and Password, the identity number as a Filter prefixed with TCKN:, together with the
 * phone number and a fixed ExchangeID. The reply reaches the caller unchanged, and a resend
 * repeats the call with the same four values.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.MTXBridgeRequestInterface;

/**
 * Customer application (operation CRM): a prospective customer's identity number and phone, sent
 * with the applying channel's user and the signature over them.
 */
public final class CustomerApplyRequests extends BaseRequests {
    private static CustomerApplyRequests instance;

    private CustomerApplyRequests() {
    }

    public static synchronized CustomerApplyRequests getInstance() {
        if (instance == null) {
            instance = new CustomerApplyRequests();
        }
        return instance;
    }

    public void customerApply(String tckn, String tel, String user, String sign, MTXBridgeListener<BaseResponse> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "CRM");
        // put replaces any Username or Password the login map already holds, so the values passed
        // in here are the ones sent.
        returnType.getParametersMap().put("Username", user);
        returnType.getParametersMap().put("Password", sign);
        // e.g. tckn 12345678901 goes out as Filter=TCKN:12345678901.
        returnType.getParametersMap().put("Filter", "TCKN:" + tckn);
        returnType.getParametersMap().put("PhoneNumber", tel);
        // A fixed value, not taken from any argument.
        returnType.getParametersMap().put("ExchangeID", "4");
        createService(MTXBridgeRequestInterface.class, returnType.getServiceURL())
                .requestCustomerApply(returnType.getParametersMap())
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<BaseResponse, BaseResponse>(LoginType.KURUM,
                        () -> customerApply(tckn, tel, user, sign, listener)) {
                    @Override
                    BaseResponse convert(BaseResponse response) {
                        // The whole reply is passed on so the caller reads state and description
                        // itself.
                        return response;
                    }
                }));
    }
}
