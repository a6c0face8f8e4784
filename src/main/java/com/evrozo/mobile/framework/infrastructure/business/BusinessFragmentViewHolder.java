package com.evrozo.mobile.framework.infrastructure.business;

import android.view.View;

/** Looks up the views of a BusinessFragment once its layout is inflated. */
public abstract class BusinessFragmentViewHolder {
    private View itemView;

    public abstract void findViews(View view);

    /** The root view that findViews was given. */
    public View getItemView() {
        return itemView;
    }

    void setItemView(View itemView) {
        this.itemView = itemView;
    }
}
