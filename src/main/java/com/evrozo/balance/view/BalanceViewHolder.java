package com.evrozo.balance.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

/**
 * A base viewholder implementation for the {@link BalanceViewContract.View}.
 * <p>
 * Each implemented class should extend the accessor viewholders e.g. {@link BalanceViewHolder}.
 * These accessor viewholders will make you to call all necessary accessors from this class.
 * <p>
 * This class finds the views held.
 * Reserved View ids in this class must be provided
 */

public abstract class BalanceViewHolder extends BusinessViewHolder {

    /**
     * All references stay null until findViews runs, so the getters are only meaningful after it.
     */
    private RecyclerView recyclerView;

    /**
     * Each of period, year and type has a LinearLayout container paired with an MtxTextView
     * holding its text.
     */
    private LinearLayout periodLinearLayout;
    private MtxTextView periodTextView;

    private LinearLayout yearLinearLayout;
    private MtxTextView yearTextView;

    private LinearLayout typeLinearLayout;
    private MtxTextView typeTextView;

    private MtxTextView balanceTitleTextView;
    private MtxTextView incomeTitleTextView;
    private MtxTextView cashTitleTextView;

    /**
     * Both the empty-message view and the content layout are held so callers can switch between
     * the empty state and the data.
     */
    private MtxTextView emptyMessageTextView;
    private LinearLayout contentLinearLayout;

    /**
     * An accessor method to be used.
     * <p>
     * Find all of the held view references to be kept to be able to modify these views.
     *
     * @param root the inflated child view
     */
    @Override
    public void findViews(View root) {
        // Every id comes from the subclass. An id missing from root leaves its field null without
        // raising an error.
        recyclerView = root.findViewById(getRecyclerViewId());
        balanceTitleTextView = root.findViewById(getBalanceTitleTextViewId());
        incomeTitleTextView = root.findViewById(getIncomeTitleTextViewId());
        cashTitleTextView = root.findViewById(getCashTitleTextViewId());

        yearLinearLayout = root.findViewById(getYearLinearLayoutId());
        yearTextView = root.findViewById(getYearTextViewId());

        periodLinearLayout = root.findViewById(getPeriodLinearLayoutId());
        periodTextView = root.findViewById(getPeriodTextViewId());

        typeLinearLayout = root.findViewById(getTypeLinearLayoutId());
        typeTextView = root.findViewById(getTypeTextViewId());

        emptyMessageTextView = root.findViewById(getEmptyMessageTextViewId());
        contentLinearLayout = root.findViewById(getContentLinearLayoutId());
    }

    /**
     * Returns the view id of the {@link LinearLayout}.
     *
     * @return the view id of the {@link LinearLayout}.
     */
    @IdRes
    protected abstract int getYearLinearLayoutId();

    /**
     * Returns the view id of the {@link MtxTextView}
     *
     * @return the view id of the {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getYearTextViewId();

    /**
     * Returns the view id of the {@link LinearLayout}.
     *
     * @return the view id of the {@link LinearLayout}.
     */
    @IdRes
    protected abstract int getPeriodLinearLayoutId();

    /**
     * Returns the view id of the {@link MtxTextView}
     *
     * @return the view id of the {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getPeriodTextViewId();

    /**
     * Returns the view id of the {@link LinearLayout}.
     *
     * @return the view id of the {@link LinearLayout}.
     */
    @IdRes
    protected abstract int getTypeLinearLayoutId();

    /**
     * Returns the view id of the {@link MtxTextView}
     *
     * @return the view id of the {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getTypeTextViewId();

    /**
     * Returns the view id of the empty message {@link MtxTextView}
     *
     * @return the view id of the empty message {@link MtxTextView}
     */
    @IdRes
    protected abstract int getEmptyMessageTextViewId();

    /**
     * Returns the view id of the {@link RecyclerView}
     *
     * @return the view id of the {@link RecyclerView}
     */
    @IdRes
    protected abstract int getRecyclerViewId();

    /**
     * Returns the view id of the content {@link LinearLayout}.
     *
     * @return the view id of the content {@link LinearLayout}.
     */
    @IdRes
    protected abstract int getContentLinearLayoutId();


    /**
     * Returns the view id of the balance title {@link MtxTextView}.
     *
     * @return the view id  of the balance title {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getBalanceTitleTextViewId();

    /**
     * Returns the view id of the income title {@link MtxTextView}.
     *
     * @return the view id of the income title {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getIncomeTitleTextViewId();

    /**
     * Returns the view id of the cash title {@link MtxTextView}.
     *
     * @return the view id  of the cash title {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getCashTitleTextViewId();

    /**
     * The getters return whatever findViews found, including null for an id the layout lacks.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * This getter is named getPeriodMtxTextView, unlike its siblings, and callers must use that
     * name.
     */
    public MtxTextView getPeriodMtxTextView() {
        return periodTextView;
    }

    public MtxTextView getYearTextView() {
        return yearTextView;
    }

    public LinearLayout getYearLinearLayout() {
        return yearLinearLayout;
    }

    public LinearLayout getTypeLinearLayout() {
        return typeLinearLayout;
    }

    public LinearLayout getPeriodLinearLayout() {
        return periodLinearLayout;
    }

    public MtxTextView getTypeTextView() {
        return typeTextView;
    }

    public MtxTextView getIncomeTitleTextView() {
        return incomeTitleTextView;
    }

    public MtxTextView getBalanceTitleTextView() {
        return balanceTitleTextView;
    }

    public MtxTextView getCashTitleTextView() {
        return cashTitleTextView;
    }

    public MtxTextView getEmptyMessageTextView() {
        return emptyMessageTextView;
    }

    public LinearLayout getContentLinearLayout() {
        return contentLinearLayout;
    }
}
