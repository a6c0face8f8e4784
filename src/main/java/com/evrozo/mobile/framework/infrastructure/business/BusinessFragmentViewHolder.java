package com.evrozo.mobile.framework.infrastructure.business;

import android.view.View;

/** Looks up the views of a BusinessFragment once its layout is inflated. */
public abstract class BusinessFragmentViewHolder {
    public abstract void findViews(View view);
}
