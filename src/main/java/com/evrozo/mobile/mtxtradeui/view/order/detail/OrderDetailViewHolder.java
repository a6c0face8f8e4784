/*
 * Holds the two widgets of the order detail layout, the detail list and the summary text, which
 * findViews looks up by id and the business view reads through the getters.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class OrderDetailViewHolder extends BusinessViewHolder {

    @IdRes
    private int tvOrderDetailDescId() {
        return R.id.tv_order_detail_desc;
    }

    @IdRes
    private int rvOrderDetailId() {
        return R.id.rvOrderDetail;
    }

    private RecyclerView rvOrderDetail;
    private MtxTextView tvOrderDetailDesc;

    @Inject
    OrderDetailViewHolder() {
    }

    /**
     * Must run on the inflated layout before the getters are used; until then both return null,
     * and the summary view stays null if the layout lacks that id.
     */
    @Override
    public void findViews(View view) {
        rvOrderDetail = view.findViewById(rvOrderDetailId());
        tvOrderDetailDesc = view.findViewById(tvOrderDetailDescId());
    }

    public RecyclerView getRvOrderDetail() {
        return rvOrderDetail;
    }

    public MtxTextView getTvOrderDetailDesc() {
        return tvOrderDetailDesc;
    }
}
