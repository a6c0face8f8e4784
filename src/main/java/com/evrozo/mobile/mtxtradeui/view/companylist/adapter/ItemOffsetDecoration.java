/*
 * Adds the same spacing around every RecyclerView item, given either in pixels or as a dimension
 * resource.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int offset;
    public ItemOffsetDecoration(int offset){
        this.offset = offset;
    }
    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Equal insets on all four sides add up between neighbours: an offset of 8 px gives 16 px
        // between adjacent items and 8 px at the list edges.
        outRect.set(offset,offset,offset,offset);
    }
}
