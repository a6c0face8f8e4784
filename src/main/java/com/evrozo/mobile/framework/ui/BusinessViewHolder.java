package com.evrozo.mobile.framework.ui;

import android.view.View;

/** Looks up the views of a BusinessView after its layout is inflated. */
public abstract class BusinessViewHolder {
    public abstract void findViews(View view);
}
