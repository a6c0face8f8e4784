/*
 * Pairs the two interfaces of the collective order screen. The view contract holds the
 * user-triggered actions and what the presenter may ask of the screen: the loader, errors, the
 * result page, price and amount text, and risk dialogs. The presenter contract holds the data
 * setup and order operations the view forwards. The view sets the column key and calls setData
 * before reading getColumns, and calls checkPriceList before using the price list or the price
 * step methods.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;

import java.util.List;

public class OrderCancelCollectiveContract {

    public interface OrderCancelCollectiveViewContract extends ViewContract {
        void cancelOrUpdateSelectedOrders();

        void sendSelectedOrders();

        void convertSelectedOrdersToMarketPrice();

        void showLoader();

        void hideLoader();

        void showError(InteractionException interactionException);

        void showResult();

        void showUnLimitedSymbolMessage(String message);

        void setPrice(String price);

        void setAmount(String amount);

        void showRiskDialog(DialogType dialogType, String risk, DialogResult dialogResult);
    }

    public interface OrderCancelCollectivePresenterContract extends PresenterContract<OrderCancelCollectiveViewContract> {
        void setData(OrderSendingType orderSendingType, List<OrderListRowItem> selectedOrders, OrderListRowItem rowItem);

        void createPriceList();

        Company.Column[] getColumns();

        void sendOrders(List<OrderListRowItem> selectedOrders);

        void cancelOrders(List<OrderListRowItem> selectedOrders);

        void convertOrderPriceToMarketPrice(List<OrderListRowItem> selectedOrders);

        void updateOrders(List<OrderListRowItem> selectedOrders, String amount, String price);

        void setColumnKey(String columnKey);

        List<String> getPriceList();

        boolean checkPriceList();

        /**
         * getPreviouslyPrice and getNextPrice return nothing, so a stepped price can reach the
         * screen only through a view callback, not through a return value.
         */
        void getPreviouslyPrice(String currentPrice);

        void getNextPrice(String currentPrice);

        String getLimitDownValue();

        String getLimitUpValue();
    }
}
