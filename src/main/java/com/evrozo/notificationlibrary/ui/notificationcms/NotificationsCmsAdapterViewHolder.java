/*
 * Holds one notification row and looks up its sub-views once, using ids a subclass supplies, for
 * the adapter to bind. The row's root view must itself be an MtxSwipeView, because it is cast
 * directly. Any other sub-view whose id is not found is stored as null, and the adapter skips it.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxImageView;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class NotificationsCmsAdapterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Tag the adapter uses to find the delete button in the swipe menu.
     */
    public static final String TAG_SWIPE_BUTTON_DELETE = "DELETE";

    private final MtxSwipeView swipeView;
    private final MtxTextView tvDesc;
    private final MtxTextView tvDate;
    private final MtxImageView ivReadInfo;
    private final MtxImageView ivGo;
    private final View vContainer;

    public NotificationsCmsAdapterViewHolder(@NonNull View itemView) {
        super(itemView);

        swipeView = (MtxSwipeView) itemView;
        // These abstract id getters run from the base constructor, before subclass fields are
        // assigned, so they must return constants and not read instance state.
        tvDate = itemView.findViewById(getTvDateId());
        tvDesc = itemView.findViewById(getTvDescId());
        ivGo = itemView.findViewById(getIvGoId());
        ivReadInfo = itemView.findViewById(getIvReadInfoId());
        vContainer = itemView.findViewById(getVContainerId());
    }

    @IdRes
    protected abstract int getTvDescId();

    @IdRes
    protected abstract int getTvDateId();

    @IdRes
    protected abstract int getIvReadInfoId();

    @IdRes
    protected abstract int getIvGoId();

    @IdRes
    protected abstract int getVContainerId();

    public MtxSwipeView getSwipeView() {
        return swipeView;
    }

    public MtxTextView getTvDesc() {
        return tvDesc;
    }

    public MtxImageView getIvGo() {
        return ivGo;
    }

    public MtxTextView getTvDate() {
        return tvDate;
    }

    public MtxImageView getIvReadInfo() {
        return ivReadInfo;
    }

    public View getVContainer() {
        return vContainer;
    }
}
