/*
 * Builds the action menu shown for one selected order and, once an entry is picked, the list of
 * orders that action covers. getMenuList fills the shared menuTexts map from the order's cancel
 * and edit flags, its symbol, its order type and the company's exchange configuration, then hands
 * the map to the view. getOrderList maps the chosen label back to its enum through that same map,
 * so it must follow a getMenuList call for the same order. For price-based edits, requestPrice
 * fetches market data asynchronously and navigateToEditWithPrice turns the best ask or bid into a
 * suggested price text for the edit screen.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.enums.EnumOrderMenu;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeExchangeListItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Determines which menu items will be visible for a selected order and
 * which orders each menu item applies to.
 */

public class OrderNavigatorPresenter extends BasePresenter<OrderNavigatorContract.OrderNavigatorViewContract> implements OrderNavigatorContract.OrderNavigatorPresenterContract {

    /**
     * Keyed by enum, so the TreeMap iterates in the enum's declaration order whatever order
     * entries are put in, which fixes the menu's display order. Rebuilt by each getMenuList call
     * that passes its early returns, and read by findMenuByText.
     */
    SortedMap<EnumOrderMenu, String> menuTexts = new TreeMap<>();

    private final NumberFormatHelper numberFormatHelper;
    private final CompanyManager companyManager;
    private final PriceManager priceManager;
    private final SymbolManager symbolManager;
    /**
     * Starts as ISE_Shares and is overwritten by each getMenuList call that passes its early
     * returns; getExchangeId reports whichever value was set last.
     */
    private EnumExchangeID exchangeId = EnumExchangeID.ISE_Shares;

    @Inject
    public OrderNavigatorPresenter(NumberFormatHelper numberFormatHelper, CompanyManager companyManager, PriceManager priceManager, SymbolManager symbolManager) {
        this.numberFormatHelper = numberFormatHelper;
        this.companyManager = companyManager;
        this.priceManager = priceManager;
        this.symbolManager = symbolManager;
    }

