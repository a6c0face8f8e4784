/*
 * Sets the contract between the notifications screen and its presenter. The View side receives
 * list data, progress states, unread counts and the results of read and delete operations. The
 * Presenter side starts loading, reading and deleting, and is bound to a View through
 * PresenterContract.
 */
package com.evrozo.notificationlibrary.ui;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationItem;

import java.util.List;

public class NotificationsContract {
    /**
     * The view shows two kinds of progress: a full-screen one and a list-level one.
     */
    public interface View extends ViewContract {
        void hideListProgress();

        void hideScreenProgress();

        void lastNotificationItemClear();

        void setUnReadMessageCount(int unReadMessageCount);

        void showAllDeleteNotificationMessage(boolean isSuccess);

        void showAllReadNotificationMessage(boolean isSuccess);

        void showDeletedNotificationMessage(NotificationItem notificationItem);

        void showError(InteractionException interactionException);

        void showListProgress();

        /**
         * fromRefresh marks a refresh load as opposed to loading more items.
         */
        void showNotifications(boolean fromRefresh, List<NotificationItem> list);

        void showReadNotificationMessagge(NotificationItem notificationItem);

        void showScreenProgress();
    }

    public interface Presenter extends PresenterContract<View> {
        void deleteNotification(NotificationItem notificationItem);

        /**
         * Takes a list and returns a list; what the returned list contains is left to the
         * implementation.
         */
        List<NotificationItem> deleteNotificationItem(List<NotificationItem> list);

        void getAllDeleteNotifications();

        void getAllReadNotifications();

        /**
         * The same flag as in showNotifications tells the presenter whether the load is a refresh.
         */
        void getNotifications(boolean fromRefresh);

        void readNotification(NotificationItem notificationItem);

        void setAdapaterItem(List<NotificationItem> list);

        void setLoginType(LoginType loginType);
    }
}
