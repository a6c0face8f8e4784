/*
 * Binds CMS notification Items to list rows. Each row shows the item's value as its type label and
 * a status text chosen from the item's numeric status, and row clicks are forwarded to a listener
 * with the item and its position. Subclasses supply the three status strings, and the view holder
 * subclass supplies the row views.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.belmenex.cmsconnection.vo.response.Item;

import java.util.List;

public abstract class NotificationSettingsAdapter<VH extends NotificationSettingsAdapterViewHolder> extends BusinessAdapter<Item, VH> {

    private NotificationItemClickListener itemClickListener;

    public NotificationSettingsAdapter(Context context) {
        super(context);
    }

    public interface NotificationItemClickListener {
        void onNotificationClicked(Item model, int position);
    }

    private void handleItemClick(Item model, int position, View view) {
        itemClickListener.onNotificationClicked(model, position);
    }

    void setItemClickListener(NotificationItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<Item> getList() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int i) {
        Item model = getItem(i);

        if (isPresent(viewHolder.getTvNotificationType())) {
            viewHolder.getTvNotificationType().setText(model.getValue());
        }

        if (isPresent(viewHolder.getTvStatus())) {
            // Status 0 maps to the inactive text, 1 to active and 2 to suspended. Any other value
            // leaves the status view's text as it was.
            switch (model.getStatus()) {
                case 0: {
                    viewHolder.getTvStatus().setText(getInactiveStatusText());
                    break;
                }
                case 1: {
                    viewHolder.getTvStatus().setText(getActiveStatusText());
                    break;
                }
                case 2: {
                    viewHolder.getTvStatus().setText(getSuspendedStatusText());
                    break;
                }
            }
        }

        if (isPresent(viewHolder.getItemView())) {
            // The lambda captures the model and the bind-time position i. A click therefore
            // reports the position the row had when it was last bound, not a recomputed adapter
            // position.
            viewHolder.getItemView().setOnClickListener((v) -> handleItemClick(model, i, v));
        }
    }

    /**
     * This null guard is used before each view access, because the holder's views come from
     * findViewById and may be absent from a given layout.
     */
    protected boolean isPresent(Object o) { return o != null; }
    protected abstract String getActiveStatusText();
    protected abstract String getSuspendedStatusText();
    protected abstract String getInactiveStatusText();
}