    /**
     * Uses the symbol's own fraction when the symbol manager knows it. Otherwise it uses the
     * default for the order's exchange: the futures default when the exchange id string matches
     * ISE_Futures, and the share default for anything else. The result sets how many decimals the
     * suggested price gets.
     */
    private int getPriceFraction(MTXBridgeOrderItem selectedOrder) {
        MAKSymbol symbol = symbolManager.getSymbol(selectedOrder.getSymbol());
        if (symbol != null && symbol.getFraction() != null) {
            return symbol.getFraction();
        } else {
            if (selectedOrder.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue())) {
                return symbolManager.getDefaultVIOPFraction();
            } else {
                return symbolManager.getDefaultISEFraction();
            }
        }
    }

    /**
     * @return List of cancelable orders whose symbol and side is same with {@param selectedOrder}.
     * If {@param compareWithPrice} is true then orders will be compared also with price.
     */
    private List<OrderListRowItem> getCancelableOrders(OrderListRowItem selectedOrder, List<OrderListRowItem> orderList, boolean compareWithPrice) {
        // Matching uses symbol equality, trimmed side strings and the cancelable flag, plus exact
        // limit-price equality when compareWithPrice is set. The selected order itself is included
        // whenever it is in orderList and passes these tests. Example: with price comparison, a
        // selected order at 12.50 matches another cancelable order on the same symbol and side at
        // 12.50, but not one at 12.55. An empty orderList yields an empty list.
        String selectedSymbol = selectedOrder.getMtxBridgeOrderItem().getSymbol();

        List<OrderListRowItem> cancelableOrders = new ArrayList<>();

        for (OrderListRowItem order : orderList) {
            order.getMtxBridgeOrderItem().getCancelOrEdit();
            boolean isCancelable = order.getMtxBridgeOrderItem().isCancelable();

            if (compareWithPrice) {
                if (order.getMtxBridgeOrderItem().getSymbol().equals(selectedSymbol)
                        && selectedOrder.getMtxBridgeOrderItem().getLimitPrice() == order.getMtxBridgeOrderItem().getLimitPrice()
                        && isCancelable
                        && selectedOrder.getMtxBridgeOrderItem().getSide().trim().equals(order.getMtxBridgeOrderItem().getSide().trim())) {
                    cancelableOrders.add(order);
                }
            } else {
                if (order.getMtxBridgeOrderItem().getSymbol().equals(selectedSymbol)
                        && isCancelable
                        && selectedOrder.getMtxBridgeOrderItem().getSide().trim().equals(order.getMtxBridgeOrderItem().getSide().trim())) {
                    cancelableOrders.add(order);
                }
            }
        }
        return cancelableOrders;
    }

    /**
     * @return List of editable orders whose symbol and side is same with {@param selectedOrder}.
     * If {@param compareWithPrice} is true then orders will be compared also with price.
     */
    private List<OrderListRowItem> getEditableOrders(OrderListRowItem selectedOrder, List<OrderListRowItem> orderList, boolean compareWithPrice) {
        // Applies the same filters as getCancelableOrders but on the editable flag. Market-type
        // orders are skipped first in both branches, so they never appear in either result.
        String selectedSymbol = selectedOrder.getMtxBridgeOrderItem().getSymbol();

        List<OrderListRowItem> editableOrders = new ArrayList<>();

        for (OrderListRowItem order : orderList) {
            order.getMtxBridgeOrderItem().getCancelOrEdit();
            boolean isEditable = order.getMtxBridgeOrderItem().isEditable();

            if (compareWithPrice) {
                if (!order.getMtxBridgeOrderItem().isTypeMarket()) {
                    if (order.getMtxBridgeOrderItem().getSymbol().equals(selectedSymbol)
                            && selectedOrder.getMtxBridgeOrderItem().getLimitPrice() == order.getMtxBridgeOrderItem().getLimitPrice()
                            && isEditable
                            && selectedOrder.getMtxBridgeOrderItem().getSide().trim().equals(order.getMtxBridgeOrderItem().getSide().trim())) {
                        editableOrders.add(order);
                    }
                }
            } else {
                if (!order.getMtxBridgeOrderItem().isTypeMarket()) {
                    if (order.getMtxBridgeOrderItem().getSymbol().equals(selectedSymbol)
                            && isEditable
                            && selectedOrder.getMtxBridgeOrderItem().getSide().trim().equals(order.getMtxBridgeOrderItem().getSide().trim())) {
                        editableOrders.add(order);
                    }
                }
            }
        }
        return editableOrders;
    }

    /**
     * @param menuText It is map value of enum orderMenuHashMap.
     * @return enum orderMenu according to text value of orderMenuHashMap.
     */
    private EnumOrderMenu findMenuByText(String menuText) {
        // Linear scan over the current menu labels; if two entries share a label, the one earliest
        // in enum order wins. A label missing from the most recently built menu, including one
        // taken from an older menu, throws IllegalStateException.
        for (Map.Entry<EnumOrderMenu, String> entry : menuTexts.entrySet()) {
            if (entry.getValue().equals(menuText)) {
                return entry.getKey();
            }
        }
        throw new IllegalStateException(menuText + " orderMenuHashMap mapinde bulunamadı!!!");

    }

    /**
     * priceText stays null unless the needed market values are present and the quote is positive;
     * in that case the view still navigates, only without a suggested price.
     */
    private void navigateToEditWithPrice(EnumOrderMenu menu, MTXBridgeOrderItem mtxBridgeOrderItem, MTXBridgeMarketData marketData) {
        String priceText = null;

        // MODIFY_MARKET_PRICE suggests the quote itself: the ask when the order's side is "1", the
        // bid otherwise.
        if (menu.equals(EnumOrderMenu.MODIFY_MARKET_PRICE)) {
            if (mtxBridgeOrderItem.getSide().equals("1")) {
                if (marketData.getAskPx() != null && marketData.getAskPx() > 0.0) {
                    priceText = numberFormatHelper.format(marketData.getAskPx(), getPriceFraction(mtxBridgeOrderItem));
                }
            } else {
                if (marketData.getBidPx() != null && marketData.getBidPx() > 0.0) {
                    priceText = numberFormatHelper.format(marketData.getBidPx(), getPriceFraction(mtxBridgeOrderItem));
                }
            }
        } else {
            // Any other menu moves one price step toward the opposite quote: ask minus step for
            // side "1", bid plus step otherwise. Example: ask 10.50 with step 0.05 and fraction 2
            // gives "10.45"; bid 10.40 with the same step gives "10.45".
            if (mtxBridgeOrderItem.getSide().equals("1")) {
                if (marketData.getAskPx() != null && marketData.getPriceStep() != null && marketData.getAskPx() > 0.0) {
                    priceText = numberFormatHelper.format(marketData.getAskPx() - marketData.getPriceStep(), getPriceFraction(mtxBridgeOrderItem));
                }
            } else {
                if (marketData.getBidPx() != null && marketData.getPriceStep() != null && marketData.getBidPx() > 0.0) {
                    priceText = numberFormatHelper.format(marketData.getBidPx() + marketData.getPriceStep(), getPriceFraction(mtxBridgeOrderItem));
                }
            }
        }
        // This runs inside the price callback, possibly after the view has detached, so the view
        // is checked here rather than at request time.
        if (getView() != null) {
            getView().navigateOrderEditPage(priceText);
        }
    }

    @Override
    public EnumExchangeID getExchangeId() {
        return exchangeId;
    }

    @Override
    public void getMenuList(OrderListRowItem selectedOrder) {
        // Orders that are missing or whose status is not New get no menu at all, and the view
        // keeps its existing menu because setMenuList is not called.
        if (getView() == null) {
            return;
        }

        if (selectedOrder == null) {
            return;
        }

        if (!EnumOrderStatus.New.getStringValue().equals(selectedOrder.getMtxBridgeOrderItem().getOrderStatus())) {
            return;
        }

        selectedOrder.getMtxBridgeOrderItem().getCancelOrEdit();
        // Stored here so that getExchangeId and the chain-order check below both use the selected
        // order's exchange.
        exchangeId = EnumExchangeID.getEnum(selectedOrder.getMtxBridgeOrderItem().getExchangeId());

        boolean isCancelable = selectedOrder.getMtxBridgeOrderItem().isCancelable();
        boolean isEditable = selectedOrder.getMtxBridgeOrderItem().isEditable();

        // Cleared only after the early returns, so a rejected order leaves the previous menu in
        // place for findMenuByText.
        menuTexts.clear();

        if (isCancelable) {
            menuTexts.put(EnumOrderMenu.CANCEL, getView().getString(EnumOrderMenu.CANCEL.getDescriptionStrId()));

        }
        if (isEditable) {
            menuTexts.put(EnumOrderMenu.MODIFY, getView().getString(EnumOrderMenu.MODIFY.getDescriptionStrId()));
        }

        // The side text is used only in the bracketed labels of the two price-wide entries.
        String side;
        if (selectedOrder.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Buy.getStringValue())) {
            side = getView().getString(R.string.str_buying_UPPERCASE);
        } else {
            side = getView().getString(R.string.str_selling_UPPERCASE);
        }

        // The price-wide entries need a symbol, a non-VIOP symbol and a non-market order. Their
        // label embeds the symbol, the side text and the limit price formatted with the symbol's
        // fraction, as "label [symbol - side - price]".
        if (selectedOrder.getSymbol() != null) {
            if (isCancelable) {
                if (!selectedOrder.getSymbol().isViop() && !selectedOrder.getMtxBridgeOrderItem().isTypeMarket()) {
                    menuTexts.put(EnumOrderMenu.ALL_CANCEL_PRICE, String.format("%s [%s - %s - %s]",
                            getView().getString(EnumOrderMenu.ALL_CANCEL_PRICE.getDescriptionStrId()),
                            selectedOrder.getMtxBridgeOrderItem().getSymbol(), side, numberFormatHelper.format(selectedOrder.getMtxBridgeOrderItem().getLimitPrice(), selectedOrder.getSymbol().getFraction())));
                }
            }
        }

        if (selectedOrder.getSymbol() != null) {
            if (isEditable) {
                if (!selectedOrder.getSymbol().isViop() && !selectedOrder.getMtxBridgeOrderItem().isTypeMarket()) {
                    menuTexts.put(EnumOrderMenu.ALL_MODIFY_PRICE, String.format("%s [%s - %s - %s]",
                            getView().getString(EnumOrderMenu.ALL_MODIFY_PRICE.getDescriptionStrId()),
                            selectedOrder.getMtxBridgeOrderItem().getSymbol(), side, numberFormatHelper.format(selectedOrder.getMtxBridgeOrderItem().getLimitPrice(), selectedOrder.getSymbol().getFraction())));
                }
            }
        }

        if (selectedOrder.getSymbol() != null) {
            if (isEditable) {
                // MODIFY_MARKET_PRICE and FIRST_PASSIVE only need an editable order on a non-VIOP
                // symbol, so unlike the price-wide entries they are offered for market orders too.
                if (!selectedOrder.getSymbol().isViop()) {
                    menuTexts.put(EnumOrderMenu.MODIFY_MARKET_PRICE, getView().getString(EnumOrderMenu.MODIFY_MARKET_PRICE.getDescriptionStrId()));
                    menuTexts.put(EnumOrderMenu.FIRST_PASSIVE, getView().getString(EnumOrderMenu.FIRST_PASSIVE.getDescriptionStrId()));
                }
            }
        }

        // The chain-order entry depends on the company setting for the order's exchange: the
        // shares entry when exchangeId is ISE_Shares, and the futures entry for every other
        // exchange. With no selected company configuration, the chain-order entry is never added.
        if (companyManager.getSelectedCompanyConfiguration() != null) {
            MTXBridgeExchangeListItem mtxBridgeExchangeListItem;
            if (exchangeId.equals(EnumExchangeID.ISE_Shares)) {
                mtxBridgeExchangeListItem = companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEShares();
            } else {
                mtxBridgeExchangeListItem = companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEFutures();
            }

            if (selectedOrder.getSymbol() != null && mtxBridgeExchangeListItem.getOrderChainsEnabled()) {
                menuTexts.put(EnumOrderMenu.CHAIN_ORDER, getView().getString(EnumOrderMenu.CHAIN_ORDER.getDescriptionStrId()));
            }
        }

        getView().setMenuList(menuTexts);
    }

    @Override
    public void getOrderList(String menuText, OrderListRowItem selectedOrder, List<OrderListRowItem> orderList) {
        if (getView() == null) {
            return;
        }

        // The label is mapped back to its enum through the menu built by the latest getMenuList
        // call, so this throws if that menu did not contain menuText.
        switch (findMenuByText(menuText)) {
            // Single-order actions get an empty list; only the ALL_ variants collect matching
            // orders from orderList.
            case CANCEL:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.CANCEL);
                break;
            case MODIFY:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.MODIFY);
                break;
            case MODIFY_MARKET_PRICE:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.MODIFY_MARKET_PRICE);
                break;
            case FIRST_PASSIVE:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.FIRST_PASSIVE);
                break;
            case CHAIN_ORDER:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.CHAIN_ORDER);
                break;
            case ALL_CANCEL:
                // Passing false ignores price; the _PRICE variants pass true and also require the
                // selected order's limit price.
                getView().setOrderList(getCancelableOrders(selectedOrder, orderList, false), EnumOrderMenu.ALL_CANCEL);
                break;
            case ALL_CANCEL_PRICE:
                getView().setOrderList(getCancelableOrders(selectedOrder, orderList, true), EnumOrderMenu.ALL_CANCEL_PRICE);
                break;
            case ALL_MODIFY:
                getView().setOrderList(getEditableOrders(selectedOrder, orderList, false), EnumOrderMenu.ALL_MODIFY);
                break;
            case ALL_MODIFY_PRICE:
                getView().setOrderList(getEditableOrders(selectedOrder, orderList, true), EnumOrderMenu.ALL_MODIFY_PRICE);
                break;
            default:
                getView().setOrderList(new ArrayList<>(), null);
                break;
        }
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void requestPrice(EnumOrderMenu menu, MTXBridgeOrderItem mtxBridgeOrderItem) {
        // The edit page opens from the callback once price info arrives; navigateToEditWithPrice
        // uses the menu to choose between the plain quote and the one-step price.
        priceManager.getPriceInfo(mtxBridgeOrderItem.getSymbol(), marketData -> navigateToEditWithPrice(menu, mtxBridgeOrderItem, marketData));
    }
}
