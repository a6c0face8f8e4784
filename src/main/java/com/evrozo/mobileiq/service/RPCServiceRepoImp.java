/*
 * Sends the new-customer request as an asynchronous JSON POST through a Retrofit proxy of
 * RPCServiceRetrofit. The caller supplies the full or relative URL and the request object. The
 * anonymous callback turns a transport failure, a non-2xx status or a successful body into one
 * ServiceResult for the listener, following the same rules as the market-data repository.
 */
package com.evrozo.mobileiq.service;

import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.ServiceResultListener;
import com.evrozo.mobileiq.service.request.MainRequest;
import com.evrozo.mobileiq.service.response.MainResponse;
import com.evrozo.mobileiq.service.response.NewCustomerResponse;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RPCServiceRepoImp implements RPCServiceRepository {

    private final RPCServiceRetrofit retrofitService;

    @Inject
    public RPCServiceRepoImp(@Named("DEFAULT_RETROFIT") Retrofit retrofit) {
        retrofitService = retrofit.create(RPCServiceRetrofit.class);
    }

    @Override
    public void getNewCustomer(String url, MainRequest request, ServiceResultListener<MainResponse<NewCustomerResponse>> callback) {
        // The URL is forwarded unchanged. Unlike the market-data requests, no path segment is
        // appended here.
        retrofitService.getNewCustomer(url, request).enqueue(new Callback<MainResponse<NewCustomerResponse>>() {
            @Override
            public void onResponse(Call<MainResponse<NewCustomerResponse>> call, Response<MainResponse<NewCustomerResponse>> response) {
                if (!response.isSuccessful()) {
                    // Non-2xx responses become an error such as "HTTP 500 Internal Server Error",
                    // and the error body is not read.
                    callback.onServiceResult(new ServiceResult<>(new Exception("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                // A successful response with an empty body reaches the listener as a result
                // holding null.
                callback.onServiceResult(new ServiceResult<>(response.body()));
            }

            @Override
            public void onFailure(Call<MainResponse<NewCustomerResponse>> call, Throwable t) {
                // Covers transport errors, timeouts, cancellation and failures to convert the
                // body.
                callback.onServiceResult(new ServiceResult<>(t));
            }
        });
    }
}
