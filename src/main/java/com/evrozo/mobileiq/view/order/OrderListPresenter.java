/*
 * Builds the action menu for one order row and, once the user picks a menu label, returns to the
 * view the rows that action applies to. getMenuList fills the shared orderMenuMap with
 * enum-to-label entries, updates exchangeId and pushes the map to the view. getOrderList then
 * turns the picked label back into its enum through that same map, so it depends on getMenuList
 * having run first. Bulk cancel and modify choices filter the caller's current list against the
 * selected row, matching symbol and trimmed side, and for the price variants also the limit price.
 * Every menu and list call returns without effect while no view is attached.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.enums.EnumOrderMenu;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeExchangeListItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListViewContract> implements
        OrderListContract.OrderListPresenterContract {

    private final NumberFormatHelper numberFormatHelper;
    private final CompanyManager companyManager;
    private final SettingsManager settingsManager;
    private final UserManager userManager;
    private final DateFormatHelper dateFormatHelper;

    /**
     * Stays ISE_Shares until getMenuList accepts a row, and then holds that row's exchange.
     */
    private EnumExchangeID exchangeId = EnumExchangeID.ISE_Shares;
    /**
     * A TreeMap keyed by an enum orders its entries by the enum's declaration order, so the menu
     * order does not depend on the order of the put calls below.
     */
    SortedMap<EnumOrderMenu, String> orderMenuMap = new TreeMap<>();

    @Inject
    public OrderListPresenter(NumberFormatHelper numberFormatHelper, CompanyManager companyManager, SettingsManager settingsManager, UserManager userManager, DateFormatHelper dateFormatHelper) {
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.settingsManager = settingsManager;
        this.dateFormatHelper = dateFormatHelper;
        this.numberFormatHelper = numberFormatHelper;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public EnumExchangeID getExchangeId() {
        return exchangeId;
    }

    @Override
    public void getMenuList(OrderListRowItem orderListRowItem) {

        // On early return the map keeps its previous entries and the view is not updated.
        if (getView() == null || orderListRowItem == null)
            return;

        // Only rows whose status equals New's string value get a menu. Any other status leaves the
        // earlier map in place.
        if (!EnumOrderStatus.New.getStringValue().equals(orderListRowItem.getMtxBridgeOrderItem().getOrderStatus()))
            return;
        orderListRowItem.getMtxBridgeOrderItem().getCancelOrEdit();
        // Cleared here so that entries for the previously selected row don't remain in the menu.
        orderMenuMap.clear();
        exchangeId = EnumExchangeID.getEnum(orderListRowItem.getMtxBridgeOrderItem().getExchangeId());
        boolean isCancelOrderButtonEnable = orderListRowItem.getMtxBridgeOrderItem().isCancelable();
        boolean isEditOrderButtonEnable = orderListRowItem.getMtxBridgeOrderItem().isEditable();

        if (isCancelOrderButtonEnable) {
            orderMenuMap.put(EnumOrderMenu.CANCEL, getView().getString(EnumOrderMenu.CANCEL.getDescriptionStrId()));
        }

        if (isEditOrderButtonEnable) {
            orderMenuMap.put(EnumOrderMenu.MODIFY, getView().getString(EnumOrderMenu.MODIFY.getDescriptionStrId()));
        }

        // A chain order entry is added only when a company configuration exists. ISE_Shares reads
        // the shares settings, and every other exchange reads the futures settings.
        if (companyManager.getSelectedCompanyConfiguration() != null) {
            MTXBridgeExchangeListItem mtxBridgeExchangeListItem = exchangeId.equals(EnumExchangeID.ISE_Shares) ? companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEShares() : companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEFutures();
            if (orderListRowItem.getSymbol() != null && mtxBridgeExchangeListItem.getOrderChainsEnabled()) {
                orderMenuMap.put(EnumOrderMenu.CHAIN_ORDER, getView().getString(EnumOrderMenu.CHAIN_ORDER.getDescriptionStrId()));
            }
        }

        // Any side string other than Buy's string value is labelled as selling.
        String transactionSideDescription = orderListRowItem.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Buy.getStringValue()) ? getView().getString(R.string.str_buying_UPPERCASE) : getView().getString(R.string.str_selling_UPPERCASE);
        // Bulk cancel applies to non-Viop symbols only. For example, for symbol XYZ on a buy order
        // the label reads "<all-cancel text> [XYZ - <buying text>]".
        if ((orderListRowItem.getSymbol() != null && isCancelOrderButtonEnable) && !orderListRowItem.getSymbol().isViop()) {
            orderMenuMap.put(EnumOrderMenu.ALL_CANCEL, String.format("%s [%s - %s]", getView().getString(EnumOrderMenu.ALL_CANCEL.getDescriptionStrId()),
                    orderListRowItem.getMtxBridgeOrderItem().getSymbol(), transactionSideDescription));

            // Market orders get no price variant, because the label includes the limit price,
            // formatted with the symbol's fraction passed to numberFormatHelper.
            if (!orderListRowItem.getMtxBridgeOrderItem().isTypeMarket()) {
                orderMenuMap.put(EnumOrderMenu.ALL_CANCEL_PRICE, String.format("%s [%s - %s - %s]", getView().getString(EnumOrderMenu.ALL_CANCEL_PRICE.getDescriptionStrId()),
                        orderListRowItem.getMtxBridgeOrderItem().getSymbol(), transactionSideDescription, numberFormatHelper.format(orderListRowItem.getMtxBridgeOrderItem().getLimitPrice(), orderListRowItem.getSymbol().getFraction().intValue())));
            }
        }

        // Bulk modify needs a symbol, an editable order, a non-Viop symbol and a non-market order.
        // When these hold, both the plain entry and the price entry are added together.
        if ((orderListRowItem.getSymbol() != null && isEditOrderButtonEnable) && !orderListRowItem.getSymbol().isViop() && !orderListRowItem.getMtxBridgeOrderItem().isTypeMarket()) {
            orderMenuMap.put(EnumOrderMenu.ALL_MODIFY, String.format("%s [%s - %s]", getView().getString(EnumOrderMenu.ALL_MODIFY.getDescriptionStrId()),
                    orderListRowItem.getMtxBridgeOrderItem().getSymbol(), transactionSideDescription));

            orderMenuMap.put(EnumOrderMenu.ALL_MODIFY_PRICE, String.format("%s [%s - %s - %s]", getView().getString(EnumOrderMenu.ALL_MODIFY_PRICE.getDescriptionStrId()),
                    orderListRowItem.getMtxBridgeOrderItem().getSymbol(), transactionSideDescription, numberFormatHelper.format(orderListRowItem.getMtxBridgeOrderItem().getLimitPrice(), orderListRowItem.getSymbol().getFraction().intValue())));
        }

        // Passes the field itself, not a copy, so the next getMenuList call clears and refills the
        // map the view received.
        getView().setMenuList(orderMenuMap);
    }

    @Override
    public void getOrderList(String selectedItem, OrderListRowItem currentSelectedItem, List<OrderListRowItem> currentOrderList) {
        if (getView() == null) return;

        // The returned key is never null, because every map key is an enum constant. A label that
        // is not in the map throws, not falls to default.
        EnumOrderMenu orderMenu = findMenuByDescription(selectedItem);
        switch (orderMenu) {
            // Single-order actions and CHAIN_ORDER send an empty list together with the chosen
            // action.
            case CANCEL:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.CANCEL);
                break;
            case MODIFY:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.MODIFY);
                break;
            // Bulk actions filter currentOrderList against currentSelectedItem. The boolean
            // chooses whether the limit price must also match.
            case ALL_CANCEL:
                getView().setOrderList(findCancelableOrders(currentSelectedItem, currentOrderList, false), EnumOrderMenu.ALL_CANCEL);
                break;
            case ALL_CANCEL_PRICE:
                getView().setOrderList(findCancelableOrders(currentSelectedItem, currentOrderList, true), EnumOrderMenu.ALL_CANCEL_PRICE);
                break;
            case ALL_MODIFY:
                getView().setOrderList(findEditableOrders(currentSelectedItem, currentOrderList, false), EnumOrderMenu.ALL_MODIFY);
                break;
            case ALL_MODIFY_PRICE:
                getView().setOrderList(findEditableOrders(currentSelectedItem, currentOrderList, true), EnumOrderMenu.ALL_MODIFY_PRICE);
                break;
            case CHAIN_ORDER:
                getView().setOrderList(new ArrayList<>(), EnumOrderMenu.CHAIN_ORDER);
                break;
            // Reached only by enum constants not listed above. The view then receives an empty
            // list and a null action.
            default:
                getView().setOrderList(new ArrayList<>(), null);
                break;
        }
    }

    @Override
    public PageViewType getSelectPageViewType() {
        return PageViewType.getEnum(settingsManager.getPortfolioViewType());
    }

    @Override
    public boolean isOrderChainsEnabled() {
        // Always reads the ISE shares setting and requires a selected company configuration to be
        // non-null. getMenuList checks for that null, but this method does not.
        return companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEShares().getOrderChainsEnabled();
    }

    @Override
    public boolean isReadyForTrade() {
        return userManager.isReadyForTrade();
    }

    @Override
    public String toDateString(Date date) {
        // The pattern gives four year digits, then two month digits, then two day digits, with no
        // separators.
        return dateFormatHelper.toDateString(date, "yyyyMMdd");
    }

    /**
     * A linear scan over the map. If two entries have the same label, the one that comes first in
     * enum order wins. Throws IllegalStateException when no label matches.
     */
    private EnumOrderMenu findMenuByDescription(String description) {
        for (Map.Entry<EnumOrderMenu, String> entry : orderMenuMap.entrySet()) {
            if (entry.getValue().equals(description)) {
                return entry.getKey();
            }
        }
        throw new IllegalStateException(description + " orderMenuHashMap mapinde bulunamadı!!!");
    }

    /**
     * Keeps, in list order, every row with the selected symbol, the same side after trimming
     * spaces and cancelable set. The selected row is included if it is in the list.
     * currentSelectedItem must be non-null.
     */
    private List<OrderListRowItem> findCancelableOrders(OrderListRowItem currentSelectedItem, List<OrderListRowItem> currentOrderList, boolean isPriceCompare) {
        String selectedItemSymbol = currentSelectedItem.getMtxBridgeOrderItem().getSymbol();
        List<OrderListRowItem> cancelableOrderList = new ArrayList<>();
        for (OrderListRowItem temp : currentOrderList) {
            temp.getMtxBridgeOrderItem().getCancelOrEdit();
            boolean isCancelable = temp.getMtxBridgeOrderItem().isCancelable();
            // The price variant adds one more condition, that the row's limit price equals the
            // selected row's limit price.
            if (isPriceCompare) {
                if (temp.getMtxBridgeOrderItem().getSymbol().equals(selectedItemSymbol) &&
                        currentSelectedItem.getMtxBridgeOrderItem().getLimitPrice() == temp.getMtxBridgeOrderItem().getLimitPrice() &&
                        isCancelable &&
                        currentSelectedItem.getMtxBridgeOrderItem().getSide().trim().equals(temp.getMtxBridgeOrderItem().getSide().trim()))
                    cancelableOrderList.add(temp);
            } else {
                if (temp.getMtxBridgeOrderItem().getSymbol().equals(selectedItemSymbol) &&
                        isCancelable &&
                        currentSelectedItem.getMtxBridgeOrderItem().getSide().trim().equals(temp.getMtxBridgeOrderItem().getSide().trim()))
                    cancelableOrderList.add(temp);
            }
        }
        return cancelableOrderList;
    }

    /**
     * Same filter as findCancelableOrders but uses isEditable, and excludes market orders in both
     * modes because they have no limit price to modify.
     */
    private List<OrderListRowItem> findEditableOrders(OrderListRowItem currentSelectedItem, List<OrderListRowItem> currentOrderList, boolean isPriceCompare) {
        String selectedItemSymbol = currentSelectedItem.getMtxBridgeOrderItem().getSymbol();
        List<OrderListRowItem> editableOrderList = new ArrayList<>();
        for (OrderListRowItem temp : currentOrderList) {
            temp.getMtxBridgeOrderItem().getCancelOrEdit();
            boolean isEditable = temp.getMtxBridgeOrderItem().isEditable();
            if (isPriceCompare) {
                if (!temp.getMtxBridgeOrderItem().isTypeMarket() &&
                        temp.getMtxBridgeOrderItem().getSymbol().equals(selectedItemSymbol) &&
                        currentSelectedItem.getMtxBridgeOrderItem().getLimitPrice() == temp.getMtxBridgeOrderItem().getLimitPrice() &&
                        isEditable &&
                        currentSelectedItem.getMtxBridgeOrderItem().getSide().trim().equals(temp.getMtxBridgeOrderItem().getSide().trim()))
                    editableOrderList.add(temp);
            } else {
                if (!temp.getMtxBridgeOrderItem().isTypeMarket() &&
                        temp.getMtxBridgeOrderItem().getSymbol().equals(selectedItemSymbol) &&
                        isEditable &&
                        currentSelectedItem.getMtxBridgeOrderItem().getSide().trim().equals(temp.getMtxBridgeOrderItem().getSide().trim()))
                    editableOrderList.add(temp);
            }
        }
        return editableOrderList;
    }
}
