/*
 * Callback contract through which the portfolio list and card adapters pass user actions to their
 * host: row, card and swipe-menu taps, buy, sell, reverse, close and symbol-detail requests on a
 * position, and changes to the visible column window and its header titles.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;

import java.util.ArrayList;

public interface PortfolioItemListener {

    void onItemCardListClick(int position);

    void onPortfolioBuy(MTXBridgePositionItem mtxBridgePositionItem);

    void onPortfolioSell(MTXBridgePositionItem mtxBridgePositionItem);

    void onPortfolioReverse(MTXBridgePositionItem mtxBridgePositionItem);

    /**
     * isFullClose is true from the card's stock-close button and false from its future-close
     * button.
     */
    void onPortfolioClose(MTXBridgePositionItem mtxBridgePositionItem, boolean isFullClose);

    void onPortfolioSymbolDetail(MTXBridgePositionItem mtxBridgePositionItem);

    void onItemListClick(PortfolioListMultiSection portfolioListMultiSection);

    void setPortfolioColumnIndex(int index);

    void onSwipeClick(String tag, MTXBridgePositionItem mtxBridgePositionItem);

    void setListHeaders(ArrayList<String> header);
}
