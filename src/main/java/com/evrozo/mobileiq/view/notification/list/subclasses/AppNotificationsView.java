/*
 * Adapts the library NotificationsView to this app. Dagger builds it from an
 * AppNotificationsViewHolder and a notifications presenter, and it supplies the list layout, a
 * divider, an AppNotificationsAdapter and refresh support. Its overrides of the result callbacks
 * run the library behaviour first and then add app reactions. Errors and single deletions show
 * toasts, a successful delete-all shows the empty view, and mark-all-read clears the launcher
 * badge count.
 */
package com.evrozo.mobileiq.view.notification.list.subclasses;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.NotificationsAdapter;
import com.evrozo.notificationlibrary.ui.NotificationsAdapterViewHolder;
import com.evrozo.notificationlibrary.ui.NotificationsContract;
import com.evrozo.notificationlibrary.ui.NotificationsView;
import com.belmenex.bridgemodule.models.response.NotificationItem;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class AppNotificationsView extends NotificationsView<AppNotificationsViewHolder> {

    @Inject
    public AppNotificationsView(AppNotificationsViewHolder holder, NotificationsContract.Presenter notificationPresenter) {
        super(holder, notificationPresenter);
    }


    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }


    /**
     * Both layout getters return notification_list_view, whose IDs AppNotificationsViewHolder
     * supplies.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.notification_list_view;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.notification_list_view;
    }

    @Override
    protected Drawable getDividerDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.divider);
    }

    @Override
    public void showError(InteractionException exception) {
        // Only the exception message is shown, as a short toast.
        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAllDeleteNotificationMessage(boolean result) {
        super.showAllDeleteNotificationMessage(result);
        // The empty view is shown only on success; when result is false, the list stays as the
        // library left it.
        if (result) {
            showEmptyView();
        }
    }

    @Override
    public void showAllReadNotificationMessage(boolean result) {
        super.showAllReadNotificationMessage(result);
        // The badge is cleared whether or not result is true, because result is not checked here.
        ShortcutBadger.removeCount(getContext());
    }

    @Override
    public void showReadNotificationMessagge(NotificationItem notificationItem) {
        // Adds nothing to the library behaviour.
        super.showReadNotificationMessagge(notificationItem);

    }

    @Override
    public void showDeletedNotificationMessage(NotificationItem notificationItem) {
        super.showDeletedNotificationMessage(notificationItem);
        Toast.makeText(getContext(), getContext().getString(R.string.notification_deleted), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected NotificationsAdapter<? extends NotificationsAdapterViewHolder> createAdapter() {
        // Returns a new adapter on every call; the library decides when to call it.
        return new AppNotificationsAdapter(getContext());
    }
}
