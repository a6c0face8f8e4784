/*
 * Binds each notification row to the view IDs in the swipe row layout and adds one delete entry to
 * the row's swipe menu. The constructor casts the row's root view to MtxSwipeView, so it only
 * works with a layout whose root is that widget, such as notification_list_swipe from
 * AppNotificationsAdapter.
 */
package com.evrozo.mobileiq.view.notification.list.subclasses;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.NotificationsAdapterViewHolder;

public class AppNotificationsAdapterViewHolder extends NotificationsAdapterViewHolder {

    AppNotificationsAdapterViewHolder(@NonNull View view) {
        super(view);

        // A row inflated from a layout whose root is not an MtxSwipeView fails here with
        // ClassCastException.
        MtxSwipeView mtxSwipeView = (MtxSwipeView) view;
        // Registers a single swipe menu entry keyed "DELETE" that uses the delete icon and the
        // swipe area background drawable.
        mtxSwipeView.addMenuItem("DELETE", "", R.drawable.ic_delete, 0,
                R.drawable.color_swipe_area_bg, 0, null);
    }

    /**
     * The IDs returned here and below must exist in the row layout for the library to find the
     * views.
     */
    @Override
    protected int getFrontPartViewId() {
        return R.id.notificationListItem_linearLayout_frontPart;
    }

    @Override
    protected int getDescriptionViewId() {
        return R.id.notificationListItem_textView_description;
    }

    @Override
    protected int getItemLoaderViewId() {
        return R.id.notificationListItem_loaderView;
    }

    @Override
    protected int getDateViewId() {
        return R.id.notificationListItem_textView_date;
    }

    @Override
    protected int getReadViewId() {
        return R.id.notificationsListItemImageView_read;
    }

    @Override
    protected int getGoViewId() {
        return R.id.notificationsListItemImageView_go;
    }

}
