/*
 * Declares the view and presenter sides of the parked order list screen. The presenter loads,
 * deletes, sends and sorts parked orders. The view receives orders as classic rows or card models,
 * plus column settings, and outcomes such as success, errors or a risk dialog.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.List;

public interface ParkOrderListContract {

    interface ParkOrderListViewContract extends ViewContract {
        void showLoading();
        void hideLoading();
        void setParkOrders(List<MTXBridgeOrderItem> itemList);
        void setClassicItemList(List<MTXBridgeOrderItem> itemList);
        /**
         * Card models wrap orders together with their per-card detail flag used by the card
         * adapter.
         */
        void setCardItemList(List<ParkOrderCardModel> itemList);
        void onDeletionSuccess(MTXBridgeOrderItem order);
        void onOrderSendSuccess(MTXBridgeOrderItem order);
        void showError(InteractionException error);
        void setColumns(Company.Column[] columns);
        void navigateToOrderConfirm(MTXBridgeOrderItem order);
        /**
         * The DialogResult carries what happens once the user answers the dialog.
         */
        void showRiskDialog(DialogType type, String text, DialogResult result);

    }

    interface ParkOrderListPresenterContract extends PresenterContract<ParkOrderListViewContract> {

        void requestParkOrders();
        void deleteParkOrder(MTXBridgeOrderItem order);
        void sendRiskMessage(MTXBridgeOrderItem item);
        PageViewType getSelectPageViewType();
        /**
         * Takes both the card and classic lists so that one sort choice can reorder either
         * presentation.
         */
        void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField, List<ParkOrderCardModel> cardItemList, List<MTXBridgeOrderItem> classicItemList);
        void setMenu(ActionMenu actionMenu);

        List<ColumnSortListManager.ColumnSortField> getColumnFilterList();

    }
}
