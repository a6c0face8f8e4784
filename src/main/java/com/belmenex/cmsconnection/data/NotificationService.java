/*
 * Sends notification-center requests as JSON-RPC calls and turns each reply into one typed
 * callback. Every public method names its RPC method, wraps the caller's NotificationRequest with
 * rpc, and passes the NotificationApi call to enqueue together with the class the result should
 * become. enqueue converts the result through a single Gson instance. A result that is not a JSON
 * object, or that has errFlag or isException set to true, goes to onError; any other result is
 * bound to that class and goes to onSuccess. The url is supplied per call, so one instance can
 * serve several endpoints.
 */
package com.belmenex.cmsconnection.data;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.belmenex.cmsconnection.di.serviceapi.NotificationApi;
import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.request.NotificationRequest;
import com.belmenex.cmsconnection.vo.request.NotificationRequestData;
import com.belmenex.cmsconnection.vo.response.GetCategoriesResponse;
import com.belmenex.cmsconnection.vo.response.GetNotificationTypesResponse;
import com.belmenex.cmsconnection.vo.response.GetNotificationsResponse;
import com.belmenex.cmsconnection.vo.response.GetSubscriptionListResponse;
import com.belmenex.cmsconnection.vo.response.GetUnreadCountResponse;
import com.belmenex.cmsconnection.vo.response.JsonRPCResponse;
import com.belmenex.cmsconnection.vo.response.SetDeviceResponse;
import com.belmenex.cmsconnection.vo.response.SetNotificationPermissionResponse;
import com.belmenex.cmsconnection.vo.response.SetNotificationResponse;
import com.belmenex.cmsconnection.vo.response.SetSubscriptionResponse;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Notification JSON-RPC client. Each call posts {"requestData": request} to the given url; a reply
 * with errFlag or isException set goes to onError with its errMsg, a transport failure with "".
 */
public class NotificationService extends CMSBaseService {

    /**
     * Built once in the constructor from the injected Retrofit and shared by all calls.
     */
    private final NotificationApi notificationApi;
    /**
     * One Gson serves both directions of the result conversion in enqueue, so serialising and
     * binding follow the same defaults.
     */
    private final Gson gson = new Gson();

    @Inject
    public NotificationService(@Named("CMS_RETROFIT") Retrofit retrofit) {
        super(retrofit);
        // createService comes from CMSBaseService, which the super call has just given the
        // CMS_RETROFIT instance.
        this.notificationApi = createService(NotificationApi.class);
    }

    /**
     * onError receives one of three messages: the server's errMsg; an empty string, when errMsg is
     * absent or the transport failed; or "Response null", when the result is not a JSON object.
     */
    public interface ResultListener<T> {
        void onSuccess(T response);

        void onError(String errorMessage);
    }

    /**
     * Each typed listener fixes T, so each public method accepts only the listener for its own
     * response class.
     */
    public interface GetCategoriesListener extends ResultListener<GetCategoriesResponse> {
    }

    public interface GetNotificationTypesListener extends ResultListener<GetNotificationTypesResponse> {
    }

    public interface GetNotificationsListener extends ResultListener<GetNotificationsResponse> {
    }

    public interface SetNotificationListener extends ResultListener<SetNotificationResponse> {
    }

    public interface SetNotificationPermissionListener extends ResultListener<SetNotificationPermissionResponse> {
    }

    public interface SetSubscriptionListener extends ResultListener<SetSubscriptionResponse> {
    }

    public interface GetSubscriptionListListener extends ResultListener<GetSubscriptionListResponse> {
    }

    public interface SetDeviceListener extends ResultListener<SetDeviceResponse> {
    }

    public interface GetUnreadCountListener extends ResultListener<GetUnreadCountResponse> {
    }

    public void getCategories(String url, NotificationRequest request, GetCategoriesListener listener) {
        enqueue(notificationApi.getCategories(url, rpc("getCategories", request)), GetCategoriesResponse.class, listener);
    }

