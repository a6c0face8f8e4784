/*
 * Implements the PDF download with a Retrofit interface built from the injected client, runs the
 * call asynchronously through enqueue, and reports the outcome as a ServiceResult holding either
 * the body bytes or an error. Transport failures, bad status codes and body read errors all end in
 * an error result, so each branch of the callback delivers one result.
 */
package com.evrozo.mobile.uiframework.service;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.ServiceResultListener;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads with the default Retrofit client. A non-2xx reply or an unreadable body is reported
 * as a failed result.
 */
public class MtxUIFrameworkServiceRepositoryImpl implements MtxUIFrameworkServiceRepository {

    interface DownloadApi {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    private final DownloadApi downloadApi;

    @Inject
    public MtxUIFrameworkServiceRepositoryImpl(@Named("DEFAULT_RETROFIT") Retrofit retrofit) {
        // The interface is created once per repository and reused for every download.
        this.downloadApi = retrofit.create(DownloadApi.class);
    }

    @Override
    public void downloadPdf(String url, final ServiceResultListener<byte[]> listener) {
        downloadApi.download(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // A 404 reply, for example, becomes an IOException with the message HTTP 404; a
                // 2xx reply without a body is reported the same way, using its status code.
                if (!response.isSuccessful() || body == null) {
                    listener.onServiceResult(new ServiceResult<>(new IOException("HTTP " + response.code())));
                    return;
                }
                try {
                    // The body is read inside this callback; an IOException while reading it is
                    // reported as the error result instead of bytes.
                    listener.onServiceResult(new ServiceResult<>(body.bytes()));
                } catch (IOException e) {
                    listener.onServiceResult(new ServiceResult<>(e));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Network errors and failures to build the request arrive here and are passed on
                // as they are.
                listener.onServiceResult(new ServiceResult<>(t));
            }
        });
    }
}
