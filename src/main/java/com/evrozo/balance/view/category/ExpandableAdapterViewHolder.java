/*
 * Looks up the title and value text views once, in the constructor, by ids the subclass supplies,
 * and keeps them for the adapter to fill.
 */
package com.evrozo.balance.view.category;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class ExpandableAdapterViewHolder extends RecyclerView.ViewHolder {

    private MtxTextView titleTextView;
    private MtxTextView valueTextView;

    public ExpandableAdapterViewHolder(@NonNull View itemView) {
        super(itemView);

        // The subclass id methods run here, before the subclass constructor body, so they must not
        // rely on its instance fields.
        titleTextView = itemView.findViewById(getTitleTextViewId());
        valueTextView = itemView.findViewById(getValueTextViewId());
    }

    public MtxTextView getTitleTextView() {
        return titleTextView;
    }

    public MtxTextView getValueTextView() {
        return valueTextView;
    }

    @IdRes
    protected abstract int getTitleTextViewId();

    @IdRes
    protected abstract int getValueTextViewId();


}
