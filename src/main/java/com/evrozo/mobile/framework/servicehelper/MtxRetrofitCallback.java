/*
 * Maps every Retrofit outcome to exactly one listener call. A non-null 2xx body goes to onSuccess;
 * anything else goes to onError as a RequestError subclass.
 */
package com.evrozo.mobile.framework.servicehelper;

import com.evrozo.mobile.framework.servicehelper.exceptions.NullResponseError;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.framework.servicehelper.exceptions.UnknownError;
import com.evrozo.mobile.framework.servicehelper.exceptions._400HttpBadRequestError;
import com.evrozo.mobile.framework.servicehelper.exceptions._404NotFoundError;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Retrofit callback that hands a body to the listener, or the matching RequestError. */
public class MtxRetrofitCallback<T> implements Callback<T> {
    private final MtxRetrofitResponseListener<T> listener;

    public MtxRetrofitCallback(MtxRetrofitResponseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        RequestError error;
        if (response.isSuccessful()) {
            if (response.body() != null) {
                listener.onSuccess(response.body());
                return;
            }
            // A 2xx with a null body, such as a 204, counts as an error, not a success.
            error = new NullResponseError(response);
        } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            error = new _400HttpBadRequestError(response);
        } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            error = new _404NotFoundError(response);
        } else {
            // Every other non-2xx code, e.g. 401 or 500, lands here with the response kept.
            error = new UnknownError(response);
        }
        listener.onError(error);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures with no HTTP response are wrapped with the throwable instead.
        listener.onError(new UnknownError(t));
    }
}