    public void getNotificationTypes(String url, NotificationRequest request, GetNotificationTypesListener listener) {
        enqueue(notificationApi.getNotificationTypes(url, rpc("getNotificationTypes", request)), GetNotificationTypesResponse.class, listener);
    }

    public void getNotifications(String url, NotificationRequest request, GetNotificationsListener listener) {
        enqueue(notificationApi.getNotifications(url, rpc("getNotifications", request)), GetNotificationsResponse.class, listener);
    }

    public void setNotification(String url, NotificationRequest request, SetNotificationListener listener) {
        enqueue(notificationApi.setNotification(url, rpc("setNotification", request)), SetNotificationResponse.class, listener);
    }

    public void setNotificationPermission(String url, NotificationRequest request, SetNotificationPermissionListener listener) {
        enqueue(notificationApi.setNotificationPermission(url, rpc("setNotificationPermission", request)), SetNotificationPermissionResponse.class, listener);
    }

    public void setSubscription(String url, NotificationRequest request, SetSubscriptionListener listener) {
        enqueue(notificationApi.setSubscription(url, rpc("setSubscription", request)), SetSubscriptionResponse.class, listener);
    }

    public void getSubscriptionList(String url, NotificationRequest request, GetSubscriptionListListener listener) {
        enqueue(notificationApi.getSubscriptionList(url, rpc("getSubscriptionList", request)), GetSubscriptionListResponse.class, listener);
    }

    /**
     * The RPC method name sent is setDevice, while the Retrofit method invoked is
     * setDeviceContent.
     */
    public void setDevice(String url, NotificationRequest request, SetDeviceListener listener) {
        enqueue(notificationApi.setDeviceContent(url, rpc("setDevice", request)), SetDeviceResponse.class, listener);
    }

    public void getUnreadCount(String url, NotificationRequest request, GetUnreadCountListener listener) {
        enqueue(notificationApi.getUnreadCount(url, rpc("getUnreadCount", request)), GetUnreadCountResponse.class, listener);
    }

    /**
     * Builds a fresh envelope for each call; the method string is sent exactly as given, so it
     * must match the server's method name.
     */
    private static JsonRPCRequest rpc(String method, NotificationRequest request) {
        return new JsonRPCRequest(method, new NotificationRequestData(request));
    }

    /**
     * type is used only to bind a successful result. listener may be null; the reply is then still
     * converted, but nothing is reported.
     */
    private <T> void enqueue(Call<JsonRPCResponse> call, final Class<T> type, final ResultListener<T> listener) {
        call.enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
            @Override
            public void onSuccess(JsonRPCResponse response) {
                // A null reply or a null result becomes JsonNull here, which fails the object
                // check below and yields "Response null".
                JsonElement result = gson.toJsonTree(response != null ? response.getResult() : null);
                if (listener == null)
                    return;
                // Arrays and primitives are rejected the same way; for example, a result of true
                // or [1,2] ends in onError("Response null").
                if (!result.isJsonObject()) {
                    listener.onError("Response null");
                    return;
                }
                JsonObject object = result.getAsJsonObject();
                // Either flag alone routes to onError, so a reply with errFlag false but
                // isException true still fails. An errMsg that is missing or JSON null gives an
                // empty message.
                if (flag(object, "errFlag") || flag(object, "isException"))
                    listener.onError(object.has("errMsg") && !object.get("errMsg").isJsonNull() ? object.get("errMsg").getAsString() : "");
                else
                    listener.onSuccess(gson.fromJson(object, type));
            }

            @Override
            public void onError(RequestError error) {
                // Only the HTTP message is logged. The listener gets an empty string, the same as
                // a server error that has no errMsg.
                Log.i("NotificationService", "Response error : " + error.getHttpResponseMessage());
                if (listener != null)
                    listener.onError("");
            }
        }));
    }

    /**
     * Missing keys and non-primitive values count as false. A primitive that is not a boolean is
     * parsed as text, so "true" counts as true while 1 counts as false.
     */
    private static boolean flag(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonPrimitive() && object.get(key).getAsBoolean();
    }
}
