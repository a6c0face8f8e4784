/*
 * Runs bulk actions on a set of selected order rows: sending them with risk-message checks,
 * modifying them, cancelling them, or resetting each order's limit price to its symbol's daily
 * limit. For a single selected row, it also builds a stepped price list. Each bulk action walks
 * the row list one index at a time. Every async callback writes the outcome text into that row's
 * order-item description and then recurses to the next index, so only one request is in flight at
 * a time. The view's result is shown after the last row. Price-list state is filled by setData in
 * UPDATE mode and later read by the price-step and limit getters.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderModifyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.SwapType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderCancelCollectivePresenter extends BasePresenter<OrderCancelCollectiveContract.OrderCancelCollectiveViewContract> implements OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract {

    /**
     * Stores the four injected collaborators and does no other work, so no request is made before
     * setData or one of the bulk actions is called.
     */
    @Inject
    public OrderCancelCollectivePresenter(final OrderManager orderManager,
                                          final NumberFormatHelper numberFormatHelper,
                                          final PriceManager priceManager, final CompanyManager companyManager) {
        this.orderManager = orderManager;
        this.numberFormatHelper = numberFormatHelper;
        this.priceManager = priceManager;
        this.companyManager = companyManager;
    }

    /**
     * Called once, when a sequential walk reaches an index at or past the list size. For an empty
     * list it fires at once, because index 0 is already not below size 0.
     */
    public interface OrderRequestListener {
        void onAllOrdersOperationsCompleted();
    }

    /**
     * Pre-fills the edit fields from the selected row. The price is formatted with decimalPlaces,
     * so setData must set decimalPlaces first. The amount is the leaves quantity cast to int,
     * which truncates: 150.9 becomes "150".
     */
    private void fillOrderFields() {
        if (getView() != null) {
            getView().setPrice(numberFormatHelper.format(selectedRow.getMtxBridgeOrderItem().getLimitPrice(), decimalPlaces));
            getView().setAmount(String.valueOf((int) selectedRow.getMtxBridgeOrderItem().getLeavesQty()));
        }
    }


    // Walks the rows one by one: asks for a risk message, lets the user confirm it, then sends the order.
    final void checkRiskMessages(final int index, final List<OrderListRowItem> orderListRowItems) {

        // Ends the walk. With an empty list the loader is hidden and the result is shown without
        // any request being made.
        if (index == orderListRowItems.size()) {
            if(getView() != null) {
                getView().hideLoader();
                getView().showResult();
            }
            return;
        }
        final OrderListRowItem item = orderListRowItems.get(index);
        // The risk message is looked up from the order item's symbol, exchange and side, not from
        // the row's symbol object.
        this.orderManager.getRiskMessage(item.getMtxBridgeOrderItem().getSymbol(),
                item.getMtxBridgeOrderItem().getExchangeId(),
                item.getMtxBridgeOrderItem().getSide(), new OrderManager.RiskMessageListener() {
                    @Override
                    public void onError() {

                        // When the lookup fails and the row's symbol has the BRUT swap type, the
                        // user must confirm a BRUT_SWAP dialog before this row is sent. Other
                        // symbols are sent straight away.
                        if(item.getSymbol() != null && item.getSymbol().getSwapType() != null && item.getSymbol().getSwapType().equals(SwapType.BRUT.getText())) {
                            if(getView() != null) {
                                getView().showRiskDialog(DialogType.BRUT_SWAP, "", new DialogResult() {
                                    @Override
                                    public void onDialogCancel() {
                                        // Cancelling skips this row: nothing is sent and its
                                        // description is left untouched, and the walk moves on to
                                        // the next index.
                                        getView().hideLoader();
                                        checkRiskMessages(index+1,orderListRowItems);
                                    }

                                    @Override
                                    public void onDialogOk() {
                                        getView().hideLoader();
                                        // Hiding and then re-showing the loader keeps it visible
                                        // while this row's send request runs.
                                        getView().showLoader();
                                        sendOrderAt(index,orderListRowItems,"");
                                    }
                                });
                            }
                        } else {
                            if (getView() != null) {
                                getView().hideLoader();
                                getView().showLoader();
                                sendOrderAt(index,orderListRowItems,"");
                            }
                        }

                    }

                    @Override
                    public void onMessageReady(final RiskMessageResponseItem item) {


                        // A null or empty risk message means there is nothing to confirm, so the
                        // order is sent with an empty key. A detached view cannot show a dialog
                        // either, so in that case it is also sent directly.
                        if (getView() == null || item.getRiskMessage() == null || item.getRiskMessage().isEmpty()) {
                            sendOrderAt(index,orderListRowItems,"");
                        } else {

                            // The dialog shows the message text. Only on OK is the response's risk
                            // message key passed on to sendOrderAt, where it is attached to the
                            // order.
                            if(getView() != null)
                            getView().showRiskDialog(DialogType.RISK_MESSAGE,item.getRiskMessage(),new DialogResult() {

                                @Override
                                public void onDialogCancel() {
                                    getView().hideLoader();
                                    checkRiskMessages(index + 1,orderListRowItems);
                                }

                                @Override
                                public void onDialogOk() {
                                    getView().hideLoader();
                                    getView().showLoader();
                                    sendOrderAt(index,orderListRowItems,item.getRiskMessageKey());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Attaches the risk message key only when it is non-empty, so an empty key leaves the order
     * item's existing key as it was. Success and error both record a description and continue with
     * checkRiskMessages at index + 1, so one failed row does not stop the rows after it.
     */
    final void sendOrderAt(final int index, final List<OrderListRowItem> orderListRowItems, final String riskMessageKey) {

        final OrderListRowItem item = orderListRowItems.get(index);

        if(riskMessageKey != null && !riskMessageKey.isEmpty()) {
            item.getMtxBridgeOrderItem().setRiskMessageKey(riskMessageKey);
        }

        orderManager.sendOrder(item.getMtxBridgeOrderItem(), new OrderManager.OrderCreateListener() {
            @Override
            public void orderCreateError(InteractionException e) {

                item.getMtxBridgeOrderItem().setDescription(e.getMessage());
                checkRiskMessages(index + 1,orderListRowItems);
            }

            @Override
            public void orderCreateSuccess(MTXBridgeOrderResponseData mtxBridgeOrderResponseData) {

                item.getMtxBridgeOrderItem().setDescription(mtxBridgeOrderResponseData.getResult().getDescription());
                checkRiskMessages(index + 1,orderListRowItems);
            }
        });
    }



    /**
     * Sends a modify request for each row in turn, with the exchange resolved from the row
     * symbol's numeric exchange id. Each response description or error message is stored on the
     * row before recursing, and the listener runs after the last row.
     */
    private void updateOrdersSequentially(final List<OrderListRowItem> orderListRowItems, final int index, final OrderRequestListener orderRequestListener) {
        if (index >= orderListRowItems.size()) {
            orderRequestListener.onAllOrdersOperationsCompleted();
        } else {
            final OrderListRowItem item = orderListRowItems.get(index);

            final OrderModifyInteraction.OrderModifyRequest request = new OrderModifyInteraction.OrderModifyRequest(resolveExchangeId(item.getSymbol().getExchangeId()), item.getMtxBridgeOrderItem());
            orderManager.getOrderModify(request, new OrderManager.OrderModifyListener() {
                @Override
                public void orderModifyReady(MTXBridgeOrderResponseData responseData) {
                    item.getMtxBridgeOrderItem().setDescription(responseData.getResult().getDescription());
                    updateOrdersSequentially(orderListRowItems, index + 1, orderRequestListener);
                }

                @Override
                public void orderModifyError(InteractionException e) {
                    item.getMtxBridgeOrderItem().setDescription(e.getMessage());
                    updateOrdersSequentially(orderListRowItems, index + 1, orderRequestListener);
                }
            });
        }
    }

    /**
     * Compares each enum constant's string value with the decimal text of the id, so 3 matches a
     * constant whose value is "3". Returns null when no constant matches.
     */
    private EnumExchangeID resolveExchangeId(final int exchangeId) {
        for (final EnumExchangeID exchangeIdElement : EnumExchangeID.values()) {
            if (exchangeIdElement.getStringValue().equals(String.valueOf(exchangeId))) {
                return exchangeIdElement;
            }
        }
        return null;
    }

    /**
     * Uses the same modify request as updateOrdersSequentially. It runs after loadPriceInfos has
     * overwritten each row's limit price, and ends with showModifyResult.
     */
    private void modifyOrdersSequentially(final List<OrderListRowItem> orderListRowItems, final int index, final OrderRequestListener orderRequestListener) {
        if (index >= orderListRowItems.size()) {
            orderRequestListener.onAllOrdersOperationsCompleted();
        } else {
            final OrderListRowItem item = orderListRowItems.get(index);

            final OrderModifyInteraction.OrderModifyRequest request = new OrderModifyInteraction.OrderModifyRequest(resolveExchangeId(item.getSymbol().getExchangeId()), item.getMtxBridgeOrderItem());
            orderManager.getOrderModify(request, new OrderManager.OrderModifyListener() {
                @Override
                public void orderModifyReady(MTXBridgeOrderResponseData responseData) {
                    item.getMtxBridgeOrderItem().setDescription(responseData.getResult().getDescription());
                    modifyOrdersSequentially(orderListRowItems, index + 1, orderRequestListener);
                }

                @Override
                public void orderModifyError(InteractionException e) {
                    item.getMtxBridgeOrderItem().setDescription(e.getMessage());
                    modifyOrdersSequentially(orderListRowItems, index + 1, orderRequestListener);
                }
            });
        }
    }

    /**
     * Cancels rows one by one with a cancel request built like the modify request. Both callbacks
     * store a description and move to the next index, so the walk always reaches the completion
     * listener.
     */
    private void cancelOrdersSequentially(final List<OrderListRowItem> orderListRowItems, final int index, final OrderRequestListener orderRequestListener) {
        if (index >= orderListRowItems.size()) {
            orderRequestListener.onAllOrdersOperationsCompleted();
        } else {
            final OrderListRowItem item = orderListRowItems.get(index);
            final OrderCancelInteraction.OrderCancelRequest request = new OrderCancelInteraction.OrderCancelRequest(resolveExchangeId(item.getSymbol().getExchangeId()), item.getMtxBridgeOrderItem());
            orderManager.getOrderCancel(request, new OrderManager.OrderCancelListener() {
                @Override
                public void onOrderCancelReady(MTXBridgeOrderResponseData data) {
                    item.getMtxBridgeOrderItem().setDescription(data.getResult().getDescription());
                    cancelOrdersSequentially(orderListRowItems, index + 1, orderRequestListener);
                }

                @Override
                public void onOrderConfirmError(InteractionException e) {
                    item.getMtxBridgeOrderItem().setDescription(e.getMessage());
                    cancelOrdersSequentially(orderListRowItems, index + 1, orderRequestListener);
                }
            });
        }
    }

    // Loads price info for each row in turn; once done, modifies the orders unless some symbol has no price limit.
    private void loadPriceInfos(int counter, Map<String, MTXBridgeMarketData> priceInfos, List<OrderListRowItem> orderListRowItems) {
        // Modification starts only if every row got a positive limit. Otherwise the loader is
        // hidden, the collected symbol codes are shown in list form, and no order is modified.
        if (counter == orderListRowItems.size()) {
            if (unlimitedSymbols.isEmpty()) {
                modifyOrdersSequentially(orderListRowItems,0,  () -> showModifyResult());
            } else if (getView() != null) {
                getView().hideLoader();
                getView().showUnLimitedSymbolMessage(unlimitedSymbols.toString());
            }
            return;
        }

        // Price info is cached per symbol code, not per row, so two rows of the same symbol
        // normally need only one fetch.
        final String symbolCode = orderListRowItems.get(counter).getSymbol().getSymbolCode();

        // The map was pre-seeded with null for every symbol, so null means the symbol is not
        // fetched yet. Because applyLimitPrice caches only data with a usable limit, a symbol
        // without one is fetched again for each of its rows, and its code can appear more than
        // once in unlimitedSymbols.
        if (priceInfos.get(symbolCode) == null) {
            // The fetch is async. Its callback continues the walk through onPriceInfoLoaded with
            // the same counter.
            priceManager.getPriceInfo(symbolCode, message -> onPriceInfoLoaded(counter, orderListRowItems, priceInfos, message));
        } else {
            applyLimitPrice(counter, priceInfos.get(symbolCode), orderListRowItems, priceInfos);
            loadPriceInfos(counter + 1, priceInfos, orderListRowItems);
        }
    }

    /**
     * Sets a buy order's limit price to the symbol's upper limit and a sell order's to its lower
     * limit. A null or non-positive limit adds the symbol code to unlimitedSymbols instead. For
     * example, a buy with limitUp 12.5 gets limit price 12.5, while limitUp 0 flags the symbol. A
     * side that is neither Buy nor Sell, or null data or item, changes nothing and flags nothing.
     */
    private void applyLimitPrice(int counter,
                                 final MTXBridgeMarketData mtxBridgeMarketData,
                                 final List<OrderListRowItem> orderListRowItems,
                                 final Map<String, MTXBridgeMarketData> priceInfos) {

        final OrderListRowItem item = orderListRowItems.get(counter);

        if (mtxBridgeMarketData == null || item == null || item.getMtxBridgeOrderItem() == null) {
            return;
        }

        if (item.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Buy.getStringValue())) {
            if (mtxBridgeMarketData.getLimitUp() != null && mtxBridgeMarketData.getLimitUp() > 0) {
                item.getMtxBridgeOrderItem().setLimitPrice(mtxBridgeMarketData.getLimitUp());
                // The data is cached only after a usable limit is applied.
                priceInfos.put(item.getSymbol().getSymbolCode(), mtxBridgeMarketData);
            } else {
                unlimitedSymbols.add(item.getSymbol().getSymbolCode());
            }
        } else if (item.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Sell.getStringValue())) {
            if (mtxBridgeMarketData.getLimitDown() != null && mtxBridgeMarketData.getLimitDown() > 0) {
                item.getMtxBridgeOrderItem().setLimitPrice(mtxBridgeMarketData.getLimitDown());
                priceInfos.put(item.getSymbol().getSymbolCode(), mtxBridgeMarketData);
            } else {
                unlimitedSymbols.add(item.getSymbol().getSymbolCode());
            }
        }
    }

    /**
     * Async continuation of loadPriceInfos. It applies the fetched data to the current row, then
     * advances the counter.
     */
    private void onPriceInfoLoaded(int counter,
                                   List<OrderListRowItem> orderListRowItems,
                                   Map<String, MTXBridgeMarketData> priceInfos,
                                   MTXBridgeMarketData priceItem) {
        applyLimitPrice(counter,priceItem,orderListRowItems,priceInfos);
        loadPriceInfos(counter + 1, priceInfos, orderListRowItems);
    }

    /**
     * The reference price is the ask for a buy and the bid otherwise. Limits are formatted with
     * decimalPlaces, and "-1" marks a missing limit. The order manager builds priceList from the
     * exchange, symbol, reference price, both limits and the price step.
     */
    private void applyPriceInfo(final MAKSymbol symbol, final MTXBridgeMarketData priceItem) {

        final Double limitUp = priceItem.getLimitUp();
        final Double limitDown = priceItem.getLimitDown();
        final Double priceStep = priceItem.getPriceStep();

        Double price = null;

        if (selectedRow.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Buy.getStringValue()))
            price = priceItem.getAskPx();
        else
            price = priceItem.getBidPx();

        limitUpValue = limitUp != null ? numberFormatHelper.format(limitUp, decimalPlaces) : "-1";
        limitDownValue = limitDown != null ? numberFormatHelper.format(limitDown, decimalPlaces) : "-1";

        priceList = orderManager.getPriceList(EnumExchangeID.getEnum(String.valueOf(symbol.getExchangeId())), symbol, price, limitUp, limitDown, priceStep);
        if (getView() != null) {
            getView().hideLoader();
        }
    }

    /**
     * Completion step of the modify walk started from loadPriceInfos.
     */
    private void showModifyResult() {
        if (getView() != null) {
            getView().hideLoader();
            getView().showResult();
        }
    }

    /**
     * Completion step of the update walk started from updateOrders. The view is checked again
     * because it may have detached while requests ran.
     */
    private void showUpdateResult() {
        if (getView() != null) {
            getView().hideLoader();
            getView().showResult();
        }
    }

    /**
     * The presenter keeps no view-bound resources, so attaching and detaching need no work.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Set by setData. fillOrderFields, createPriceList and applyPriceInfo all read it, so setData
     * must run before them.
     */
    private OrderListRowItem selectedRow;
    /**
     * Starts at 2 and is replaced by the selected symbol's fraction in UPDATE mode. It is used
     * both to format prices and to parse them back.
     */
    private int decimalPlaces = 2;
    private final NumberFormatHelper numberFormatHelper;


    /**
     * Stays null until applyPriceInfo has run for the selected row.
     */
    private List<String> priceList;
    /**
     * Key into the selected company's column map, used by getColumns.
     */
    private String columnKey;
    private final OrderManager orderManager;
    private final PriceManager priceManager;
    private final CompanyManager companyManager;
    /**
     * "-1" is the marker for an unknown limit, both before the first fetch and when the market
     * data has no limit.
     */
    private String limitUpValue = "-1";
    private String limitDownValue = "-1";
    /**
     * Recreated by each convertOrderPriceToMarketPrice call and filled by applyLimitPrice.
     */
    private List<String> unlimitedSymbols;

    /**
     * Both limit strings are reset to "-1" before the fetch, so values from an earlier row are not
     * returned while the new price info is loading.
     */
    @Override
    public void createPriceList() {
        getView().showLoader();
        this.limitUpValue = "-1";
        this.limitDownValue = "-1";
        final MAKSymbol symbol = selectedRow.getSymbol();
        this.priceManager.getPriceInfo(symbol.getSymbolCode(), priceItem -> applyPriceInfo(symbol, priceItem));
    }

    /**
     * True only when a price list exists and has at least one entry.
     */
    @Override
    public boolean checkPriceList() {
        return priceList != null && priceList.size() != 0;
    }

    @Override
    public Company.Column[] getColumns() {
        // Looks up the column set for the current columnKey in the selected company. The key is
        // whatever was last passed to setColumnKey.
        return companyManager.getSelectedCompany().getColumns().get(columnKey);
    }

    @Override
    public String getLimitDownValue() {
        return limitDownValue;
    }

    @Override
    public String getLimitUpValue() {
        return limitUpValue;
    }

    /**
     * Steps to the entry after currentPrice in priceList. The text must match a list entry
     * exactly. If it is not found, indexOf gives -1, so the first entry is chosen. With
     * ["1.00","1.01"] and "1.00" the view gets "1.01", and at the last entry nothing changes.
     */
    @Override
    public void getNextPrice(String currentPrice) {
        if (priceList.size() > priceList.indexOf(currentPrice) + 1) {
            double selectedPrice = numberFormatHelper.convert(priceList.get(priceList.indexOf(currentPrice) + 1), decimalPlaces, 0d);
            getView().setPrice(numberFormatHelper.format(selectedPrice, decimalPlaces));
        }
    }

    /**
     * Steps to the previous entry. At the first entry (0 - 1 = -1) or when not found (-1 - 1 =
     * -2), the check fails and the price stays as it is.
     */
    @Override
    public void getPreviouslyPrice(String currentPrice) {
        if (priceList.indexOf(currentPrice) - 1 > -1) {
            double selectedPrice = numberFormatHelper.convert(priceList.get(priceList.indexOf(currentPrice) - 1), decimalPlaces, 0d);
            getView().setPrice(numberFormatHelper.format(selectedPrice, decimalPlaces));
        }
    }

    @Override
    public List<String> getPriceList() {
        return priceList;
    }

    @Override
    public void setColumnKey(String columnKey) {
        this.columnKey = columnKey;
    }

    /**
     * Only UPDATE mode prepares the edit fields and the price list. The symbol fraction defaults
     * to 2 when the symbol or its fraction is null. The items argument is not kept.
     */
    @Override
    public void setData(final OrderSendingType orderSendMode, final List<OrderListRowItem> items, final OrderListRowItem selectedRowItem) {
        this.selectedRow = selectedRowItem;
        if (orderSendMode == OrderSendingType.UPDATE) {
            decimalPlaces = selectedRowItem.getSymbol() != null && selectedRowItem.getSymbol().getFraction() != null ? selectedRowItem.getSymbol().getFraction() : 2;
            fillOrderFields();
            createPriceList();
        }
    }

    /**
     * Starts the risk-check-and-send walk at index 0, but only while a view is attached.
     */
    @Override
    public void sendOrders(final List<OrderListRowItem> orderListRowItems) {
        if (getView() != null) {
            getView().showLoader();
            checkRiskMessages(0,orderListRowItems);
        }
    }

    /**
     * A null lot or price leaves that field unchanged on every row. The lot is parsed as a double
     * for the order quantity. The price is parsed with each row's own fraction, defaulting to 2,
     * so rows of different symbols use their own precision. The row fields change even without a
     * view, but requests are sent only while one is attached.
     */
    @Override
    public void updateOrders(List<OrderListRowItem> orderListRowItemList, String lot, String price) {
        for (final OrderListRowItem item : orderListRowItemList) {
            if (lot != null)
                item.getMtxBridgeOrderItem().setOrderQty(Double.parseDouble(lot));
            if (price != null)
                item.getMtxBridgeOrderItem().setNewLimitPrice(numberFormatHelper.convert(price, item.getSymbol().getFraction() != null ? item.getSymbol().getFraction() : 2, 0d));
        }
        if (getView() != null) {
            getView().showLoader();
            updateOrdersSequentially(orderListRowItemList, 0, () -> showUpdateResult());
        }
    }

    /**
     * Cancels all given rows one after another. The completion callback re-checks the view before
     * hiding the loader and showing the result.
     */
    @Override
    public void cancelOrders(final List<OrderListRowItem> orderListRowItemList) {
        if (getView() != null) {
            getView().showLoader();
            cancelOrdersSequentially(orderListRowItemList, 0, () -> {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showResult();
                }
            });
        }
    }

    /**
     * Seeds the cache with a null entry per symbol code and starts a fresh unlimitedSymbols list
     * before the walk, because applyLimitPrice appends to that list.
     */
    @Override
    public void convertOrderPriceToMarketPrice(final List<OrderListRowItem> orderListRowItems) {

        if (getView() != null) {

            getView().showLoader();
            Map<String, MTXBridgeMarketData> priceInfos = new HashMap<>();
            unlimitedSymbols = new ArrayList<>();
            for (OrderListRowItem i : orderListRowItems) priceInfos.put(i.getSymbol().getSymbolCode(), null);

            loadPriceInfos(0, priceInfos, orderListRowItems);
        }

    }
}
