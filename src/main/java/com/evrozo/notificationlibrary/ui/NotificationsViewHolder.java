/*
 * Holds the four widgets the notifications screen uses: the list, the pull-to-refresh container,
 * the loader and the empty-state text. Each is looked up in the inflated layout by an id that a
 * subclass provides, and every getter returns null until findViews has run.
 */
package com.evrozo.notificationlibrary.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;

abstract public class NotificationsViewHolder extends BusinessViewHolder {

    private MtxRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MtxLoaderView loaderView;
    private TextView emptyViewTextView;

    @Override
    public void findViews(View layout) {
        // A cast throws ClassCastException if a subclass id points to a view of a different type.
        recyclerView = (MtxRecyclerView) layout.findViewById(getRecyclerViewId());
        swipeRefreshLayout = (SwipeRefreshLayout) layout.findViewById(getSwipeRefreshLayoutId());
        loaderView = (MtxLoaderView) layout.findViewById(getLoaderViewId());
        emptyViewTextView = (TextView) layout.findViewById(getEmptyViewTextViewId());
    }

    public MtxRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public MtxLoaderView getMtxLoaderView() {
        return loaderView;
    }

    public TextView getEmptyViewTextView() {
        return emptyViewTextView;
    }

    /**
     * Each id must name a view in the layout passed to findViews, of the type the matching field
     * expects.
     */
    @IdRes
    abstract protected int getRecyclerViewId();
    @IdRes
    abstract protected int getSwipeRefreshLayoutId();
    @IdRes
    abstract protected int getLoaderViewId();
    @IdRes
    abstract protected int getEmptyViewTextViewId();
}
