package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.DeleteNotificationListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetCategoriesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationTypesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetSendAllReadOrDeleteNotificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetSubscriptionListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetUnReadMessageCountInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetUnreadCountInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SendNotificationReadInfoListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetDeviceInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetNotificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetNotificationPermissionInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetSubscriptionInteraction;
import com.belmenex.bridgemodule.enums.EnumNotificationAction;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;
import com.belmenex.cmsconnection.vo.response.GetCategoriesResponse;
import com.belmenex.cmsconnection.vo.response.GetNotificationTypesResponse;
import com.belmenex.cmsconnection.vo.response.GetNotificationsResponse;
import com.belmenex.cmsconnection.vo.response.GetSubscriptionListResponse;
import com.belmenex.cmsconnection.vo.response.GetUnreadCountResponse;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.SetDeviceResponse;
import com.belmenex.cmsconnection.vo.response.SetNotificationPermissionResponse;
import com.belmenex.cmsconnection.vo.response.SetNotificationResponse;
import com.belmenex.cmsconnection.vo.response.SetSubscriptionResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared instance per component. Each public method sets its request on a shared interaction
 * with setIn and then calls execute. The result comes back only through the given listener. Some
 * results are also posted as NotificationUnReadMessage on the default EventBus.
 */
@Singleton
public class NotificationManager {
    private final AppManager appManager;
    private final GetSendAllReadOrDeleteNotificationInteraction getSendAllReadOrDeleteNotificationInteraction;
    private final GetNotificationListInteraction getNotificationListInteraction;
    private final SendNotificationReadInfoListInteraction sendNotificationReadInfoListInteraction;
    private final DeleteNotificationListInteraction deleteNotificationListInteraction;
    private final GetUnReadMessageCountInteraction getUnReadMessageCountInteraction;
    private final SetDeviceInteraction setDeviceInteraction;
    private final GetCategoriesInteraction getCategoriesInteraction;
    private final GetNotificationsInteraction getNotificationsInteraction;
    private final SetNotificationInteraction setNotificationInteraction;
    private final GetNotificationTypesInteraction getNotificationTypesInteraction;
    private final SetNotificationPermissionInteraction setNotificationPermissionInteraction;
    private final GetUnreadCountInteraction getUnreadCountInteraction;
    private final SetSubscriptionInteraction setSubscriptionInteraction;
    private final GetSubscriptionListInteraction getSubscriptionListInteraction;

    @Inject
    public NotificationManager(GetSendAllReadOrDeleteNotificationInteraction getSendAllReadOrDeleteNotificationInteraction,
                               GetNotificationListInteraction getNotificationListInteraction,
                               SendNotificationReadInfoListInteraction sendNotificationReadInfoListInteraction,
                               DeleteNotificationListInteraction deleteNotificationListInteraction,
                               GetUnReadMessageCountInteraction getUnReadMessageCountInteraction,
                               SetDeviceInteraction setDeviceInteraction,
                               GetCategoriesInteraction getCategoriesInteraction,
                               GetNotificationsInteraction getNotificationsInteraction,
                               SetNotificationInteraction setNotificationInteraction,
                               GetNotificationTypesInteraction getNotificationTypesInteraction,
                               SetNotificationPermissionInteraction setNotificationPermissionInteraction,
                               GetUnreadCountInteraction getUnreadCountInteraction,
                               AppManager appManager,
                               SetSubscriptionInteraction setSubscriptionInteraction,
                               GetSubscriptionListInteraction getSubscriptionListInteraction) {
        this.getSendAllReadOrDeleteNotificationInteraction = getSendAllReadOrDeleteNotificationInteraction;
        this.getNotificationListInteraction = getNotificationListInteraction;
        this.sendNotificationReadInfoListInteraction = sendNotificationReadInfoListInteraction;
        this.deleteNotificationListInteraction = deleteNotificationListInteraction;
        this.getUnReadMessageCountInteraction = getUnReadMessageCountInteraction;
        this.setDeviceInteraction = setDeviceInteraction;
        this.getCategoriesInteraction = getCategoriesInteraction;
        this.getNotificationsInteraction = getNotificationsInteraction;
        this.setNotificationInteraction = setNotificationInteraction;
        this.appManager = appManager;
        this.getNotificationTypesInteraction = getNotificationTypesInteraction;
        this.setNotificationPermissionInteraction = setNotificationPermissionInteraction;
        this.getUnreadCountInteraction = getUnreadCountInteraction;
        this.setSubscriptionInteraction = setSubscriptionInteraction;
        this.getSubscriptionListInteraction = getSubscriptionListInteraction;

    }

