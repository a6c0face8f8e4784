/*
 * Adapts Retrofit's two callbacks to ResponseListener, so each finished, uncancelled call ends in
 * one onSuccess or one onFail.
 */
package com.belmenex.dumrul.rest;

import androidx.annotation.NonNull;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.exception.ServerException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a Retrofit result to a ResponseListener; an HTTP error or a null body fails with ServerException. */
public class DumrulCallback<T> implements Callback<T> {

    private final ResponseListener<T> listener;

    public DumrulCallback(ResponseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // A 2xx reply whose body is null, for example a 204, also goes to onFail with the HTTP
        // code, so listeners are never handed null data.
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onFail("Server error", new ServerException(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // A cancelled call reports nothing.
        if (call.isCanceled()) return;
        listener.onFail(t.getMessage(), t);
    }
}
