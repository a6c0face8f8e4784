/*
 * Row holder that looks up its status and type text views by ids its subclass provides. It keeps
 * them, together with the root view, for the adapter to fill.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class NotificationSettingsAdapterViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final MtxTextView typeView;
    private final MtxTextView statusView;

    public NotificationSettingsAdapterViewHolder(@NonNull View itemView) {
        super(itemView);

        this.rootView = itemView;
        // The abstract id getters run inside this constructor, before the subclass's own fields
        // are initialised, so they should return constants. An id missing from the layout leaves
        // the matching field null.
        this.statusView = itemView.findViewById(getStatusViewId());
        this.typeView = itemView.findViewById(getTypeViewId());
    }

    @IdRes
    protected abstract int getStatusViewId();
    @IdRes
    protected abstract int getTypeViewId();

    public View getItemView() {
        return rootView;
    }

    public TextView getTvNotificationType() {
        return typeView;
    }

    public TextView getTvStatus() {
        return statusView;
    }
}