    /**
     * Shares its interaction with readAllNotification. Only the DELETE action tells the two apart.
     * On success, subscribers are told the unread count is now 0.
     */
    public void deleteAllNotification(LoginType loginType, NotificationAllListener notificationAllListener) {
        GetSendAllReadOrDeleteNotificationInteraction.Request request = new GetSendAllReadOrDeleteNotificationInteraction.Request(loginType, EnumNotificationAction.DELETE);
        getSendAllReadOrDeleteNotificationInteraction.setIn(request);
        getSendAllReadOrDeleteNotificationInteraction.execute(interactionResult -> handleDeleteAllResult(notificationAllListener, interactionResult));
    }


    /**
     * The listener gets back the notificationId passed in here, not an id read from the response.
     */
    public void deleteNotification(LoginType loginType, String notificationId, NotificationProcessListener notificationProcessListener) {
        DeleteNotificationListInteraction.In request = new DeleteNotificationListInteraction.In(loginType, notificationId);
        deleteNotificationListInteraction.setIn(request);
        deleteNotificationListInteraction.execute(interactionResult -> handleDeleteNotificationResult(notificationProcessListener, notificationId, interactionResult));
    }

    /**
     * Like every CMS-style request in this class, this takes getNotificationConfig() as its first
     * argument, so it still runs when the app config has no notification value.
     */
    public void getCategories(String packageName, String packageVersion, GetCategoriesListener getCategoriesListener) {
        GetCategoriesInteraction.GetCategoriesRequest request = new GetCategoriesInteraction.GetCategoriesRequest(getNotificationConfig(), packageName, packageVersion);
        getCategoriesInteraction.setIn(request);
        getCategoriesInteraction.execute(interactionResult -> handleGetCategoriesResult(getCategoriesListener, interactionResult));
    }

    public void getNotificationList(LoginType loginType, NotificationItem notificationItem, NotificationListListener notificationListListener) {
        GetNotificationListInteraction.In request = new GetNotificationListInteraction.In(loginType, notificationItem);
        getNotificationListInteraction.setIn(request);
        getNotificationListInteraction.execute(interactionResult -> handleNotificationListResult(notificationListListener, interactionResult));
    }

    /**
     * Uses the same interaction as getNotificationList, with a null item. Only the number of items
     * in the response reaches the listener.
     */
    public void getNotificationListSize(LoginType loginType, NotificationListSizeListener notificationListSizeListener) {
        GetNotificationListInteraction.In request = new GetNotificationListInteraction.In(loginType, null);
        getNotificationListInteraction.setIn(request);
        getNotificationListInteraction.execute(interactionResult -> handleNotificationListSizeResult(notificationListSizeListener, interactionResult));
    }


    public void getNotificationTypes(String packageName, String packageVersion, GetNotificationTypesListener getNotificationTypesListener) {
        GetNotificationTypesInteraction.GetNotificationTypesRequest request = new GetNotificationTypesInteraction.GetNotificationTypesRequest(getNotificationConfig(), packageName, packageVersion);
        getNotificationTypesInteraction.setIn(request);
        getNotificationTypesInteraction.execute(interactionResult -> handleGetNotificationTypesResult(getNotificationTypesListener, interactionResult));
    }

    public void getNotifications(String packageName, String packageVersion, String localeValue, GetNotificationsListener getNotificationsListener) {
        GetNotificationsInteraction.GetNotificationsRequest request = new GetNotificationsInteraction.GetNotificationsRequest(getNotificationConfig(), packageName, packageVersion, localeValue);
        getNotificationsInteraction.setIn(request);
        getNotificationsInteraction.execute(interactionResult -> handleGetNotificationsResult(getNotificationsListener, interactionResult));
    }

