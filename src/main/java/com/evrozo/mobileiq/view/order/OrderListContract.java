/*
 * Declares the two sides of the order list screen. The presenter builds an action menu for a
 * chosen order row and, from the label the user picks, works out which rows that action covers.
 * The view receives the menu and the resulting row list, and supplies the localized strings the
 * presenter needs to build menu labels.
 */
package com.evrozo.mobileiq.view.order;

import androidx.annotation.StringRes;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobileiq.data.enums.EnumOrderMenu;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.Date;
import java.util.List;
import java.util.SortedMap;

public class OrderListContract {

    /**
     * The implementation stores the menu from getMenuList, and getOrderList reads it back. So
     * getMenuList must run for a row before getOrderList is called with one of its labels.
     */
    public interface OrderListPresenterContract extends PresenterContract<OrderListViewContract> {

        void getMenuList(OrderListRowItem orderListRowItem);

        EnumExchangeID getExchangeId();

        PageViewType getSelectPageViewType();

        boolean isOrderChainsEnabled();

        boolean isReadyForTrade();

        /**
         * selectedItem is the displayed menu label, not an enum. The list comes back through the
         * view's setOrderList, not as a return value.
         */
        void getOrderList(String selectedItem, OrderListRowItem currentSelectedItem, List<OrderListRowItem> currentOrderList);

        String toDateString(Date expiredDate);
    }

    /**
     * The presenter uses getString as its only source of localized text, so menu labels depend on
     * the view being attached.
     */
    public interface OrderListViewContract extends ViewContract {

        void setMenuList(SortedMap<EnumOrderMenu, String> orderMenuMap);

        void setOrderList(List<OrderListRowItem> orderList, EnumOrderMenu selectedOrderMenu);

        String getString(@StringRes int descriptionStrId);
    }
}
