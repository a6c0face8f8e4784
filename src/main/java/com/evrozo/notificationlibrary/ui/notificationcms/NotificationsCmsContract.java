/*
 * Defines the two sides of the notification screen. The View receives loader state, empty or
 * filled state, the unread count, notifications and categories. The Presenter takes load, read,
 * delete, category and default requests. NotificationsCmsView implements View and drives a
 * Presenter, attaching itself on construction and detaching on destroy.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.NotificationCmsItem;
import com.belmenex.cmsconnection.vo.response.NotificationModel;

import java.util.List;

public class NotificationsCmsContract {

    public interface View extends ViewContract {

        void showError(InteractionException e);

        void showLoader();

        void hideLoader();

        void onNotificationClicked(NotificationCmsItem item);

        void showEmptyView();

        void showFilledView();

        void showGetUnreadCountResponse(int unreadCount);

        void showGetNotificationsResponse(List<NotificationCmsItem> notifications);

        void showGetCategoriesResponse(List<Item> categories);
    }

    public interface Presenter extends PresenterContract<View> {

        void resumed();

        void getNotifications();

        void getUnreadCount();

        void deleteAllNotification();

        void readAllNotification();

        /**
         * actionStatus takes a NotificationActionStatus value. The view passes null for type,
         * symbolCode and categoryList, and also a null model when deleting.
         */
        void setNotification(String rowId, List<String> type, String symbolCode, int actionStatus, List<Item> categoryList, NotificationModel notificationModel);

        void getCategories();

        void checkSymbolCode(NotificationCmsItem model);

        /**
         * The view calls this before creating its adapter, passing the subclass's default type and
         * value.
         */
        void setDefault(String whiteLabel, String notificationType);

        List<NotificationCmsItem> getNotificationList();

        Item getSelectedCategoryItem();

        void setSelectedCategoryItem(Item selectedCategoryItem);

        List<Item> getCategoryList();
    }
}