    public void getSubscriptionList(String customerId, String localeValue, GetSubscriptionListListener getSubscriptionListListener) {
        GetSubscriptionListInteraction.GetSubscriptionListRequest request = new GetSubscriptionListInteraction.GetSubscriptionListRequest(getNotificationConfig(), customerId, localeValue);
        getSubscriptionListInteraction.setIn(request);
        getSubscriptionListInteraction.execute(interactionResult -> handleGetSubscriptionListResult(getSubscriptionListListener, interactionResult));
    }

    public void getUnreadCount(String packageId, String deviceId, GetUnreadCountListener getUnreadCountListener) {
        GetUnreadCountInteraction.GetUnreadCountRequest request = new GetUnreadCountInteraction.GetUnreadCountRequest(getNotificationConfig(), packageId, deviceId);
        getUnreadCountInteraction.setIn(request);
        getUnreadCountInteraction.execute(interactionResult -> handleGetUnreadCountResult(getUnreadCountListener, interactionResult));
    }

    /**
     * Shares its interaction with deleteAllNotification, using the READ action. On success,
     * subscribers are told the unread count is now 0.
     */
    public void readAllNotification(LoginType loginType, NotificationAllListener notificationAllListener) {
        GetSendAllReadOrDeleteNotificationInteraction.Request request = new GetSendAllReadOrDeleteNotificationInteraction.Request(loginType, EnumNotificationAction.READ);
        getSendAllReadOrDeleteNotificationInteraction.setIn(request);
        getSendAllReadOrDeleteNotificationInteraction.execute(interactionResult -> handleReadAllResult(notificationAllListener, interactionResult));
    }

    /**
     * As with deleteNotification, the listener gets back the id the caller passed in.
     */
    public void readNotification(LoginType loginType, String notificationId, NotificationProcessListener notificationProcessListener) {
        SendNotificationReadInfoListInteraction.In request = new SendNotificationReadInfoListInteraction.In(loginType, notificationId);
        sendNotificationReadInfoListInteraction.setIn(request);
        sendNotificationReadInfoListInteraction.execute(interactionResult -> handleReadNotificationResult(notificationProcessListener, notificationId, interactionResult));
    }

    /**
     * pushAllowed is an int flag, not a boolean, and is passed through unchanged.
     */
    public void setDevice(String pushToken, String packageId, int pushAllowed, String languageCode, String deviceId, SetDeviceInfoListener setDeviceInfoListener) {
        SetDeviceInteraction.SetDeviceRequest request = new SetDeviceInteraction.SetDeviceRequest(getNotificationConfig(), pushToken, packageId, pushAllowed, languageCode, deviceId);
        setDeviceInteraction.setIn(request);
        setDeviceInteraction.execute(interactionResult -> handleSetDeviceResult(setDeviceInfoListener, interactionResult));
    }

    public void setNotification(String packageName, String packageVersion, String customerId, List<String> msgIdList, String categoryKey, int isEnabled, List<Item> subsList, SetNotificationListener setNotificationListener) {
        SetNotificationInteraction.SetNotificationRequest request = new SetNotificationInteraction.SetNotificationRequest(getNotificationConfig(), packageName, packageVersion, customerId, msgIdList, categoryKey, isEnabled, subsList);
        setNotificationInteraction.setIn(request);
        setNotificationInteraction.execute(interactionResult -> handleSetNotificationResult(setNotificationListener, interactionResult));
    }

    public void setNotificationPermission(String packageName, String packageVersion, List<Item> subList, SetNotificationPermissionListener setNotificationPermissionListener) {
        SetNotificationPermissionInteraction.SetNotificationPermissionRequest request = new SetNotificationPermissionInteraction.SetNotificationPermissionRequest(getNotificationConfig(), packageName, packageVersion, subList);
        setNotificationPermissionInteraction.setIn(request);
        setNotificationPermissionInteraction.execute(interactionResult -> handleSetNotificationPermissionResult(setNotificationPermissionListener, interactionResult));
    }

