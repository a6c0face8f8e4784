/*
 * Trade menu adapter for grid mode; it differs from the base only in its row layout and in passing
 * on an icon tint attribute.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import android.content.Context;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

public class TradeMenuRecyclerGridViewAdapter extends BaseTradeMenuRecyclerViewAdapter {

    public TradeMenuRecyclerGridViewAdapter(Context context, ItemClickListener itemClickListener, TradeMenuManager tradeMenuManager, Integer iconTintAttr) {
        // The tint attribute moves to the second place, where the base constructor expects it;
        // null turns tinting off.
        super(context, iconTintAttr, itemClickListener, tradeMenuManager);
    }

    @Override
    public int getViewResByItemType(int itemType) {
        return R.layout.trade_menu_grid_item;
    }
}
