/*
 * Declares both sides of the order-list screen. The view calls the presenter contract to load,
 * supply and sort orders, and the presenter calls back through the view contract to show the
 * loader, errors, column headers, and rows in classic or card form.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListAdjustItem;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.ArrayList;
import java.util.List;

public class OrdersListContract {

    public interface OrdersListPresenterContract extends PresenterContract<OrdersListViewContract> {

        /**
         * Loads orders for the given filter; the result arrives later through the view's
         * setOrderItems or presenterError.
         */
        void getOrderList(OrderListAdjustItem adjustItem, CacheType cacheType);

        PageViewType getSelectPageViewType();

        void setColumnKey(String columnKey);

        void setOrderItems(MTXBridgeOrderItem[] orderItems);

        List<ColumnSortListManager.ColumnSortField> getColumnFilterList();

        /**
         * Receives both the card and the classic lists; the presenter sorts only the one that
         * matches the current page view type.
         */
        void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField, List<OrderListCardView> cardItems, List<OrderListRowItem> orderListRow);
    }

    public interface OrdersListViewContract extends ViewContract {
        void showLoader();

        void hideLoader();

        void presenterError(InteractionException interactionException);

        void createColumns(ArrayList<OrderListColumn> createColumnList);

        /**
         * Receives the built rows together with the columns their field values were computed for.
         */
        void setOrderItems(ArrayList<OrderListRowItem> orderListRow, ArrayList<OrderListColumn> createColumnList);

        void setCardItemList(List<OrderListCardView> cardItems);

        void setClassicItemList(List<OrderListRowItem> orderListRows);

        /**
         * Marks which sort column is selected; the list itself is not sorted by this call.
         */
        void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField);

        void setAccountNo(String selectedAccount);
    }
}
