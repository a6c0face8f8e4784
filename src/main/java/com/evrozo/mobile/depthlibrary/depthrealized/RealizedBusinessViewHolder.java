/*
 * Abstract view holder for the realized-trades screen. Its findViews looks up a recycler view, two
 * side views and seven column header text views, using resource IDs that each subclass supplies
 * through the abstract ID getters. The found views are cached in fields that the final getters
 * return. Each field is null if findViews got a null root, if no view has that ID, or if findViews
 * has not yet run.
 */
package com.evrozo.mobile.depthlibrary.depthrealized;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import org.jetbrains.annotations.Nullable;

/**
 * Subclasses only supply layout IDs; the lookup and the caching stay here.
 */
public abstract class RealizedBusinessViewHolder extends BusinessFragmentViewHolder {

    @Nullable
    private View ivLeft;

    @Nullable
    private View ivRight;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private MtxTextView tvColumnRealizedNo;

    @Nullable
    private MtxTextView tvColumnRealizedProcess;

    @Nullable
    private MtxTextView tvColumnRealizedPrice;

    @Nullable
    private MtxTextView tvColumnRealizedCount;

    @Nullable
    private MtxTextView tvColumnRealizedBuyer;

    @Nullable
    private MtxTextView tvColumnRealizedSeller;

    @Nullable
    private MtxTextView tvColumnRealizedTime;

    /**
     * Every lookup repeats the null check on rootView, so a null root sets all ten fields to null
     * instead of throwing. An ID that matches a view of the wrong type throws ClassCastException
     * at its cast.
     */
    @Override
    public void findViews(@Nullable View rootView) {
        // Calling findViews again with a different root replaces every cached reference.
        this.recyclerView = (rootView == null) ? null : ((RecyclerView) rootView.findViewById(getRecyclerViewId()));
        this.ivRight = (rootView == null) ? null : rootView.findViewById(getIvRightId());
        this.ivLeft = (rootView == null) ? null : rootView.findViewById(getIvLeftId());

        // The seven column headers are cast to MtxTextView, so their layout IDs must point to that
        // widget type.
        this.tvColumnRealizedNo = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedNoId()));
        this.tvColumnRealizedProcess = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedProcessId()));
        this.tvColumnRealizedPrice = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedPriceId()));
        this.tvColumnRealizedCount = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedCountId()));
        this.tvColumnRealizedBuyer = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedBuyerId()));
        this.tvColumnRealizedSeller = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedSellerId()));
        this.tvColumnRealizedTime = (rootView == null) ? null : ((MtxTextView) rootView.findViewById(getTvColumnRealizedTimeId()));
    }

    /**
     * Returns the cached left view as a plain View, so callers cannot rely on its widget type.
     */
    @Nullable
    public final View getIvLeft() {
        return ivLeft;
    }

    @Nullable
    public final View getIvRight() {
        return ivRight;
    }

    /**
     * Callers must check for null, because the layout may not contain the list.
     */
    @Nullable
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedBuyer() {
        return tvColumnRealizedBuyer;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedCount() {
        return tvColumnRealizedCount;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedNo() {
        return tvColumnRealizedNo;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedPrice() {
        return tvColumnRealizedPrice;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedProcess() {
        return tvColumnRealizedProcess;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedSeller() {
        return tvColumnRealizedSeller;
    }

    @Nullable
    public final MtxTextView getTvColumnRealizedTime() {
        return tvColumnRealizedTime;
    }

    /**
     * Subclass-supplied IDs; findViews calls each one once, on every call of findViews.
     */
    @IdRes
    public abstract int getIvLeftId();

    @IdRes
    public abstract int getIvRightId();

    @IdRes
    public abstract int getRecyclerViewId();

    /**
     * IDs for the header columns, which findViews casts to MtxTextView.
     */
    @IdRes
    public abstract int getTvColumnRealizedBuyerId();

    @IdRes
    public abstract int getTvColumnRealizedCountId();

    @IdRes
    public abstract int getTvColumnRealizedNoId();

    @IdRes
    public abstract int getTvColumnRealizedPriceId();

    @IdRes
    public abstract int getTvColumnRealizedProcessId();

    @IdRes
    public abstract int getTvColumnRealizedSellerId();

    @IdRes
    public abstract int getTvColumnRealizedTimeId();
}
