/*
 * Pairs the presenter and view interfaces for the notification settings screen. The view asks the
 * presenter to load or save notification type Items. The presenter answers through loader, list,
 * empty, error and save-success callbacks.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.cmsconnection.vo.response.Item;

import java.util.List;

public class NotificationSettingsContract {

    public interface Presenter extends PresenterContract<View> {

        List<Item> getNotificationTypeList();

        void getNotificationTypes();

        void resumed();

        /**
         * Stores the codes sent with every later load or save request.
         */
        void setDefault(String appCode, String languageCode);

        void setNotificationPermission();

        void setNotificationTypeList(List<Item> notificationTypeList);
    }

    public interface View extends ViewContract {

        void hideLoader();

        void onSaveSuccess();

        void showEmptyView();

        void showError(InteractionException exception);

        void showGetNotificationTypesResponse(List<Item> notificationTypeList);

        void showLoader();
    }
}
