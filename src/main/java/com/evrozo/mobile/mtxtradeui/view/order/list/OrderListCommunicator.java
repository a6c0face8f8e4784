/*
 * Callbacks from order list rows to their host: card, row, buy, sell and symbol-detail taps, plus
 * swipe-menu actions identified by their tag.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;

public interface OrderListCommunicator {
    void onItemCardClicked(int viewHolderAdapterPosition);
    void onItemClicked(OrderListRowItem rowItem);
    void onItemBuyButtonClicked(OrderListRowItem rowItem);
    void onItemSellButtonClicked(OrderListRowItem rowItem);
    void onItemSymbolDetailClicked(OrderListRowItem rowItem);
    void onSwipeClick(String actionTag, OrderListRowItem rowItem);
}
