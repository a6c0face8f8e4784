/*
 * Holds the recycler view of the quick buy/sell layout, found by id r_view.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import android.view.View;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;

import javax.inject.Inject;

public class QuickBuySellViewHolder extends BusinessViewHolder {
    private MtxRecyclerView recyclerView;

    @Inject
    public QuickBuySellViewHolder() {

    }

    @Override
    public void findViews(View view) {
        recyclerView = view.findViewById(R.id.r_view);
    }

    /**
     * Returns null until findViews has run on the inflated view.
     */
    public MtxRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
