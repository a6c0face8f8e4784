/*
 * Opens an order detail screen as the first page of a navigation container. getBundle stores the
 * chosen row as JSON together with the action menu, and getInitialBundle turns those arguments
 * into OrderDetailFragment's bundle. The current order list goes through a static field rather
 * than the bundle. So getBundle must run before getInitialBundle, and the most recent call's list
 * is seen by every instance.
 */
package com.evrozo.mobileiq.view.orderList;

import android.os.Bundle;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobileiq.view.order.OrderDetailFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;

import java.util.List;

public class OrderNavigatorFragment extends NavigatorFragment implements SecurityInterface {

    public static class BundleParameters {
        public static final String ORDER_LIST_ROW_ITEM = "orderListRowItem";

        public static final String CURRENT_ORDER_LIST = "currentOrderList";

        private static final String MENU = "MENU";
    }
    /**
     * Written by getBundle and read by getInitialBundle; one value is shared by all instances of
     * this class.
     */
    private static List<OrderListRowItem> orderListRowItems;


    public static Bundle getBundle(String rowItemJson,List<OrderListRowItem> currentOrderList, ActionMenu actionMenu){
        orderListRowItems=currentOrderList;
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleParameters.ORDER_LIST_ROW_ITEM,rowItemJson);
        bundle.putSerializable(BundleParameters.MENU, actionMenu);
        return bundle;
    }
    @Override
    public Bundle getInitialBundle() {

        if (null != getArguments()) {
            // The row JSON is parsed into OrderListRowItem and serialized again, so the detail
            // bundle gets Gson's form of that type.
            OrderListRowItem selecteditem= new Gson().fromJson((String) getArguments().get(BundleParameters.ORDER_LIST_ROW_ITEM), OrderListRowItem.class);
            return   OrderDetailFragment.getBundle(new Gson().toJson(selecteditem),
                    orderListRowItems,(ActionMenu) getArguments().getSerializable(BundleParameters.MENU));
        }

        // With no arguments there is no initial bundle for the detail page.
        return null;
    }



    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return OrderDetailFragment.class;
    }
}
