/*
 * Drives AppNotificationsView with a real NotificationsViewPresenter over a stubbed
 * NotificationManager. The stub records each requested cursor and, depending on down, either fails
 * or returns twenty items whose record ids are the cursor plus an index plus "/". Scrolling to the
 * end of the list requests the next page from the last item's id. The test checks that a failed
 * page is asked for again with the same cursor, and that a refresh ending in error clears the
 * swipe spinner.
 */
package com.evrozo.notificationlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobileiq.view.notification.list.subclasses.AppNotificationsView;
import com.evrozo.mobileiq.view.notification.list.subclasses.AppNotificationsViewHolder_Factory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsViewPresenterTest {
    /**
     * Stores the cursor of each page request, with "" standing for the first page.
     */
    private final List<String> asked = new ArrayList<>();
    /**
     * While true, every page request fails.
     */
    private boolean down;

    /** The bridge's inbox: pages of 20 after the cursor, or an error while down. */
    private final NotificationManager manager = new NotificationManager(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
        @Override
        public void getNotificationList(LoginType loginType, NotificationItem after, NotificationListListener listener) {
            // Ids are built as cursor + index + "/", so the first page, with cursor "", ends with
            // "19/", and that id becomes the next page's cursor.
            String from = after == null ? "" : after.getRecordID();
            asked.add(from);
            if (down) {
                listener.onError(new InteractionException("down"));
                return;
            }
            List<NotificationItem> items = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                NotificationItem item = new NotificationItem();
                item.setRecordID(from + i + "/");
                item.setText("message " + from + i);
                item.setRecordDate("2026-01-02T09:00:00");
                items.add(item);
            }
            NotificationListResponseItem page = new NotificationListResponseItem();
            page.setNotificationItems(items);
            // The listener is answered synchronously, before getNotificationList returns.
            listener.onSuccess(page);
        }

        @Override
        public void readAllNotification(LoginType loginType, NotificationAllListener listener) {
        }
    };
    /**
     * Discards every log line so the presenter can log without output.
     */
    private final Logger logger = new Logger() {
        public void log(com.evrozo.mobile.framework.infrastructure.log.LogType type, String tag, String message) { }
        public void log(com.evrozo.mobile.framework.infrastructure.log.LogType type, String tag, String message, Throwable throwable) { }
    };

    /**
     * Scrolls to the last adapter position, then advances the main looper so the scroll, and any
     * page load it sets off, complete.
     */
    private void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndTheFailedPageIsAskedAgain() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        AppNotificationsView view = new AppNotificationsView(AppNotificationsViewHolder_Factory.newInstance(), new NotificationsViewPresenter(manager, logger));
        view.onViewCreated(parent);
        view.getNotificationList();
        // Runs the UI work posted by the first load before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = view.getViewHolder().getRecyclerView();

        down = true;
        // This end-of-list request for cursor "19/" fails.
        scrollToEnd(list);
        down = false;
        // Moves the list a few pixels off its end, so the next scroll reaches the end again.
        list.smoothScrollBy(0, -5);
        scrollToEnd(list);
        // The retry asks for "19/" again, so the cursor did not move past the failed page.
        assertEquals(Arrays.asList("", "19/", "19/"), asked);

        down = true;
        SwipeRefreshLayout swipe = view.getViewHolder().getSwipeRefreshLayout();
        swipe.setRefreshing(true);
        view.getNotificationList();
        // No looper idle runs between the call and this check, so the spinner is expected to be
        // cleared within the failing load itself.
        assertFalse(swipe.isRefreshing());
    }
}
