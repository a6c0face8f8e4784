/*
 * Gives the library NotificationsViewHolder the IDs of the refresh layout, recycler view, loader
 * and empty-state text in notification_list_view. Its no-argument constructor lets Dagger create
 * it for AppNotificationsView.
 */
package com.evrozo.mobileiq.view.notification.list.subclasses;

import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.NotificationsViewHolder;

import javax.inject.Inject;

public class AppNotificationsViewHolder extends NotificationsViewHolder {

    @Inject
    AppNotificationsViewHolder() {
        // Empty constructor for dagger
    }


    @Override
    protected int getSwipeRefreshLayoutId() {
        return R.id.notificationListView_swipeRefreshLayout;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.notificationListView_recyclerView;
    }

    @Override
    protected int getLoaderViewId() {
        return R.id.notificationListView_loaderView;
    }

    @Override
    protected int getEmptyViewTextViewId() {
        return R.id.notificationListView_textView_emptyView;
    }
}
