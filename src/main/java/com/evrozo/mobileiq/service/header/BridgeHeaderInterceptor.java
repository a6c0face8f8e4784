/*
 * Adds a DeviceModel header to every outgoing OkHttp request. The header value is built once, when
 * the class is first loaded, from the Android build fields. It is then held in a static field that
 * every request and every instance shares.
 */
package com.evrozo.mobileiq.service.header;

import android.os.Build;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Singleton
public class BridgeHeaderInterceptor implements Interceptor {

    private final static String deviceModel = buildDeviceModel();

    @Inject
    public BridgeHeaderInterceptor() {
    }

    /**
     * Joins the parts with '|'. The model is left out when it already begins with the manufacturer
     * name. For example, manufacturer "Maker", model "X1" and release "13" give
     * "Android|Maker|X1|13". Model "Maker X1" would give "Android|Maker|13".
     */
    private static String buildDeviceModel() {
        StringBuilder sb = new StringBuilder();

        sb.append("Android");
        sb.append("|");
        sb.append(Build.MANUFACTURER);

        // startsWith is case-sensitive, so a model that differs from the manufacturer only in
        // letter case is still appended.
        if (!Build.MODEL.startsWith(Build.MANUFACTURER)) {
            sb.append("|");
            sb.append(Build.MODEL);
        }

        sb.append("|");
        sb.append(Build.VERSION.RELEASE);

        return sb.toString();
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // addHeader appends rather than replaces, so a request that already carries a DeviceModel
        // header is sent with both values.
        Request newRequest = originalRequest.newBuilder()
                .addHeader("DeviceModel", deviceModel)
                .build();

        return chain.proceed(newRequest);
    }
}
