package com.evrozo.mobile.framework.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.evrozo.mobile.framework.infrastructure.ViewContract;

/**
 * A reusable screen part. The host calls onViewCreated with the container it should fill; the
 * layout is inflated into it, the view holder finds its views and onViewHolderCreated follows.
 * The host forwards onResume, onPause and onViewDestroyed.
 */
public abstract class BusinessView<VH extends BusinessViewHolder> implements ViewContract {
    private final VH viewHolder;
    private ViewGroup parentView;
    private View rootView;

    public BusinessView(VH viewHolder) {
        this.viewHolder = viewHolder;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void onViewHolderCreated(VH viewHolder);

    public VH getViewHolder() {
        return viewHolder;
    }

    public Context getContext() {
        return parentView == null ? null : parentView.getContext();
    }

    public void onViewCreated(ViewGroup parentView) {
        this.parentView = parentView;
        rootView = LayoutInflater.from(parentView.getContext()).inflate(getLayoutId(), parentView, false);
        parentView.addView(rootView);
        viewHolder.findViews(rootView);
        onViewHolderCreated(viewHolder);
    }

    /** Takes the inflated layout out of its container. */
    public void onViewDestroyed() {
        if (parentView != null && rootView != null) parentView.removeView(rootView);
        rootView = null;
    }

    /** Called by the host in its onResume; subclasses override to react. */
    public void onResume() {
    }

    /** Called by the host in its onPause; subclasses override to react. */
    public void onPause() {
    }
}
