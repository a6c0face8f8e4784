/*
 * Groups the contract between an order entry screen and its presenter: a view interface the
 * presenter drives, a presenter interface the view calls into, and the TransactionTypeMode enum
 * passed between them. Nearly every presenter method returns void, so lists it gathers, such as
 * symbols, prices, accounts or transaction types, have to be handed to the screen through view
 * setters like setSymbolList or setAccountList. Both sides declare loadOrder and getOrderJson, and
 * the view adds setOrderJson. Errors reach the view as an Error constant with a message, and send
 * results arrive through onOrderSentSuccess or onOrderSentError.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.base;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.OrderNotificationType;

import java.util.List;

public class OrderContract {

    /**
     * Passed to the view through setTransactionTypeMode; Single, Two and Multiple are the only
     * modes a view implementation has to handle.
     */
    public enum TransactionTypeMode {
        Single, Two, Multiple;
    }

    /**
     * Screen side of the contract, extending the framework ViewContract. Optional sections come in
     * show and hide pairs, for example total amount, quantity bar, price, date field, notification
     * type, order type info, validity info and the loader.
     */
    public interface OrderViewContract extends ViewContract {
        void setSymbolList(List<String> symbolList);

        void setPriceList(List<String> priceList);

        void showPriceListEmptyMessage();

        void setOrderTypesList(OrderType[] orderTypes);

        void setOrderTimesList(OrderTime[] orderTimes);

        /**
         * Pushes all of one symbol's quote fields at once as display strings; setAsk, setBid,
         * setAskLot, setBidLot and setInitialTransactionType below each take one of them alone.
         */
        void updateSymbolData(String symbol, String ask, String bid, String askLot, String bidLot, String shortSellQuota, String initialTransactionType);

        void setOrderType(OrderType orderType);

        void setSymbol(String symbol);

        void setSide(EnumTransactionSide enumTransactionSide);

        void setLimit(String limit);

        void setAvailableQuantity(String availableQuantity);

        void setAccountList(List<String> accountList);

        void setTransactionTypesList(List<MTXBridgeItem> transactionTypes);

        void showTotalAmount();

        void hideTotalAmount();

        void showQuantityBar();

        void hideQuantityBar();

        void setTransactionTypeMode(TransactionTypeMode mode);

        void setAccount(String accountName);

        void activeAmount();

        void passiveAmount();

        void setQuantity(String quantity);

        void setTotal(String total);

        void hidePrice();

        void showPrice();

        void hideDateField();

        void showDateField();

        void setDate(String date);

        void setPrice(String price);

        void setAsk(String ask);

        void setBid(String bid);

        void setAskLot(String askLot);

        void setBidLot(String bidLot);

        void setInitialTransactionType(String initialTransactionType);

        void setAskOrBidQuantityVisible(boolean visible);

        void setOrderTime(OrderTime orderTime);

        void setTransactionType(String transactionType);

        void redirectOrder(String symbol);

        void showInfoDialog(String message);

        void showOrderTypeInfo();

        void hideOrderTypeInfo();

        void showOrderValidityInfo();

        void hideOrderValidityInfo();

        /**
         * The DialogResult argument is the only link back from the dialog, as the method returns
         * void.
         */
        void showRiskDialog(DialogType type, String message, DialogResult dialogResult);

        void setTransactionTypeCheck(boolean checked);

        void hideNotificationTypeSelection();

        void showNotificationTypeSelection();

        void setNotificationType(OrderNotificationType orderNotificationType);

        /**
         * Has the same name as the presenter's getOrderJson, and both return void, so any JSON
         * text has to travel through another call such as setOrderJson.
         */
        void getOrderJson();

        void onOrderSentSuccess(MTXBridgeOrderResponseData mtxBridgeOrderResponseData, MTXBridgeOrderItem mtxBridgeOrderItem);

        void setOrderJson(String parsedOrderArgument);

        void loadOrder(String orderUuid);

        void onOrderSentError(InteractionException ex);

        void manageFormFields();

        /**
         * Takes the Error kind and a text message together, so this single method covers every
         * error case of the form.
         */
        void showError(Error err, String errorMessage);

        void showLoader();

        void hideLoader();
    }

    /**
     * Presenter side, bound to a view type VC that must implement OrderViewContract, so an
     * extended view contract can be used without casts.
     */
    public interface OrderPresenterContract<VC extends OrderViewContract> extends PresenterContract<VC> {
        void log(LogType type, String message);

        void getSymbolList();

        void getPriceList();

        void getOrderTypeList();

        void getOrderTimeList();

        void getAccountList();

        void getTransactionTypesList();

        void priceUp();

        void priceDown();

        boolean isPriceError();

        void setPriceError(boolean priceError);

        void onOrderTypeChange(OrderType selectedOrderType);

        void getPortfolioList();

        void setSelectedSymbol(String selectedSymbol);

        void setSide(EnumTransactionSide side);

        void setInitialPrice(Double symbolPrice);

        void setInitialQuantity(Double quantity);

        String getSelectedPrice();

        void setPrice(String selectedPrice, boolean clearSum);

        void quantityUp();

        void quantityDown();

        void assignQuickQuantity();

        /**
         * One of the few methods here that return a value: an int quantity for the given
         * clickType.
         */
        int getPreDefinedQuantity(int clickType);

        void assignCurrentBidAsPrice();

        void assignCurrentAskAsPrice();

        void firstOpenSideSell(boolean isSell);

        String getSelectedSymbol();

        void setSelectedAccount(String selectedAccount);

        void setQuantityMode(boolean quantityMode);

        void setQuantity(String quantity);

        void setAmount(String amount);

        void setTotalCost(String text);

        /**
         * Takes the date as three separate ints instead of a date object; this interface does not
         * fix whether month counts from 0 or 1.
         */
        void setDate(int year, int month, int day);

        void setSelectedOrderType(OrderType orderType);

        void setSelectedOrderTime(OrderTime orderTime);

        void setSelectedTransactionType(MTXBridgeItem selectedTransactionType);

        void setLimitUpOrDownActive(boolean active);

        String getLimitUpValue();

        String getLimitDownValue();

        boolean isSelectedLanguageTr();

        void setSelectedNotificationType(OrderNotificationType orderNotificationType);

        void orderTypeInfoClicked();

        void validityInfoClicked();

        void sendRiskMessage();

        void getOrderJson();

        void setTransactionTypeCheck(boolean checked);

        /**
         * Takes one of the OrderPriceType values LAST, ASK, BID or LIMIT.
         */
        void setOrderPriceType(OrderPriceType selectTab);

        void loadOrder(String orderUuid);

        /**
         * Paired with unsubscribe below; both are keyed by the symbol string.
         */
        void subscribe(String symbol);

        void unsubscribe(String symbol);
    }
}