    /**
     * The request takes subsCode and subsTitle before customerId and deviceId, which is a
     * different order from this method's parameters. Keep the mapping in step if either signature
     * changes.
     */
    public void setSubscription(String customerId, String deviceId, String subsCode, String subsTitle, int isEnabled, SetSubscriptionListener setSubscriptionListener) {
        SetSubscriptionInteraction.SetSubscriptionRequest request = new SetSubscriptionInteraction.SetSubscriptionRequest(getNotificationConfig(), subsTitle, subsCode, customerId, deviceId, isEnabled);
        setSubscriptionInteraction.setIn(request);
        setSubscriptionInteraction.execute(interactionResult -> handleSetSubscriptionResult(setSubscriptionListener, interactionResult));
    }

    /**
     * No listener is given here. On success the count is still posted to the EventBus. On failure
     * nothing is reported.
     */
    public void unReadMessageCount(LoginType loginType) {
        unReadMessageCount(loginType, null);
    }

    /**
     * messageCountListener may be null, and the result handler checks for that.
     */
    public void unReadMessageCount(LoginType loginType, NotificationUnReadMessageCountListener messageCountListener) {
        GetUnReadMessageCountInteraction.Reqeust request = new GetUnReadMessageCountInteraction.Reqeust(loginType);
        getUnReadMessageCountInteraction.setIn(request);
        getUnReadMessageCountInteraction.execute(interactionResult -> handleUnReadMessageCountResult(messageCountListener, interactionResult));
    }

    /**
     * Returns the notification value from the K002 section of the app config. If the app config,
     * K002 or the value itself is null, it returns "" instead, so requests never get null.
     * getAppConfig() is called up to four times, so each call must give back the same object.
     */
    private String getNotificationConfig() {
        if (appManager.getAppConfig() != null && appManager.getAppConfig().getK002() != null && appManager.getAppConfig().getK002().getNotification() != null) {
            return appManager.getAppConfig().getK002().getNotification();
        }
        return "";
    }

