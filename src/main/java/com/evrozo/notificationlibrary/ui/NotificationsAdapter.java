/*
 * Shows a list of NotificationItem rows that can be swiped, with an optional loading row at the
 * end. Subclasses provide the icons, colors, the date pattern and compact mode, and the adapter
 * binds text, the read state, the go arrow and the date. A sentinel item stands for the loading
 * row and is recognized by its text. Taps and swipe-deletes are reported to a listener set through
 * setClickListener; both change the shared items list and refresh the view. The listener must be
 * set before any row is tapped or deleted.
 */
package com.evrozo.notificationlibrary.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public abstract class NotificationsAdapter<VH extends NotificationsAdapterViewHolder> extends BusinessAdapter<NotificationItem, VH> {
    /**
     * Sentinel text: any item whose text equals this string is drawn as the loading row, and this
     * includes a real item with the same text.
     */
    private static final String PROGRESS_ITEM_TEXT = "PROGRESS_ITEM_TEXT";
    private NotificationItemClickListener clickListener;
    /**
     * A single instance is reused, so the contains() and remove() calls below act on this exact
     * object.
     */
    private NotificationItem progressItem = new NotificationItem();

    public interface NotificationItemClickListener {
        void onNotificationClicked(NotificationItem notificationItem);

        void onNotificationDeleteClicked(NotificationItem notificationItem);
    }

    @DrawableRes
    protected abstract int getReadIconResId();

    @ColorInt
    protected abstract int getReadBackgroundColor();

    @DrawableRes
    protected abstract int getUnreadIconResId();

    @ColorInt
    protected abstract int getUnreadBackgroundColor();

    protected abstract boolean isCompactMode();

    protected abstract String getDateFormat();

    public NotificationsAdapter(Context context) {
        super(context);
        this.progressItem.setText(PROGRESS_ITEM_TEXT);
    }

    /**
     * Parses recordDate as a local date-time with no zone and reformats it with the given pattern
     * in the device's default locale. DateFormat.parse(String) stops after the matched prefix, so
     * trailing text such as fractional seconds is ignored. Input that does not match the pattern,
     * or any other exception, is printed and gives "-".
     */
    private static String formatDate(String recordDate, String pattern) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            return new SimpleDateFormat(pattern).format(parser.parse(recordDate));
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }

    @Override // com.evrozo.mobile.framework.ui.BusinessAdapter
    public void onBindViewHolder(@NonNull final VH vh, int i) {
        final NotificationItem notificationItem = getItem(i);
        // Recycled holders may still hold the click and delete handlers of a real item, so the
        // loading row clears the click listener and puts in a delete action that does nothing.
        if (notificationItem.getText().equals(PROGRESS_ITEM_TEXT)) {
            vh.getLoaderView().showLoader();
            vh.getFrontPartLinearLayout().setOnClickListener(null);
            vh.getSwipeView().getMenuItemByTag("DELETE").setAction(new MtxSwipeView.Action() {
                @Override // com.evrozo.mobile.uiframework.widgets.MtxSwipeView.Action
                public void doAction() {
                }
            });
            return;
        }
        // The loader is hidden explicitly because this holder may last have shown the loading row.
        vh.getLoaderView().hideLoader();
        vh.getDescriptionTextView().setText(notificationItem.getText());
        NotificationModel notificationModel = notificationItem.getNotificationModel();
        // INVISIBLE, unlike GONE, lets the go icon keep its space when hidden.
        // It is shown only when the model, the parameters and the action are present and the
        // service key is non-empty.
        if (notificationModel != null && notificationItem.getParameters() != null && notificationModel.getNotificationAction() != null && !notificationModel.getNotificationAction().getServiceKey().isEmpty()) {
            vh.getGoImageView().setVisibility(View.VISIBLE);
        } else {
            vh.getGoImageView().setVisibility(View.INVISIBLE);
        }
        // Compact mode marks read state only through the row background, while normal mode does it
        // only through the icon. In normal mode the background color is never set here.
        if (isCompactMode()) {
            // With GONE, compact mode shows read state only through the background color.
            vh.getReadInfoImageView().setVisibility(View.GONE);
            if (notificationItem.getStatus() == NotificationItem.NotificationStatus.READ) {
                vh.getFrontPartLinearLayout().setBackgroundColor(getReadBackgroundColor());
            } else {
                vh.getFrontPartLinearLayout().setBackgroundColor(getUnreadBackgroundColor());
            }
        } else {
            vh.getReadInfoImageView().setVisibility(View.VISIBLE);
            if (notificationItem.getStatus() == NotificationItem.NotificationStatus.READ) {
                vh.getReadInfoImageView().setBackground(ContextCompat.getDrawable(vh.itemView.getContext(), getReadIconResId()));
            } else {
                vh.getReadInfoImageView().setBackground(ContextCompat.getDrawable(vh.itemView.getContext(), getUnreadIconResId()));
            }
        }
        vh.getDateTextView().setText(formatDate(notificationItem.getRecordDate(), getDateFormat()));
        vh.getFrontPartLinearLayout().setOnClickListener(view -> onItemClicked(notificationItem, vh, view));
        // On delete, the listener is told first, then the item is removed from the local list and
        // the whole list is redrawn.
        vh.getSwipeView().getMenuItemByTag("DELETE").setAction(new MtxSwipeView.Action() {
            @Override // com.evrozo.mobile.uiframework.widgets.MtxSwipeView.Action
            public void doAction() {
                NotificationsAdapter.this.clickListener.onNotificationDeleteClicked(notificationItem);
                NotificationsAdapter.this.items.remove(notificationItem);
                NotificationsAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * The listener sees the item before it is marked READ; after that, only this row is rebound so
     * that it shows the read styling.
     */
    private void onItemClicked(NotificationItem notificationItem, NotificationsAdapterViewHolder vh, View view) {
        this.clickListener.onNotificationClicked(notificationItem);
        notificationItem.setStatus(NotificationItem.NotificationStatus.READ);
        notifyItemChanged(vh.getAdapterPosition());
    }

    /**
     * Calls notifyDataSetChanged even when the progress item is not in the list.
     */
    void removeProgressItem() {
        this.items.remove(this.progressItem);
        notifyDataSetChanged();
    }

    /**
     * Adds the loading row only once, at the current end of the list.
     */
    void addProgressItem() {
        if (!this.items.contains(this.progressItem)) {
            this.items.add(this.progressItem);
            notifyDataSetChanged();
        }
    }

    /**
     * The new items are appended at the end, so if the loading row is present they land after it;
     * removing the loading row first keeps it last.
     */
    void addItems(List<NotificationItem> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    void setClickListener(NotificationItemClickListener notificationItemClickListener) {
        this.clickListener = notificationItemClickListener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller change what
     * is drawn without notifying the adapter.
     */
    public List<NotificationItem> getList() {
        return this.items;
    }
}
