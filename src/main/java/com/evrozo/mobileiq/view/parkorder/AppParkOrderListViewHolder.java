/*
 * Injectable holder of this app's layout ids for the park order list screen: the column header
 * container, its four columns, the changing-column area and the recycler. It holds no fields, so
 * Dagger can create it with no dependencies.
 */
package com.evrozo.mobileiq.view.parkorder;

import androidx.annotation.IdRes;

import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppParkOrderListViewHolder
        extends ParkOrderListViewHolder {

    @Inject
    public AppParkOrderListViewHolder() {
        // Required empty constructor
    }

    @IdRes
    @Override
    protected int getLlColumnsId() {
        return R.id.llColumns;
    }

    @IdRes
    @Override
    public int getColumn0Id() {
        return R.id.column0;
    }

    @IdRes
    @Override
    public int getColumn1Id() {
        return R.id.column1;
    }

    @IdRes
    @Override
    public int getColumn2Id() {
        return R.id.column2;
    }

    @IdRes
    @Override
    public int getColumn3Id() {
        return R.id.column3;
    }

    @IdRes
    @Override
    public int getRlChangingColumnId() {
        return R.id.rlChangingColumn;
    }

    @IdRes
    @Override
    public int getRvParkOrdersId() {
        return R.id.rvParkOrders;
    }
}
