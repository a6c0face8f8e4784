package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.DemoUserRetrofitInterface;

/**
 * Singleton for the demo user requests.
 */
public class DemoUserRequests extends BaseRequests{
    // region Fields
    private static DemoUserRequests instance;
    // endregion
    // region Private Methods
    private DemoUserRequests() {
    }

    // endregion
    // region Public Methods
    public static DemoUserRequests getInstance() {
        if (instance == null)
            instance = new DemoUserRequests();

        return instance;
    }

    /**
     * Kullanicinin telefonuna ait kodu (SMS ile gelen kod) yeniden yollar.
     * @param listener İşlem sonucunda BaseResponse döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void resendSMSCode (String phoneNumber, MTXBridgeListener<BaseResponse> listener) {
        // Always built from the HAVUZ login parameters, whatever login type the user has.
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.HAVUZ, "D4");

        // The push id is read from the manager at call time and sent together with the phone
        // number.
        returnType.getParametersMap().put("PushID", MTXBridgeManager.getInstance().getPushId()); // push id
        returnType.getParametersMap().put("Action","D");
        returnType.getParametersMap().put("ExchangeID","4");
        returnType.getParametersMap().put("PhoneNumber",phoneNumber);

        // phoneNumber is kept in the callback so the request can be rebuilt without the caller.
        ResendSmsCallback resendSmsCallback = new ResendSmsCallback(this, listener, phoneNumber);
        DemoUserRetrofitInterface service = createService(DemoUserRetrofitInterface.class, returnType.getServiceURL());
        service.resendSMSCode(returnType.getParametersMap()).enqueue(resendSmsCallback);
    }
    // endregion
}
