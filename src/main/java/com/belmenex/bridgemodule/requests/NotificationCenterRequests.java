/*
 * Talks to the notification center. getNotifications pages the list backwards from a given item
 * and, before the list reaches the caller, decodes each item's Parameters JSON into a
 * NotificationModel. The three public mark and delete methods all go through process, which sets
 * the action and, if given, the record ids. Every request goes out with a BridgeCallback whose
 * SessionKeyListener repeats the whole method with the same arguments for a resend. One lazily
 * created instance is shared.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumNotificationAction;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;
import com.belmenex.bridgemodule.retrofit_interfaces.MTXBridgeRequestInterface;
import com.google.gson.Gson;

/**
 * Notification center of the bridge: the list (PM2) and read / delete marks (PM4).
 */
public final class NotificationCenterRequests extends BaseRequests {
    private static NotificationCenterRequests instance;

    private NotificationCenterRequests() {
    }

    /**
     * Synchronized so two threads calling first at the same time still get one instance.
     */
    public static synchronized NotificationCenterRequests getInstance() {
        if (instance == null) {
            instance = new NotificationCenterRequests();
        }
        return instance;
    }

    /**
     * The next page of notifications: with lastItem, those older than it (its RecordID goes as
     * Filter); without, the newest ones.
     */
    public void getNotifications(LoginType type, NotificationItem lastItem, MTXBridgeListener<NotificationListResponseItem> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "PM2");
        // A lastItem without a RecordID is treated like none, so the newest page is requested.
        if (lastItem != null && lastItem.getRecordID() != null) {
            returnType.getParametersMap().put("Filter", lastItem.getRecordID());
        }
        // The retry lambda keeps lastItem, so a resend asks for the same page again.
        createService(MTXBridgeRequestInterface.class, returnType.getServiceURL())
                .requestNotificationList(returnType.getParametersMap())
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<NotificationListResponseItem, NotificationListResponseItem>(type,
                        () -> getNotifications(type, lastItem, listener)) {
                    @Override
                    NotificationListResponseItem convert(NotificationListResponseItem response) {
                        // Each item's Parameters (JSON) is its model: what a tap on it opens, under the item's message id.
                        for (NotificationItem item : response.getNotificationItems()) {
                            // A new Gson per item; null or blank Parameters makes fromJson return
                            // null, which becomes an empty model, so every item ends with a
                            // non-null model. Malformed JSON throws JsonSyntaxException out of
                            // convert.
                            NotificationModel model = new Gson().fromJson(item.getParameters(), NotificationModel.class);
                            item.setNotificationModel(model != null ? model : new NotificationModel());
                            // The model's own message id wins; the item's MessageID fills in only
                            // when it is missing, e.g. Parameters {} with MessageID 42 ends with
                            // message id 42.
                            if (item.getNotificationModel().getMessageId() == null) item.getNotificationModel().setMessageId(item.getMessageID());
                        }
                        return response;
                    }
                }));
    }

    /**
     * Marks every notification read, or deletes them all.
     */
    public void sendAllReadORDeleteInfo(LoginType type, EnumNotificationAction action, MTXBridgeListener<BaseResponse> listener) {
        // recordIds is null, so process sends no Filter field.
        process(type, action.getStringValue(), null, listener);
    }

    /**
     * Deletes the notifications whose record ids are given (comma separated).
     */
    public void sendDeletedInfo(LoginType type, String recordIds, MTXBridgeListener<BaseResponse> listener) {
        // With null or empty recordIds no Filter is sent, giving the same request as
        // sendAllReadORDeleteInfo with DELETE.
        process(type, EnumNotificationAction.DELETE.getStringValue(), recordIds, listener);
    }

    public void sendReadInfo(LoginType type, String recordIds, MTXBridgeListener<BaseResponse> listener) {
        // Same as sendDeletedInfo but with the READ action; null or empty ids likewise drop the
        // Filter.
        process(type, EnumNotificationAction.READ.getStringValue(), recordIds, listener);
    }

    /**
     * Every PM4 call comes through here: Action is always set, while Filter is set only for a
     * non-empty id string.
     */
    private void process(LoginType type, String action, String recordIds, MTXBridgeListener<BaseResponse> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "PM4");
        returnType.getParametersMap().put("Action", action);
        if (recordIds != null && !recordIds.isEmpty()) {
            returnType.getParametersMap().put("Filter", recordIds);
        }
        // The retry repeats the call with the same action and ids, rebuilding the map from
        // scratch.
        createService(MTXBridgeRequestInterface.class, returnType.getServiceURL())
                .requestNotificationProcess(returnType.getParametersMap())
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<BaseResponse, BaseResponse>(type,
                        () -> process(type, action, recordIds, listener)) {
                    @Override
                    BaseResponse convert(BaseResponse response) {
                        // The reply is passed through unchanged; the caller reads state and
                        // description from it.
                        return response;
                    }
                }));
    }
}
