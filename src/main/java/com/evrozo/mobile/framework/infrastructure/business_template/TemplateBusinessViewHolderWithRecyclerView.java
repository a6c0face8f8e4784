package com.evrozo.mobile.framework.infrastructure.business_template;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/** View holder of a template screen built around one list; the subclass names its id. */
public abstract class TemplateBusinessViewHolderWithRecyclerView extends TemplateBusinessViewHolder {
    private RecyclerView recyclerView;

    @IdRes
    protected abstract int getRecyclerViewId();

    @Override
    public void findViews(View view) {
        recyclerView = view == null ? null : view.findViewById(getRecyclerViewId());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