    /**
     * The zero count is posted before the listener runs. It is sent without asking the server
     * again, on the rule that reading everything leaves nothing unread.
     */
    private void handleReadAllResult(NotificationAllListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            EventBus.getDefault().post(new NotificationUnReadMessage(0));
            listener.onSuccess(true);
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    /**
     * On success the listener gets the caller's id, whatever the response holds.
     */
    private static void handleReadNotificationResult(NotificationProcessListener listener, String id, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess(id);
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    /**
     * This handler and the other typed handlers cast getOut() to one response type. The
     * interaction must produce exactly that type, or the cast throws ClassCastException.
     */
    private static void handleSetDeviceResult(SetDeviceInfoListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((SetDeviceResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleSetNotificationResult(SetNotificationListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((SetNotificationResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleSetNotificationPermissionResult(SetNotificationPermissionListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((SetNotificationPermissionResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleSetSubscriptionResult(SetSubscriptionListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((SetSubscriptionResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    /**
     * On success, getOut() must be a non-null Integer. It is unboxed into
     * NotificationUnReadMessage's int constructor before the listener check, so a null would throw
     * even when there is no listener.
     */
    private void handleUnReadMessageCountResult(NotificationUnReadMessageCountListener messageCountListener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            EventBus.getDefault().post(new NotificationUnReadMessage((Integer) interactionResult.getOut()));
            // The listener may be null, as with the overload that takes only loginType. The
            // EventBus post above still happens either way.
            if (messageCountListener != null)
                messageCountListener.onSuccess((Integer) interactionResult.getOut());
        } else {
            if (messageCountListener != null)
                messageCountListener.onError(interactionResult.getException());
        }
    }

    /**
     * Same steps as handleReadAllResult: post 0, then tell the listener.
     */
    private void handleDeleteAllResult(NotificationAllListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            EventBus.getDefault().post(new NotificationUnReadMessage(0));
            listener.onSuccess(true);
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleDeleteNotificationResult(NotificationProcessListener listener, String id, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess(id);
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleGetCategoriesResult(GetCategoriesListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((GetCategoriesResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleNotificationListResult(NotificationListListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((NotificationListResponseItem) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    /**
     * A null response counts as size 0. A non-null response must have a non-null item list, or
     * size() throws. For example, a response with 3 items reports 3.
     */
    private static void handleNotificationListSizeResult(NotificationListSizeListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess(interactionResult.getOut() != null ? ((NotificationListResponseItem) interactionResult.getOut()).getNotificationItems().size() : 0);
        } else {
            listener.onError(interactionResult.getException());
        }
    }


    private static void handleGetNotificationTypesResult(GetNotificationTypesListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((GetNotificationTypesResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleGetNotificationsResult(GetNotificationsListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((GetNotificationsResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    private static void handleGetSubscriptionListResult(GetSubscriptionListListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((GetSubscriptionListResponse) interactionResult.getOut());
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    /**
     * Unlike handleUnReadMessageCountResult, this handler calls the listener without a null check,
     * so getUnreadCount needs a non-null listener. The posted count comes from the response's
     * getNumber().
     */
    private void handleGetUnreadCountResult(GetUnreadCountListener getUnreadCountListener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            EventBus.getDefault().post(new NotificationUnReadMessage(((GetUnreadCountResponse) interactionResult.getOut()).getNumber()));
            getUnreadCountListener.onSuccess((GetUnreadCountResponse) interactionResult.getOut());
        } else {
            getUnreadCountListener.onError(interactionResult.getException());
        }
    }

    /**
     * onSuccess gets the unboxed count. onError is only called when a listener was supplied.
     */
    public interface NotificationUnReadMessageCountListener {
        void onSuccess(int unReadMessageCount);

        void onError(InteractionException exception);
    }

    /**
     * In this class onSuccess is only ever called with true. Failures always go to onError.
     */
    public interface NotificationAllListener {
        void onSuccess(boolean isSuccess);

        void onError(InteractionException exception);
    }

    public interface NotificationProcessListener {
        void onSuccess(String id);

        void onError(InteractionException exception);
    }

    public interface NotificationListListener {
        void onSuccess(NotificationListResponseItem items);

        void onError(InteractionException exception);
    }

    /**
     * size is the number of notification items, 0 when there was no response.
     */
    public interface NotificationListSizeListener {
        void onSuccess(int size);

        void onError(InteractionException exception);
    }

    public interface SetDeviceInfoListener {
        void onSuccess(SetDeviceResponse response);

        void onError(InteractionException exception);
    }

    public interface GetCategoriesListener {
        void onSuccess(GetCategoriesResponse response);

        void onError(InteractionException exception);
    }

    public interface GetNotificationsListener {
        void onSuccess(GetNotificationsResponse response);

        void onError(InteractionException exception);
    }

    public interface SetNotificationListener {
        void onSuccess(SetNotificationResponse response);

        void onError(InteractionException exception);
    }

    public interface GetNotificationTypesListener {
        void onSuccess(GetNotificationTypesResponse response);

        void onError(InteractionException exception);
    }

    public interface SetNotificationPermissionListener {
        void onSuccess(SetNotificationPermissionResponse response);

        void onError(InteractionException exception);
    }

    public interface GetSubscriptionListListener {
        void onSuccess(GetSubscriptionListResponse response);

        void onError(InteractionException exception);
    }

    public interface GetUnreadCountListener {
        void onSuccess(GetUnreadCountResponse response);

        void onError(InteractionException exception);
    }

    public interface SetSubscriptionListener {
        void onSuccess(SetSubscriptionResponse response);

        void onError(InteractionException exception);
    }

    /**
     * Event type posted on the default EventBus whenever the unread count is known or reset to 0.
     * Subscribers match on this class. It is a non-static inner class, so each event holds a
     * reference to this manager.
     */
    public class NotificationUnReadMessage {
        private final int unReadMessageCount;

        public NotificationUnReadMessage(int unReadMessageCount) {
            this.unReadMessageCount = unReadMessageCount;
        }

        public int getUnReadMessageCount() {
            return unReadMessageCount;
        }
    }
}
