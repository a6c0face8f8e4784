/*
 * Groups the two interfaces of the warrant order screen. The presenter contract receives user
 * input as raw strings or picked values, along with requests for lists and prices. The view
 * contract is what the presenter calls to show data, toggle optional fields, run the loader,
 * display errors and report order outcomes. Most presenter methods return nothing, so their
 * results can only reach the screen through view calls. The view type reaches the presenter
 * through PresenterContract's generic argument.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.data.VarantDirection;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;

import java.util.List;

public class WarrantOrderContract {

    /**
     * Takes WarrantOrderViewContract as its generic argument, which ties this presenter to this
     * screen's view contract.
     */
    public interface WarrantOrderPresenterContract extends PresenterContract<WarrantOrderViewContract> {
        void setSelectedUsePrice(double price);

        void setSelectedOrderType(OrderType type);

        void getOrderTypeList();

        void getOrderTimeList();

        void setSelectedOrderTime(OrderTime time);

        void quantityDown();

        void quantityUp();

        void priceUp();

        void priceDown();

        /**
         * One of the few presenter methods that answers with a value directly; the list, price and
         * order requests return nothing.
         */
        int getPreDefinedQuantity(int keyAtIndex);

        /**
         * Quantity and price arrive as unparsed text, so turning them into numbers and rejecting
         * bad input is left to the implementation.
         */
        void setQuantity(String value);

        void setPrice(String value);

        void visibleQuantityUp();

        void visibleQuantityDown();

        void setVisibleQuantity(String value);

        void setIcebergSelected(boolean state);

        void setIcebergQuantity(String value);

        void subscribe(String symbol);

        void unsubscribe(String symbol);

        void assignCurrentBidAsPrice();

        void assignCurrentAskAsPrice();

        void getMaturityList();

        void getUnderlyingList();

        /**
         * Returns a String synchronously, unlike the list getters, so callers can use the
         * description at once.
         */
        String getSymbolDesc(String underlyingSymbol);

        void getUsePriceList();

        void getVarantDirections();

        void getVarants();

        void setSelectedDirection(VarantDirection value);

        void setSelectedMaturity(String value);

        void prepareSellOrder();

        void prepareBuyOrder();

        /**
         * The action type travels with the symbol, so a single call both picks the instrument and
         * states the account action it was chosen for.
         */
        void setSelectedSymbol(String symbol, AccountInfoActionType actionType);

        void setFullClear();

        void setSelectedDate(int year, int month, int day);

        void setSelectedVarant(String varant);

        String getSelectedVarant();

        String getSelectedSymbol();

        void setInitialVarant(String varantSymbol, AccountInfoActionType actionType);

        /**
         * Takes both inputs as text and returns nothing; the view contract has its own
         * one-argument setTotal for showing a finished total.
         */
        void setTotal(String priceValue, String quantityValue);
    }

    /**
     * The presenter drives this side: data setters, show and hide pairs for optional rows, a
     * loader pair, error display and the two order-outcome callbacks.
     */
    public interface WarrantOrderViewContract extends ViewContract {

        void sendOrder(String dialog);

        /**
         * Takes one Error kind and any number of string parameters, so callers may pass none when
         * the message needs no values.
         */
        void showError(Error error, String... params);

        /**
         * Paired with hideLoader; each show should meet a matching hide on both the success and
         * the error path.
         */
        void showLoader();

        void hideLoader();

        void setSymbol(String symbol);

        void setAvailableQuantity(String availableQuantity);

        void setBid(String bid);

        void setAsk(String ask);

        void setAskQuantity(String askQuantity);

        void setBidQuantity(String bidQuantity);

        void setOrderTypeList(OrderType[] orderTypes);

        void setOrderTimeList(OrderTime[] orderTimes);

        void setUnderlyingList(List<String> list);

        /**
         * Receives raw Double values rather than formatted strings, unlike the single setUsePrice,
         * which takes a String.
         */
        void setUsePriceList(List<Double> list);

        void hideVisiblePrice();

        void showVisiblePrice();

        void setVarantDirections(VarantDirection[] items);

        void setVarants(List<String> varants);

        void setMaturityList(List<String> list);

        void hideIceberg();

        void showIceberg();

        void showDateField();

        void hideDateField();

        void setMaturity(String cdsCode);

        void setDate(String dateStr);

        void setVarant(String cdsCode);

        void setPrice(String price);

        void setQuantity(String quantity);

        void setUsePrice(String usePrice);

        void setVisibleQuantity(String visibleQuantity);

        void setOrderType(String orderType);

        void setOrderTime(String orderTime);

        void setIcebergState(boolean state);

        void setDirection(VarantDirection direction);

        void setOrderLimit(String orderLimit);

        void setAskOrBidQuantityVisible(boolean state);

        void showPrice();

        void hidePrice();

        /**
         * Uses a MessageType nested in WarrantOrderBusinessView, so this contract depends on that
         * view class.
         */
        void showRiskMessageInfo(WarrantOrderBusinessView.MessageType info, String riskInfoMessageText);

        /**
         * Receives both the server response and the order item that was sent, so the view can show
         * exactly what was submitted.
         */
        void onOrderSentSuccess(MTXBridgeOrderResponseData response, MTXBridgeOrderItem orderParameters);

        /**
         * Failure counterpart of onOrderSentSuccess; it gets only the InteractionException and no
         * order parameters.
         */
        void onOrderSentError(InteractionException exception);

        void setTotal(String total);
    }
}
