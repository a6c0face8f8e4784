/*
 * Holds the child views of a notification row for NotificationsAdapter, with subclasses providing
 * the layout IDs. The root view is itself the swipe view, and the remaining views are looked up
 * once in the constructor by the IDs from the abstract getters. The adapter then reaches them only
 * through the getters below.
 */
package com.evrozo.notificationlibrary.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class NotificationsAdapterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Has the same value as the tag literal that NotificationsAdapter uses to find the delete menu
     * item, so the two must stay equal.
     */
    public static final String TAG_SWIPE_BUTTON_DELETE = "DELETE";
    private MtxTextView dateTextView;
    private MtxTextView descriptionTextView;
    private LinearLayout frontPartLinearLayout;
    private ImageView goImageView;
    private MtxLoaderView loaderView;
    private ImageView readInfoImageView;
    private MtxSwipeView swipeView;

    @IdRes
    protected abstract int getDateViewId();

    @IdRes
    protected abstract int getDescriptionViewId();

    @IdRes
    protected abstract int getFrontPartViewId();

    @IdRes
    protected abstract int getGoViewId();

    @IdRes
    protected abstract int getItemLoaderViewId();

    @IdRes
    protected abstract int getReadViewId();

    /**
     * The ID getters are called from this constructor, before any subclass fields are initialized,
     * so they must return constants that do not read instance state.
     */
    public NotificationsAdapterViewHolder(@NonNull View view) {
        super(view);
        // The item layout's root must be an MtxSwipeView; any other root makes this cast throw.
        this.swipeView = (MtxSwipeView) view;
        // findViewById returns null when an ID is missing, so a wrong ID appears only later, as a
        // null view during binding.
        this.dateTextView = (MtxTextView) view.findViewById(getDateViewId());
        this.descriptionTextView = (MtxTextView) view.findViewById(getDescriptionViewId());
        this.goImageView = (ImageView) view.findViewById(getGoViewId());
        this.readInfoImageView = (ImageView) view.findViewById(getReadViewId());
        this.loaderView = (MtxLoaderView) view.findViewById(getItemLoaderViewId());
        this.frontPartLinearLayout = (LinearLayout) view.findViewById(getFrontPartViewId());
    }

    public MtxSwipeView getSwipeView() {
        return this.swipeView;
    }

    public MtxTextView getDateTextView() {
        return this.dateTextView;
    }

    public MtxTextView getDescriptionTextView() {
        return this.descriptionTextView;
    }

    public ImageView getGoImageView() {
        return this.goImageView;
    }

    public ImageView getReadInfoImageView() {
        return this.readInfoImageView;
    }

    public MtxLoaderView getLoaderView() {
        return this.loaderView;
    }

    public LinearLayout getFrontPartLinearLayout() {
        return this.frontPartLinearLayout;
    }
}
