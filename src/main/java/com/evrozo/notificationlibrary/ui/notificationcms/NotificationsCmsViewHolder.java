/*
 * Finds and keeps the screen-level views of the notification list, using ids from a subclass, so
 * NotificationsCmsView can reach them through getters. Every field stays null until findViews
 * runs, and any id missing from the layout leaves its field null. The view null-checks each one
 * except the category type text. showGetCategoriesResponse and setSelectedCategoryType use that
 * text directly, so it is required.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class NotificationsCmsViewHolder extends BusinessViewHolder {

    private MtxRecyclerView rvNotification;
    private SwipeRefreshLayout swrNotification;
    private MtxLoaderView loaderView;
    private MtxTextView tvEmpty;
    private View btnCategorySelect;
    private MtxTextView tvCategoryType;
    private MtxTextView tvUnreadSize;

    /**
     * Each lookup is independent, so a layout may leave out any optional view without affecting
     * the others.
     */
    @Override
    public void findViews(View itemView) {
        rvNotification = itemView.findViewById(getRvNotificationId());
        swrNotification = itemView.findViewById(getSwrNotificationId());
        loaderView = itemView.findViewById(getLoaderViewId());
        tvEmpty = itemView.findViewById(getTvEmptyId());
        btnCategorySelect = itemView.findViewById(getBtnCategorySelectId());
        tvCategoryType = itemView.findViewById(getTvCategoryTypeId());
        tvUnreadSize = itemView.findViewById(getTvUnreadSizeId());
    }

    @IdRes
    protected abstract int getRvNotificationId();

    @IdRes
    protected abstract int getSwrNotificationId();

    @IdRes
    protected abstract int getLoaderViewId();

    @IdRes
    protected abstract int getTvEmptyId();

    @IdRes
    protected abstract int getBtnCategorySelectId();

    @IdRes
    protected abstract int getTvCategoryTypeId();

    @IdRes
    protected abstract int getTvUnreadSizeId();

    public MtxRecyclerView getRvNotification() {
        return rvNotification;
    }

    public SwipeRefreshLayout getSwrNotification() {
        return swrNotification;
    }

    /**
     * The loader is reached only through this getter, whose name differs from its field.
     */
    public MtxLoaderView getMtxLoaderView() {
        return loaderView;
    }

    public MtxTextView getTvEmpty() {
        return tvEmpty;
    }

    /**
     * Typed as a plain View, so any clickable widget can act as the category button.
     */
    public View getBtnCategorySelect() {
        return btnCategorySelect;
    }

    public MtxTextView getTvCategoryType() {
        return tvCategoryType;
    }

    public MtxTextView getTvUnreadSize() {
        return tvUnreadSize;
    }
}
