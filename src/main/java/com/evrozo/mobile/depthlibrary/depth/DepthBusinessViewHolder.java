/*
 * Base view holder for a depth screen that looks up a RecyclerView, two plain views and eight text
 * views for buy and sell time, order, count and price. Subclasses supply each view id through the
 * abstract getters. findViews resolves those ids under a parent view and caches the results in
 * fields, which the final getters return. Every reference stays null until findViews runs with a
 * non-null parent.
 */
package com.evrozo.mobile.depthlibrary.depth;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import org.jetbrains.annotations.Nullable;

public abstract class DepthBusinessViewHolder extends BusinessFragmentViewHolder {
    /**
     * Each view field is null before findViews, after findViews(null), or when the parent has no
     * view with the subclass's id.
     */
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private View ivRight;
    @Nullable
    private View ivLeft;
    @Nullable
    private MtxTextView tvBuyTime;
    @Nullable
    private MtxTextView tvBuyOrder;
    @Nullable
    private MtxTextView tvBuyCount;
    @Nullable
    private MtxTextView tvBuyPrice;
    @Nullable
    private MtxTextView tvSellPrice;
    @Nullable
    private MtxTextView tvSellCount;
    @Nullable
    private MtxTextView tvSellOrder;
    @Nullable
    private MtxTextView tvSellTime;

    /**
     * Each id getter is called once per findViews call; the returned ids only need to exist
     * somewhere under parent.
     */
    @Override
    public void findViews(@Nullable View parent) {
        // A null parent clears every cached reference instead of keeping earlier ones. A cast
        // throws ClassCastException if an id points at another view type, for example a
        // getTvBuyTimeId that returns the id of an ImageView.
        this.recyclerView = (parent == null) ? null : (RecyclerView) parent.findViewById(getRecyclerViewId());
        this.ivRight = (parent == null) ? null : parent.findViewById(getIvRightId());
        this.ivLeft = (parent == null) ? null : parent.findViewById(getIvLeftId());
        this.tvBuyTime = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvBuyTimeId());
        this.tvBuyOrder = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvBuyOrderId());
        this.tvBuyCount = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvBuyCountId());
        this.tvBuyPrice = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvBuyPriceId());
        this.tvSellPrice = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvSellPriceId());
        this.tvSellCount = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvSellCountId());
        this.tvSellOrder = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvSellOrderId());
        this.tvSellTime = (parent == null) ? null : (MtxTextView) parent.findViewById(getTvSellTimeId());
    }

    /**
     * Returns the reference cached by the last findViews without looking it up again, so it stays
     * stale after a layout change until findViews runs again.
     */
    @Nullable
    public final MtxTextView getTvSellTime() {
        return tvSellTime;
    }

    @Nullable
    public final MtxTextView getTvSellPrice() {
        return tvSellPrice;
    }

    @Nullable
    public final MtxTextView getTvSellOrder() {
        return tvSellOrder;
    }

    @Nullable
    public final MtxTextView getTvSellCount() {
        return tvSellCount;
    }

    @Nullable
    public final MtxTextView getTvBuyTime() {
        return tvBuyTime;
    }

    @Nullable
    public final MtxTextView getTvBuyPrice() {
        return tvBuyPrice;
    }

    @Nullable
    public final MtxTextView getTvBuyOrder() {
        return tvBuyOrder;
    }

    @Nullable
    public final MtxTextView getTvBuyCount() {
        return tvBuyCount;
    }

    /**
     * Typed as plain View, so findViews applies no cast and any view type under this id is
     * accepted.
     */
    @Nullable
    public final View getIvLeft() {
        return ivLeft;
    }

    @Nullable
    public final View getIvRight() {
        return ivRight;
    }

    @Nullable
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Must be the id of a view inside the parent given to findViews; an id outside that hierarchy
     * makes the matching field null rather than failing.
     */
    @IdRes
    public abstract int getRecyclerViewId();

    @IdRes
    public abstract int getIvLeftId();

    @IdRes
    public abstract int getIvRightId();

    @IdRes
    public abstract int getTvBuyTimeId();

    @IdRes
    public abstract int getTvBuyOrderId();

    @IdRes
    public abstract int getTvBuyCountId();

    @IdRes
    public abstract int getTvBuyPriceId();

    @IdRes
    public abstract int getTvSellPriceId();

    @IdRes
    public abstract int getTvSellCountId();

    @IdRes
    public abstract int getTvSellOrderId();

    @IdRes
    public abstract int getTvSellTimeId();

}
