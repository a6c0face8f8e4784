/*
 * View–presenter contract for the park order list screen. The view adds nothing to the base view
 * contract. The presenter, bound to that view, gives the screen title for an action menu, turns
 * bridge order items into list rows for collective sending, and reports the selected page view
 * type, which the fragment compares with CARD.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.List;

/**
 * <p>
 * {@code ParkOrderListFragmentContract} is a business contract (View–Presenter) that implements
 * contract between {@link ParkOrderListFragment} and {@link Presenter}
 *
 */
public class ParkOrderListFragmentContract {

    public interface View
            extends ViewContract {

    }

    public interface Presenter
            extends PresenterContract<ParkOrderListFragmentContract.View> {

        /**
         * The fragment passes its actionMenu, which may be null.
         */
        String getTitle(ActionMenu actionMenu);

        /**
         * Called with the non-empty order list gathered for collective sending.
         */
        List<OrderListRowItem> getOrderList(List<MTXBridgeOrderItem> orderList);

        PageViewType getSelectPageView();
    }
}
