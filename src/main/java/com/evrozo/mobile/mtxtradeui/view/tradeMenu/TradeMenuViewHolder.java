/*
 * Holds the trade menu's RecyclerView, found by resource id in the inflated layout handed to
 * findViews; Dagger builds it through the package-private injected constructor.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;

import javax.inject.Inject;

public class TradeMenuViewHolder extends BusinessViewHolder {

    private RecyclerView recyclerView;

    @Inject
    TradeMenuViewHolder() {
        //empty
    }

    /**
     * Returns null until findViews has run.
     */
    public RecyclerView getTradeMenuRecyclerView() {
        return recyclerView;
    }

    @IdRes
    private int getRecyclerViewId() {
        return R.id.tradeMenuView_recyclerView;
    }

    @Override
    public void findViews(View view) {
        recyclerView = view.findViewById(getRecyclerViewId());
    }
}
