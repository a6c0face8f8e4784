/*
 * Looks up the cancel button, the field list and the title in an inflated layout and keeps them
 * for OrderCancelBusinessView. The ids are fixed by the private getters. findViews must run before
 * the public getters, which otherwise return null.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import android.view.View;
import android.widget.Button;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class OrderCancelViewHolder extends BusinessViewHolder {
    @IdRes
    private int getBtnOrderCancelId() {
        return R.id.btnOrderCancel;
    }

    @IdRes
    private int getRvOrderCancelId() {
        return R.id.rvOrderCancel;
    }

    @IdRes
    private int getTvOrderCancelTitleId() {
        return R.id.tvOrderCancelTitle;
    }

    @Inject
    OrderCancelViewHolder() {
    }

    public void findViews(View view) {
        this.tvOrderCancelTitle = view.findViewById(getTvOrderCancelTitleId());
        // Because of these casts, the ids must belong to a RecyclerView and a Button in the
        // layout; otherwise a ClassCastException is thrown.
        this.rvOrderCancel = (RecyclerView) view.findViewById(getRvOrderCancelId());
        this.btnOrderCancel = (Button) view.findViewById(getBtnOrderCancelId());
    }

    public Button getBtnOrderCancel() {
        return this.btnOrderCancel;
    }

    public RecyclerView getRvOrderCancel() {
        return this.rvOrderCancel;
    }

    public MtxTextView getTvOrderCancelTitle() {
        return this.tvOrderCancelTitle;
    }

    private Button btnOrderCancel;
    private RecyclerView rvOrderCancel;
    private MtxTextView tvOrderCancelTitle;
}
