/*
 * MtxRetrofitCallback calls exactly one of these per Retrofit callback.
 */
package com.evrozo.mobile.framework.servicehelper;

import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;

public interface MtxRetrofitResponseListener<T> {
    void onSuccess(T data);

    void onError(RequestError e);
}
