/*
 * Makes HTTP calls through a Retrofit service built from the "DEFAULT_RETROFIT" instance and
 * reports each outcome to a ServiceResultListener. Every method enqueues its call and returns at
 * once, and the result comes later through onResponse or onFailure. Methods that yield bytes read
 * the whole response body into memory and turn any exception raised while doing so into an error
 * result. The calendar call hands back the parsed EcoCalendarMain and reports a non-2xx status as
 * an error. Network failures reach the listener as the Throwable that Retrofit supplies.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.ServiceResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.EcoCalendarMain;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.RequestMain;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class BusinessServiceRepoImp implements BusinessServiceRepository {
    /**
     * Created once in the constructor and reused for every request.
     */
    private BusinessServiceRetrofit businessServiceRetrofit;

    @Inject
    public BusinessServiceRepoImp(@Named("DEFAULT_RETROFIT") Retrofit retrofit) {
        // Retrofit builds an implementation of BusinessServiceRetrofit from its annotations. The
        // base URL, client and converters therefore come from the named instance.
        this.businessServiceRetrofit = retrofit.create(BusinessServiceRetrofit.class);
    }

    @Override
    public void get(String url, final ServiceResultListener<byte[]> serviceResultListener) {
        // Issues the POST declared by BusinessServiceRetrofit.get to the given url, with no
        // request body.
        Call<ResponseBody> call = this.businessServiceRetrofit.get(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    // For a non-2xx status, Retrofit's body() is null, so the resulting
                    // NullPointerException is caught below and the listener gets an error instead
                    // of bytes. A read failure while draining the body takes the same path.
                    serviceResultListener.onServiceResult(new ServiceResult<>(response.body().bytes()));
                } catch (Exception ex) {
                    // Any exception thrown in the try is delivered as an error result, including
                    // one thrown by the listener itself.
                    serviceResultListener.onServiceResult(new ServiceResult<>(ex));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached with no response at all, for example on a network error or a cancelled
                // call.
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }

    @Override
    public void getAppConfig(String url, final ServiceResultListener<byte[]> serviceResultListener) {
        // Uses the same GET endpoint as getAppDetailConfig; the two differ only in the URL the
        // caller passes.
        Call<ResponseBody> call = this.businessServiceRetrofit.getConfig(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    serviceResultListener.onServiceResult(new ServiceResult<>(response.body().bytes()));
                } catch (Exception ex) {
                    serviceResultListener.onServiceResult(new ServiceResult<>(ex));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }

    @Override
    public void getAppDetailConfig(String url, final ServiceResultListener<byte[]> serviceResultListener) {
        // Issues the same getConfig GET as getAppConfig, with identical result handling.
        Call<ResponseBody> call = this.businessServiceRetrofit.getConfig(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    serviceResultListener.onServiceResult(new ServiceResult<>(response.body().bytes()));
                } catch (Exception ex) {
                    serviceResultListener.onServiceResult(new ServiceResult<>(ex));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }

    @Override
    public void getCalendarData(String url, RequestMain requestMain, final ServiceResultListener<EcoCalendarMain> serviceResultListener) {

        // The RequestMain body is sent with the JSON headers declared on getEcoCalendar and
        // written by the converter configured on the Retrofit instance.
        Call<EcoCalendarMain> call = this.businessServiceRetrofit.getEcoCalendar(url, requestMain);
        call.enqueue(new retrofit2.Callback<EcoCalendarMain>() {
            @Override
            public void onResponse(Call<EcoCalendarMain> call, retrofit2.Response<EcoCalendarMain> response) {
                // Delivers the parsed body as is. For a non-2xx status the listener receives an
                // error that carries the HTTP status.
                if (!response.isSuccessful()) {
                    // For example, a 404 with the reason phrase "Not Found" yields the message
                    // "HTTP 404 Not Found".
                    serviceResultListener.onServiceResult(new ServiceResult<>(new Exception("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                // A successful status delivers whatever body the converter produced.
                serviceResultListener.onServiceResult(new ServiceResult<>(response.body()));
            }

            @Override
            public void onFailure(Call<EcoCalendarMain> call, Throwable t) {
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }

    @Override
    public void getUserAgreement(String url, final ServiceResultListener<byte[]> serviceResultListener) {
        // A GET to the given URL; the raw bytes are passed on for the caller to decode.
        Call<ResponseBody> call = this.businessServiceRetrofit.getUserAgreement(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    serviceResultListener.onServiceResult(new ServiceResult<>(response.body().bytes()));
                } catch (Exception ex) {
                    serviceResultListener.onServiceResult(new ServiceResult<>(ex));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }


    @Override
    public void getCompanyIcon(String url, final ServiceResultListener<byte[]> serviceResultListener) {
        // Fetches the icon as raw bytes; any image decoding is left to the caller.
        Call<ResponseBody> call = this.businessServiceRetrofit.getCompanyIcon(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    serviceResultListener.onServiceResult(new ServiceResult<>(response.body().bytes()));
                } catch (Exception ex) {
                    serviceResultListener.onServiceResult(new ServiceResult<>(ex));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }

    @Override
    public void getSymbolCodeFromText(String url, String data, final ServiceResultListener<byte[]> serviceResultListener) {
        // The text is sent as the form field "data" of a URL-encoded POST, and the raw response
        // bytes are returned.
        Call<ResponseBody> call = this.businessServiceRetrofit.getSymbolCodeFromText(url, data);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    serviceResultListener.onServiceResult(new ServiceResult<>(response.body().bytes()));
                } catch (Exception ex) {
                    serviceResultListener.onServiceResult(new ServiceResult<>(ex));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                serviceResultListener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }
}
