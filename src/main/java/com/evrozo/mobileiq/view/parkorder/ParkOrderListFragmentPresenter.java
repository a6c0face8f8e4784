/*
 * Turns bridge order items into list rows for the park-order list view, and answers the view's
 * questions about page layout and menu titles. Each row's symbol is looked up through
 * symbolManager, which is set by field injection after the constructor runs, so getOrderList works
 * only once injection is finished. The settings and menu managers arrive through the constructor.
 * Nothing happens on attach or detach.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParkOrderListFragmentPresenter extends BasePresenter<ParkOrderListFragmentContract.View>
        implements ParkOrderListFragmentContract.Presenter {
    @Inject
    SymbolManager symbolManager;
    private final SettingsManager settingsManager;
    private final TradeMenuManager tradeMenuManager;


    @Inject
    public ParkOrderListFragmentPresenter(TradeMenuManager tradeMenuManager, SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        this.tradeMenuManager = tradeMenuManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    public List<OrderListRowItem> getOrderList(List<MTXBridgeOrderItem> mtxOrderItems) {
        List<OrderListRowItem> rowItems = new ArrayList<>();
        // One row per input item, kept in input order; an empty list gives an empty result, and
        // every item reads symbolManager.
        for (MTXBridgeOrderItem item : mtxOrderItems){
            OrderListRowItem orderRowItem = new OrderListRowItem();
            orderRowItem.setSymbol(symbolManager.getSymbol(item.getSymbol()));
            orderRowItem.setMtxBridgeOrderItem(item);
            rowItems.add(orderRowItem);
        }
        return rowItems;
    }

    @Override
    protected void onViewDetached() {
    }

    @Override
    public PageViewType getSelectPageView() {
        // The stored portfolio view type setting is turned into a PageViewType through getEnum.
        return PageViewType.getEnum(settingsManager.getPortfolioViewType());
    }

    @Override
    public String getTitle(ActionMenu menu) {
        return tradeMenuManager.getMenuTitleByLanguage(menu);
    }
}
