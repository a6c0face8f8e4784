/*
 * Binds notification items into list rows. Each row shows the message, a date reformatted from a
 * 14-digit string, a read or unread marker and an optional action arrow. Tap and swipe-delete are
 * wired to a listener. Subclasses supply drawables, the date pattern and two switches. Row views
 * come from a NotificationsCmsAdapterViewHolder, and any view it lacks is skipped through nonNull.
 * setItemClickListener must be called before any row is tapped or swiped, because both handlers
 * call the listener directly.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.belmenex.cmsconnection.vo.response.NotificationCmsItem;
import com.belmenex.cmsconnection.vo.response.NotificationModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class NotificationsCmsAdapter<VH extends NotificationsCmsAdapterViewHolder> extends BusinessAdapter<NotificationCmsItem, VH> {

    private NotificationItemClickListener itemClickListener;

    public NotificationsCmsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final NotificationCmsItem item = getItem(position);
        if (nonNull(holder.getTvDesc())) {
            holder.getTvDesc().setText(item.getMessage());
        }

        final NotificationModel notificationModel = item.getNotificationModel();
        // INVISIBLE keeps the arrow's space in the row layout, while GONE, used when actions are
        // disabled, removes that space for every row.
        if (nonNull(holder.getIvGo())) {
            if (isActionEnabled()) {
                // The arrow shows only when the model, JSON data and action all exist and the
                // action's service key is non-empty.
                if (notificationModel != null && item.getJsonData() != null
                        && notificationModel.getNotificationAction() != null
                        && !notificationModel.getNotificationAction().getServiceKey().isEmpty()) {
                    holder.getIvGo().setVisibility(View.VISIBLE);
                } else {
                    holder.getIvGo().setVisibility(View.INVISIBLE);
                }
            } else {
                holder.getIvGo().setVisibility(View.GONE);
            }
        }

        // Read state is shown one of two ways: by the container background when the icon is
        // hidden, otherwise by the icon's own background.
        if (isReadInfoHidden()) {
            if (nonNull(holder.getIvReadInfo())) {
                holder.getIvReadInfo().setVisibility(View.GONE);
            }
            if (nonNull(holder.getVContainer())) {
                holder.getVContainer().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), item.isUnread() ? getUnreadBackgroundRes() : getReadBackgroundRes()));
            }
        } else {
            if (nonNull(holder.getIvReadInfo())) {
                holder.getIvReadInfo().setVisibility(View.VISIBLE);
            }
            if (nonNull(holder.getIvReadInfo())) {
                holder.getIvReadInfo().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), item.isUnread() ? getUnreadIconRes() : getReadIconRes()));
            }
        }

        if (nonNull(holder.getTvDate())) {
            holder.getTvDate().setText(formatDate(item.getDateInsert(), getDatePattern()));
        }

        if (nonNull(holder.getVContainer())) {
            // Order matters: the listener still sees the item as unread, which is how the view
            // decides to send READ. Only afterwards is the item marked read and its row rebound.
            holder.getVContainer().setOnClickListener(view -> {
                itemClickListener.onNotificationClicked(item);
                item.setUnread(false);
                // The position is taken at click time, not at bind time, so the right row is
                // refreshed even if items moved in between.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        if (nonNull(holder.getSwipeView())) {
            // The swipe layout must hold a menu item tagged TAG_SWIPE_BUTTON_DELETE, since the
            // lookup result is used directly.
            holder.getSwipeView().getMenuItemByTag(NotificationsCmsAdapterViewHolder.TAG_SWIPE_BUTTON_DELETE).setAction(() -> itemClickListener.onNotificationDeleteClicked(item));
        }
    }

    /**
     * Reads the input as day, month, four-digit year, hour, minute and second with no separators,
     * then formats it with outPattern. Example: with outPattern "HH:mm", the 9th–12th digits come
     * out as hour and minute. A null or unparseable date, or a bad pattern, throws inside the try
     * and yields "-". Both formats use the Turkish locale, so any month or day names come out in
     * Turkish.
     */
    private String formatDate(String date, String outPattern) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("tr", "TR"));
            SimpleDateFormat outputFormat = new SimpleDateFormat(outPattern, new Locale("tr", "TR"));
            Date formattedDate = inputFormat.parse(date);

            if (formattedDate != null) {
                return outputFormat.format(formattedDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Appends to the inherited items list, keeping existing entries, then refreshes every row.
     */
    void appendItems(List<NotificationCmsItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so any change a caller makes is seen on
     * the next notify.
     */
    public List<NotificationCmsItem> getList() {
        return items;
    }

    void setItemClickListener(NotificationItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface NotificationItemClickListener {

        void onNotificationClicked(NotificationCmsItem item);

        void onNotificationDeleteClicked(NotificationCmsItem item);
    }

    @DrawableRes
    protected abstract int getReadIconRes();

    @DrawableRes
    protected abstract int getUnreadIconRes();

    @DrawableRes
    protected abstract int getReadBackgroundRes();

    @DrawableRes
    protected abstract int getUnreadBackgroundRes();

    protected abstract boolean isReadInfoHidden();

    protected abstract boolean isActionEnabled();

    protected abstract String getDatePattern();

    protected boolean nonNull(Object obj) {
        return obj != null;
    }
}
