/*
 * Drives the notifications screen against a NotificationManager. It loads pages using the last
 * item of the previous page as a cursor, marks single or all items read, deletes single or all
 * items, and reports each outcome to the attached view when one is present. Read-all and
 * delete-all are posted to the main looper, so they run on a later pass. cachedItems holds a
 * snapshot of the view's list, set by setAdapaterItem and read by deleteNotificationItem to drop
 * duplicates from a new page. The login type from setLoginType is passed with every manager call.
 */
package com.evrozo.notificationlibrary.ui;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class NotificationsViewPresenter extends BasePresenter<NotificationsContract.View> implements NotificationsContract.Presenter {

    private NotificationManager notificationManager;
    private Logger logger;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private Handler handler;
    /**
     * This is the paging cursor: null requests the first page, and after each non-empty page it
     * holds that page's last item.
     */
    private NotificationItem lastItem = null;
    private List<NotificationItem> cachedItems = new ArrayList<>();
    private LoginType loginType;

    @Inject
    NotificationsViewPresenter(NotificationManager manager, Logger logger) {
        this.notificationManager = manager;
        this.logger = logger;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void getNotifications(boolean fromRefresh) {
        if (getView() != null) {
            getView().showListProgress();
        }
        if (fromRefresh) {
            // A refresh resets both cursors: this one, and the view's lastRecordId that blocks
            // repeated scroll triggers.
            lastItem = null;
            if (getView() != null) {
                getView().lastNotificationItemClear();
            }
        }
        notificationManager.getNotificationList(loginType, lastItem, new NotificationManager.NotificationListListener() {
            @Override
            public void onSuccess(NotificationListResponseItem responseItem) {
                if (getView() != null && responseItem != null) {
                    if (responseItem.getNotificationItems().size() > 0) {
                        // lastItem is still null only for the first page, so the unread count is
                        // reported once per refresh rather than on every page.
                        if (lastItem == null) {
                            getView().setUnReadMessageCount(responseItem.getUnreadMessageCount());
                        }
                        // An empty page leaves the cursor where it was, so the next request asks
                        // for the same position again.
                        int last = responseItem.getNotificationItems().size() - 1;
                        lastItem = responseItem.getNotificationItems().get(last);
                    }
                    // Progress is hidden first, so the adapter's progress item is gone before
                    // showNotifications reads and extends the list.
                    getView().hideListProgress();
                    getView().showNotifications(fromRefresh, responseItem.getNotificationItems());
                }
            }

            @Override
            public void onError(InteractionException ex) {
                if (getView() != null) {
                    getView().hideListProgress();
                    // The cursor did not move, so the same page may be asked for again.
                    getView().lastNotificationItemClear();
                    getView().showError(ex);
                }
            }
        });
    }

    @Override
    public void getAllReadNotifications() {
        // Deferred through the main looper, so when it is called from the view's
        // showNotifications, it runs after that method has finished.
        handler.post(this::readAll);
    }

    private void readAll() {
        notificationManager.readAllNotification(loginType, new NotificationManager.NotificationAllListener() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // A false result, or a true one with no view attached, is only logged.
                if (isSuccess && getView() != null) {
                    getView().showAllReadNotificationMessage(isSuccess);
                } else {
                    logger.log(LogType.INFO, "NotificationsViewPresenter", "Bildirimlerin Tümü Okunamadı.");
                }
            }

            @Override
            public void onError(InteractionException ex) {
                if (getView() != null) {
                    getView().showError(ex);
                }
            }
        });
    }

    @Override
    public void getAllDeleteNotifications() {
        handler.post(this::deleteAll);
    }

    private void deleteAll() {
        if (getView() != null) {
            getView().showScreenProgress();
        }
        notificationManager.deleteAllNotification(loginType, new NotificationManager.NotificationAllListener() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (getView() != null) {
                    getView().hideScreenProgress();
                    // The flag is passed on as it is, and the view acts only when it is true.
                    getView().showAllDeleteNotificationMessage(isSuccess);
                }
            }

            @Override
            public void onError(InteractionException ex) {
                if (getView() != null) {
                    // The error is logged and shown only while a view is attached.
                    logger.log(LogType.ERROR, "NotificationsViewPresenter", ex.getMessage(), ex);
                    getView().showError(ex);
                }
            }
        });
    }

    @Override
    public void readNotification(NotificationItem item) {
        notificationManager.readNotification(loginType,
                item.getRecordID(), new NotificationManager.NotificationProcessListener() {
                    @Override
                    public void onSuccess(String s) {
                        if (getView() != null) {
                            getView().showReadNotificationMessagge(item);
                        }
                    }

                    @Override
                    public void onError(InteractionException ex) {
                        // A failure to mark an item read is only logged; the view is not told.
                        logger.log(LogType.ERROR, "NotificationsViewPresenter", ex.getMessage(), ex);
                    }
                });
    }

    @Override
    public void deleteNotification(NotificationItem item) {
        // Screen progress is hidden on both success and error.
        if (getView() != null) {
            getView().showScreenProgress();
        }
        notificationManager.deleteNotification(loginType,
                item.getRecordID(), new NotificationManager.NotificationProcessListener() {

                    @Override
                    public void onSuccess(String s) {
                        if (getView() != null) {
                            getView().hideScreenProgress();
                            getView().showDeletedNotificationMessage(item);
                        }
                    }

                    @Override
                    public void onError(InteractionException ex) {
                        if (getView() != null) {
                            getView().hideScreenProgress();
                            getView().showError(ex);
                        }
                    }
                });
    }

    @Override
    public void setAdapaterItem(List<NotificationItem> notificationItems) {
        // The snapshot is replaced on each call, so duplicates are judged against the view's list
        // at the moment a page arrives.
        cachedItems.clear();
        cachedItems.addAll(notificationItems);
    }

    @Override
    public List<NotificationItem> deleteNotificationItem(List<NotificationItem> notificationItems) {
        // Matches are removed from the passed list itself through its iterator, and that same list
        // is returned. Example: with ids A and B shown, a page of B and C comes back as just C.
        Iterator<NotificationItem> iterator = notificationItems.iterator();
        while (iterator.hasNext()) {
            NotificationItem mockItem = iterator.next();
            if (containsNotification(mockItem)) {
                iterator.remove();
            }
        }
        return notificationItems;
    }

    private boolean containsNotification(NotificationItem mockItem) {
        // A linear scan by record id, so each new item costs one pass over the cached items.
        for (NotificationItem item : cachedItems) {
            if (mockItem.getRecordID().equals(item.getRecordID())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
}
