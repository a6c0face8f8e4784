/*
 * Declares the presenter and view sides of the order navigator. It carries the same menu and order
 * list exchange as the order list screen, and adds a price request step and navigation to the
 * order edit page. OrderDetailFragment_MembersInjector injects this presenter type into
 * OrderDetailFragment.
 */
package com.evrozo.mobileiq.view.order;

import androidx.annotation.StringRes;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobileiq.data.enums.EnumOrderMenu;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.List;
import java.util.SortedMap;

public class OrderNavigatorContract {

    /**
     * The presenter API is the list contract's menu, list and exchange methods, with requestPrice
     * added.
     */
    public interface OrderNavigatorPresenterContract extends PresenterContract<OrderNavigatorViewContract> {
        EnumExchangeID getExchangeId();

        void getMenuList(OrderListRowItem selectedItem);

        void getOrderList(String selectedItem, OrderListRowItem currentSelectedItem, List<OrderListRowItem> currentOrderList);

        /**
         * Takes the chosen menu action together with the order it applies to.
         */
        void requestPrice(EnumOrderMenu enumOrderMenu, MTXBridgeOrderItem mtxBridgeOrderItem);
    }

    public interface OrderNavigatorViewContract extends ViewContract {
        void setMenuList(SortedMap<EnumOrderMenu, String> orderMenuMap);

        void setOrderList(List<OrderListRowItem> orderList, EnumOrderMenu enumOrderMenu);

        /**
         * The price type is passed as a plain string.
         */
        void navigateOrderEditPage(String priceType);

        String getString(@StringRes int descriptionStrIds);
    }
}
