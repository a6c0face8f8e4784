/*
 * An abstract holder that looks up one RecyclerView in the fragment's root view, using the id each
 * subclass supplies.
 */
package com.evrozo.mobile.depthlibrary.newbooklet;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;

import org.jetbrains.annotations.Nullable;

public abstract class BookletBusinessViewHolder extends BusinessFragmentViewHolder {

    @Nullable
    private RecyclerView recyclerView;

    @IdRes
    public abstract int getRecyclerViewId();

    @Override
    public void findViews(@Nullable View root) {
        // A null root clears the reference, and an id absent from the tree also yields null. A
        // view of another type under that id throws ClassCastException.
        recyclerView = root == null ? null : (RecyclerView) root.findViewById(getRecyclerViewId());

    }

    @Nullable
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
