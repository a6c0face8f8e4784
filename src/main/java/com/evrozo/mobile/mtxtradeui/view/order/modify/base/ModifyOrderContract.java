/*
 * Pairs the two sides of the modify-order screen. The presenter interface takes commands and typed
 * values from the view, and the view interface is what the presenter calls to show state, open
 * pickers, report errors and report the send result. ModifyOrderBusinessView implements the view
 * side and drives the presenter, attaching itself once its controls are wired.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.base;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.List;

public class ModifyOrderContract {

    /**
     * Generic over the view type, which is bounded to the view contract below.
     */
    public interface ModifyOrderPresenterContract<VC extends ModifyOrderContract.ModifyOrderViewContract>
            extends PresenterContract<VC> {
        void setOrder(String orderId);

        /**
         * The view passes true for text typed into the price field and false for a value picked
         * from the price list.
         */
        void setSelectedPrice(String price, boolean varyTicksize);

        /**
         * The view expects the answer through setOrderTimes, which opens the order-time picker,
         * not through a return value.
         */
        void getOrderTimes();

        /**
         * The answer is expected through setPriceList or showPriceListEmptyMessage on the view.
         */
        void getPriceList();

        void setSelectedOrderTime(OrderTime time);

        void setPriceDown();

        void setPriceUp();

        void setQuantityUp();

        void setQuantity(String string);

        void setQuantityDown();

        void sendOrder();

        /**
         * Receives the DatePickerDialog values unchanged, so the month is zero-based.
         */
        void setDate(int year, int month, int day);

        void setPriceError(boolean priceError);

        void setLimitUpOrDownActive(boolean isActive);

        /**
         * The view compares this string for equality with the price-list entries to pick row
         * colours, so it must use the same format as those entries.
         */
        String getLimitUpValue();

        String getLimitDownValue();

        boolean isPriceError();
    }

    public interface ModifyOrderViewContract extends ViewContract {
        void setSymbol(String symbol);

        void hideDateField();

        void showDateField();

        void setOrderTimes(OrderTime[] orderTimes);

        void setOrderTime(String orderTime);

        void setSide(EnumTransactionSide side);

        void setPriceList(List<String> priceList);

        void setQuantity(String quantity);

        void setDate(String date);

        void setPrice(String price);

        /**
         * The view switches on the error kind, and the message is the detail it appends for the up
         * and down kinds.
         */
        void showError(Error error, String message);

        void showPriceListEmptyMessage();

        void setOrderType(String orderType);

        void hideLoader();

        void showLoader();

        void showPrice();

        void hidePrice();

        void onOrderSentSuccess(MTXBridgeOrderResponseData orderResponseData);

        void onOrderSentError(InteractionException exception);

        void redirectOrder(String orderId);

    }

}
