/*
 * Gives the shared card view holder for park orders the ids in this app's card layout: the delete
 * and send buttons, the detail icon, the nested recycler and its container, and the send/delete
 * row. Each override only returns a constant from the app's R class and holds no state.
 */
package com.evrozo.mobileiq.view.parkorder;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListCartAdapter;
import com.evrozo.mobileiq.R;

public class AppParkOrderCardAdapterViewHolder extends ParkOrderListCartAdapter.ParkOrderCardAdapterViewHolder {

    public AppParkOrderCardAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected int btnDeleteParkOrderId() {
        return R.id.btnDeleteParkOrder;
    }

    @Override
    protected int btnSendParkOrderId() {
        return R.id.btnSendParkOrder;
    }

    @Override
    protected int ivItemDetailId() {
        return R.id.ivItemDetail;
    }

    @Override
    protected int relativeLayoutRecyclerId() {
        return R.id.relativeLayoutRecycler;
    }

    @Override
    protected int rvParkOrdersId() {
        return R.id.rvParkOrders;
    }

    @Override
    protected int llSendDeleteId() {
        return R.id.llSendDelete;
    }
}
