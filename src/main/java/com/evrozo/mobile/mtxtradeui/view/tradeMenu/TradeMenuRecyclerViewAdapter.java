/*
 * Trade menu adapter for list mode, using the list row layout.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import android.content.Context;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

public class TradeMenuRecyclerViewAdapter extends BaseTradeMenuRecyclerViewAdapter {

    public TradeMenuRecyclerViewAdapter(Context context, ItemClickListener itemClickListener, TradeMenuManager tradeMenuManager) {
        // A null tint attribute makes the base show every icon in its own colors.
        super(context, null, itemClickListener, tradeMenuManager);
    }

    @Override
    public int getViewResByItemType(int itemType) {
        return R.layout.trade_menu_item;
    }
}
