package com.evrozo.balance.view;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;

/**
 * A base viewholder implementation for the {@link BalanceViewAdapter}s.
 * <p>
 * Each implemented class should extend the accessor viewholders e.g. {@link BalanceViewAdapterViewHolder}.
 * These accessor viewholders will make you to call all necessary accessors from this class.
 * <p>
 * This class finds the views held.
 * Reserved View ids in this class must be provided
 */

public abstract class BalanceViewAdapterViewHolder extends RecyclerView.ViewHolder {

    private MtxTextView titleTextView;
    private MtxTextView valueTextView;

    /**
     * An accessor constructor to be used.
     *
     * @param root keeps the inflated child view
     */
    public BalanceViewAdapterViewHolder(@NonNull View root) {
        // The abstract id getters are called from this constructor, before subclass fields are
        // initialized, so they must return constants that do not depend on subclass state.
        super(root);
        // findViewById returns null when the id is not inside root, and the getters below then
        // return null.
        titleTextView = root.findViewById(getTitleTextViewId());
        valueTextView = root.findViewById(getValueTextViewId());
    }

    /**
     * Returns the view id of the title {@link MtxTextView}.
     *
     * @return the view id of the title {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getTitleTextViewId();


    /**
     * Returns the view id of the value {@link MtxTextView}.
     *
     * @return the view id of the value {@link MtxTextView}.
     */
    @IdRes
    protected abstract int getValueTextViewId();

    public MtxTextView getTitleTextView() {
        return titleTextView;
    }

    public MtxTextView getValueTextView() {
        return valueTextView;
    }

}
