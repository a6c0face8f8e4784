/*
 * Loads and saves the notification type Items for the settings screen through NotificationManager.
 * It keeps the latest list in memory and reports results to the attached view. setDefault supplies
 * the app and language codes that both requests send, so it is meant to run before resumed or
 * setNotificationPermission. Each request shows the loader first and hides it in either callback.
 * Callbacks that arrive while no view is attached change nothing, not even the stored list.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.belmenex.cmsconnection.vo.response.GetNotificationTypesResponse;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.SetNotificationPermissionResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsContract.View>
        implements NotificationSettingsContract.Presenter{

    private final NotificationManager notificationManager;

    /**
     * Holds the list that setNotificationPermission sends. getNotificationTypeList returns this
     * same object, so any change a caller makes to it is what the next save sends.
     */
    private List<Item> notificationTypeList = new ArrayList<>();

    private String appCode = "";
    private String languageCode = "";

    @Inject
    NotificationSettingsPresenter(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public List<Item> getNotificationTypeList() {
        return notificationTypeList;
    }

    @Override
    public void getNotificationTypes() {
        if (getView() != null) {
            getView().showLoader();
        }

        notificationManager.getNotificationTypes(appCode, languageCode, new NotificationManager.GetNotificationTypesListener() {
            @Override
            public void onError(InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showError(exception);
                }
            }

            @Override
            public void onSuccess(GetNotificationTypesResponse response) {
                if (getView() != null) {
                    getView().hideLoader();

                    // A null response, null items or an empty list all lead to the empty view and
                    // keep the previous stored list.
                    if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
                        // The stored list is a copy, while the view receives the response's own
                        // list.
                        notificationTypeList = new ArrayList<>(response.getItems());
                        getView().showGetNotificationTypesResponse(response.getItems());
                    } else {
                        getView().showEmptyView();
                    }
                }
            }
        });
    }

    @Override
    public void resumed() {
        // Each resume starts a fresh fetch with the current codes.
        getNotificationTypes();
    }

    @Override
    public void setDefault(String appCode, String languageCode) {
        this.appCode = appCode;
        this.languageCode = languageCode;
    }

    @Override
    public void setNotificationPermission() {
        if (getView()!= null) {
            getView().showLoader();
        }

        notificationManager.setNotificationPermission(appCode, languageCode, notificationTypeList,
                new NotificationManager.SetNotificationPermissionListener() {
                    @Override
                    public void onError(InteractionException exception) {
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().showError(exception);
                        }
                    }

                    @Override
                    public void onSuccess(SetNotificationPermissionResponse response) {
                        if (getView() != null) {
                            getView().hideLoader();

                            // On a non-empty response, the returned items replace the stored list
                            // so the screen shows what was saved. Otherwise the stored list is
                            // emptied in place, which also empties any reference obtained earlier
                            // from getNotificationTypeList.
                            if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
                                notificationTypeList = new ArrayList<>(response.getItems());
                                getView().showGetNotificationTypesResponse(notificationTypeList);
                                getView().onSaveSuccess();
                            } else {
                                notificationTypeList.clear();
                                getView().showEmptyView();
                            }
                        }
                    }
                });
    }

    @Override
    public void setNotificationTypeList(List<Item> notificationTypeList) {
        // A null argument is ignored, leaving the stored list and the view unchanged. Otherwise a
        // copy is stored and the caller's own list is shown.
        if (notificationTypeList != null) {
            this.notificationTypeList = new ArrayList<>(notificationTypeList);

            if (getView() != null) {
                getView().showGetNotificationTypesResponse(notificationTypeList);
            }
        }
    }
}
