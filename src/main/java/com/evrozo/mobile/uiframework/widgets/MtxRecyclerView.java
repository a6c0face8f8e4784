/*
 * Adds no behaviour to RecyclerView: each of its three constructors passes its arguments straight
 * to the matching superclass one, so layout, scrolling and adapter handling are RecyclerView's
 * own.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MtxRecyclerView extends RecyclerView {

    public MtxRecyclerView(Context context) {
        super(context);
    }

    public MtxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
