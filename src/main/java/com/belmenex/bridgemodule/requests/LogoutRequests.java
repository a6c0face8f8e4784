package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.LogoutRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that logs out either login type.
 */
public class LogoutRequests extends BaseRequests {

    // region Fields
    private static LogoutRequests instance;
    // endregion

    // region Private Methods
    private LogoutRequests() {

    }

    /**
     * The local session for type is always reset and the listener always gets true. This holds
     * whether the server answers, returns an HTTP error or the call fails; the reply body is never
     * read.
     */
    private void performLogout(final LoginType type, final MTXBridgeListener<Boolean> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "5");

        Callback<BaseResponse> logoutCallback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The reset runs before the listener is told, so code in onSuccess already sees
                // the cleared session.
                MTXBridgeManager.getInstance().reset(type);
                listener.onSuccess(true);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure still ends the local session, and no error reaches the
                // listener.
                MTXBridgeManager.getInstance().reset(type);
                listener.onSuccess(true);
            }
        };

        LogoutRetrofitInterface service = createService(LogoutRetrofitInterface.class, returnType.getServiceURL());
        service.logout(returnType.getParametersMap()).enqueue(logoutCallback);
    }

    // endregion

    // region Public Methods
    public static LogoutRequests getInstance() {
        if (instance == null) {
            instance = new LogoutRequests();
        }

        return instance;
    }

    /**
     * Havuz bilgilerini kullanarak çıkış yapar.
     *
     * @param listener İstek başarılı da olsa başarısız da olsa oturum sıfırlanır ve true döndürür.
     */
    public void logoutHavuz (MTXBridgeListener<Boolean> listener) {
        performLogout(LoginType.HAVUZ, listener);
    }

    /**
     * Kurum bilgilerini kullanarak çıkış yapar.
     *
     * @param listener İstek başarılı da olsa başarısız da olsa oturum sıfırlanır ve true döndürür.
     */
    public void logoutKurum (MTXBridgeListener<Boolean> listener) {
        performLogout(LoginType.KURUM, listener);
    }
    // endregion
}
