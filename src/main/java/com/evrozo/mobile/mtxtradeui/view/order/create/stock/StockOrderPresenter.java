/*
 * Drives the stock order entry screen on top of the shared order presenter, supplying
 * stock-specific answers such as the exchange, symbol type, quantity step and transaction types.
 * It loads either stock or warrant symbols into the view and tracks an optional iceberg visible
 * quantity. Setters such as setVisibleQuantity, setIcebergEnable and onOrderTypeChange update
 * three private fields. validateOrder checks the form in a fixed order, and buildOrderItem copies
 * the form and the visible quantity into an order item.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderPresenter;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.List;

import javax.inject.Inject;

public class StockOrderPresenter<VC extends StockOrderContract.StockOrderViewContract> extends OrderPresenter<VC> implements StockOrderContract.StockOrderPresenterContract<VC> {

    /**
     * Codes passed to the view by getQuantityActions and read back in setSelectedQuantityAction;
     * ALL fills the whole amount, HALF fills half of it rounded down.
     */
    public static final Integer QUANTITY_ACTION_ALL = 0;
    public static final Integer QUANTITY_ACTION_HALF = 1;

    /**
     * Iceberg visible quantity; null means none was entered. buildOrderItem sends it as maxFloor
     * only when it is not null.
     */
    private Double visibleQuantity = null;
    /**
     * Gates the iceberg checks in validateOrder; only onOrderTypeChange, setIcebergEnable and
     * setIcebergDisabled change it.
     */
    private boolean icebergEnabled = false;
    /**
     * Picks whether getSymbolList requests warrant symbols or stock symbols.
     */
    private boolean showWarrantsOnly = false;

    @Inject
    public StockOrderPresenter(BISTRulesManager bistRulesManager, Logger logger, SettingsManager settingsManager, CompanyManager companyManager, PortfolioManager portfolioManager, UserManager userManager, OrderManager orderManager, SymbolManager symbolManager, PriceManager priceManager, OrderQuantitytBarProperty orderQuantityBarProperty, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        super(bistRulesManager, logger, settingsManager, companyManager, portfolioManager,
                userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty,
                dateFormatHelper, numberFormatHelper);
    }

    /**
     * Callback for the warrant list request; it skips the update when the view was detached before
     * the response arrived.
     */
    private void onWarrantSymbolsLoaded(final List response) {
        if (getView() != null) {
            getView().hideLoader();
            getView().setSymbolList(response);
        }
    }

    /**
     * Same as the warrant callback, but for the stock symbol list.
     */
    private void onStockSymbolsLoaded(final List symbolList) {
        if (getView() != null) {
            getView().hideLoader();
            getView().setSymbolList(symbolList);
        }
    }

    @Override
    protected void populateForm() {
        super.populateForm();
        // After the base form is filled, a stored positive visible quantity is shown with no
        // decimals. The iceberg checkbox is ticked only when the order manager enables iceberg
        // orders.
        if (getVisibleQuantity() != null && getVisibleQuantity() > 0) {
            getView().showVisibleQuantity();
            getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
            if (getOrderManager().isIcebergEnabled())
                getView().setIcebergState(true);
        }
    }

    @Override
    protected void fillFromOrderItem() {
        super.fillFromOrderItem();
        // Restores iceberg state from an existing order, where a maxFloor above zero means the
        // order carried a visible quantity.
        if (getOrderItem().getMaxFloor() > 0 && getOrderManager().isIcebergEnabled()) {
            getView().setIcebergState(true);
            getView().setVisibleQuantity(getNumberFormatHelper().format(getOrderItem().getMaxFloor(), 0));
        }
    }

    @Override
    protected MTXBridgeOrderItem buildOrderItem() {
        MTXBridgeOrderItem orderItem = new MTXBridgeOrderItem();
        // Any side other than Buy is sent as Sell.
        orderItem.setSide(getSide() == EnumTransactionSide.Buy ? EnumTransactionSide.Buy.getStringValue() : EnumTransactionSide.Sell.getStringValue());
        orderItem.setSymbol(getSelectedSymbol());
        orderItem.setOrderType(getOrderType().getKey());
        // Market orders carry a zero limit price, while other types use the price entered on the
        // form.
        orderItem.setLimitPrice(getOrderManager().isMarketOrder(getOrderType()) ? 0 : getCurrentPrice());
        orderItem.setOrderQty(getQuantity());
        orderItem.setTimeInForce(getOrderTime().getKey());
        orderItem.setTransactionType(getSelectedTransactionType().getKey());
        // A missing expiry is sent as an empty string.
        orderItem.setExpireDate(getExpireDate() == null ? "" : getExpireDate());
        orderItem.setNotificationParam(getSelectedNotificationType().getServiceParam());
        orderItem.setMarketCode(getSymbol().getMarketCode());
        orderItem.setExchangeId(getExchangeId().getStringValue());
        orderItem.setRiskMessageKey(getRiskMessageKey());
        // maxFloor is left unset when no visible quantity was entered.
        if (getVisibleQuantity() != null) {
            orderItem.setMaxFloor(getVisibleQuantity());
        }
        return orderItem;
    }

    @Override
    protected boolean validateOrder() {
        // Checks stop at the first failure, so only one error is shown: the earliest of account,
        // transaction type, symbol, order type, quantity, order time, price and expiry date,
        // followed by the iceberg and cost rules.
        if (getAccountId() == null || getAccountId().length() == 0) {
            getView().showError(Error.NO_ACCOUNT_SELECTED);
            return false;
        }

        if (getSelectedTransactionType() == null) {
            getView().showError(Error.NO_TRANSACTION_TYPE_SELECTED);
            return false;
        }

        if (getSelectedSymbol() == null || getSelectedSymbol().length() == 0) {
            getView().showError(Error.MISSING_SYMBOL);
            return false;
        }

        if (getOrderType() == null) {
            getView().showError(Error.MISSING_ORDER_TYPE);
            return false;
        }

        if (getQuantity() == null || getQuantity() <= 0) {
            getView().showError(Error.MISSING_QUANTITY);
            return false;
        }

        if (getOrderTime() == null) {
            getView().showError(Error.MISSING_ORDER_TIME);
            return false;
        }

        // Price is required only for non-market types, which matches buildOrderItem sending 0 for
        // market orders.
        if (!(getOrderManager().isMarketOrder(getOrderType()))) {
            if (getCurrentPrice() == null || getCurrentPrice() <= 0) {
                getView().showError(Error.MISSING_PRICE);
                return false;
            }
        }

        // Only good-till-date orders need an expiry date.
        if (getOrderTime().getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
            if (getExpireDate() == null) {
                getView().showError(Error.MISSING_DATE);
                return false;
            }
        }

        // Iceberg rules require a positive visible quantity that is strictly below the total
        // quantity.
        if (icebergEnabled) {
            if (visibleQuantity == null || visibleQuantity <= 0) {
                getView().showError(Error.VISIBLE_QUANTITY_NOT_SETT);
                return false;
            }

            if (visibleQuantity >= getQuantity()) {
                getView().showError(Error.VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY);
                return false;
            }

            // The ratio is a percentage of the total quantity
            double ratio = getOrderManager().getIcebergMinRatio();
            // Example: with a ratio of 10, a quantity of 1000 and a visible quantity of 50, 0.05 <
            // 0.10, so the order is rejected. A ratio of 0 or less turns this check off.
            if (ratio > 0 && (visibleQuantity / getQuantity()) < ratio / 100) {
                getView().showError(Error.VISIBLE_QUANTITY_MIN_RATIO, getNumberFormatHelper().format(ratio, 0));
                return false;
            }
        }

        // Midpoint orders must stay within the configured cost bounds
        if (getOrderType().getKey().equals(EnumOrderTypes.MLM.getStringValue()) || getOrderType().getKey().equals(EnumOrderTypes.MPY.getStringValue())) {
            // For market types the price comes from getPrice; otherwise it is the entered price.
            Double price = getOrderManager().isMarketOrder(getOrderType()) ? getPrice() : getCurrentPrice();
            // Example: a price of 20 and a quantity of 500 give a cost of 10000, which is checked
            // against each bound. A bound of 0 or less disables that side of the check.
            double cost = price * getQuantity();
            if (getOrderManager().getMidPointMinCost() > 0 && cost < getOrderManager().getMidPointMinCost()) {
                getView().showError(Error.MIN_COST_ERROR, getNumberFormatHelper().format(getOrderManager().getMidPointMinCost(), 2));
                return false;
            }

            if (getOrderManager().getMidPointMaxCost() > 0 && cost > getOrderManager().getMidPointMaxCost()) {
                getView().showError(Error.MAX_COST_ERROR, getNumberFormatHelper().format(getOrderManager().getMidPointMaxCost(), 2));
                return false;
            }
        }

        return true;
    }

    protected Double getVisibleQuantity() {
        return visibleQuantity;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // The iceberg control is shown only when the order manager enables iceberg orders;
        // otherwise onOrderTypeChange drives the visible quantity field.
        if (getOrderManager().isIcebergEnabled()) {
            getView().showIceberg();
        } else {
            getView().hideIceberg();
        }
    }

    @Override
    protected void onViewDetached() {
        super.onViewDetached();
    }

    @Override
    public void checkQuantityMode() {
        // Toggles the view when the mode does not match the side: quantity mode on a Buy, or
        // non-quantity mode on a Sell, gets switched.
        if (isQuantityMode() && getTransactionSide() == EnumTransactionSide.Buy) {
            getView().togglePriceQuantity();
        } else if (!isQuantityMode() && getTransactionSide() == EnumTransactionSide.Sell) {
            getView().togglePriceQuantity();
        }
    }

    @Override
    public EnumExchangeID getExchangeId() {
        return EnumExchangeID.ISE_Shares;
    }

    @Override
    public int getPreDefinedQuantity(int position) {
        // Quantity mode reads presets from the quantity list, and other modes read the total price
        // list. A missing list or an out-of-range position falls back to the step of 1; for
        // example, position 3 on a three-item list returns 1.
        List<String> strings = isQuantityMode() ? getSettingsManager().getOrderQuantityList() : getSettingsManager().getOrderTotalPriceList();
        if (strings != null && position < strings.size()) {
            return getNumberFormatHelper().convert(strings.get(position), getQuantityStep());
        }
        return getQuantityStep();
    }

    @Override
    public void getQuantityActions() {
        // Quantity actions are offered only once a symbol has been chosen.
        if (getSelectedSymbol() != null && getSelectedSymbol().length() > 0) {
            Integer[] actions = {QUANTITY_ACTION_ALL, QUANTITY_ACTION_HALF};
            getView().setQuantityActions(actions);
        }
    }

    @Override
    public RequestSymbolType getRequestSymbolType() {
        return RequestSymbolType.SHARE;
    }

    @Override
    public void getSymbolList() {
        getView().showLoader();
        // Whichever callback runs hides the loader shown just above.
        if (showWarrantsOnly)
            getSymbolManager().getWarrantSymbolListForOrder(symbolList -> onWarrantSymbolsLoaded(symbolList));
        else
            getSymbolManager().getStockSymbolListForOrder(symbolList -> onStockSymbolsLoaded(symbolList));
    }

    @Override
    public String getTransactionLimitString() {
        Company company = getCompanyManager().getSelectedCompany();
        // Returns the Turkish or English title according to the selected language, or null when no
        // company or title is set.
        if (company != null && company.getTransactionLimitTitle() != null) {
            Company.LString limitString = company.getTransactionLimitTitle();
            return isSelectedLanguageTr() ? limitString.getTr() : limitString.getEn();
        }
        return null;
    }

    @Override
    public EnumTransactionSide getTransactionSide() {
        return getSide();
    }

    @Override
    public List<MTXBridgeItem> getTransactionTypes() {
        // Expects the selected company configuration, its exchange list and its ISE shares entry
        // to all be present; a null anywhere in the chain throws a NullPointerException.
        return getCompanyManager().getSelectedCompanyConfiguration().getExchangeList().getISEShares().getTransactionTypeList();
    }

    @Override
    public void onOrderTypeChange(OrderType orderType) {
        super.onOrderTypeChange(orderType);

        // When the order manager does not enable iceberg orders, the REZ order type turns the
        // visible quantity on, and any other type hides and clears it. When iceberg is enabled, a
        // type change leaves the iceberg state to setIcebergEnable and setIcebergDisabled.
        if (!getOrderManager().isIcebergEnabled()) {
            if (orderType.getKey().equals(EnumOrderTypes.REZ.getStringValue())) {
                getView().showVisibleQuantity();
                icebergEnabled = true;
            } else {
                getView().hideVisibleQuantity();
                getView().setVisibleQuantity("");
                icebergEnabled = false;
                visibleQuantity = null;
            }
        }
    }

    @Override
    protected boolean isDepthEnabled() {
        return getUserManager().hasStockDepthLicence();
    }

    @Override
    public boolean isAvailableQuantity() {
        return false;

    }

    @Override
    public void setIcebergDisabled() {
        // Clears both the field and the stored value, so validateOrder and buildOrderItem later
        // see no visible quantity. Without a view, nothing changes, including the state.
        if (getView() != null) {
            getView().hideVisibleQuantity();
            icebergEnabled = false;
            visibleQuantity = null;
            getView().setVisibleQuantity("");
        }
    }

    @Override
    public void setIcebergEnable() {
        // Without a view the flag stays as it was, so validation does not demand a visible
        // quantity.
        if (getView() != null) {
            getView().showVisibleQuantity();
            icebergEnabled = true;
        }
    }

    @Override
    public void setSelectedQuantityAction(Integer action) {
        // Sell example: 75 available with HALF gives floor(37.5) = 37. Buy example: a share limit
        // of 1000 at a price of 12.5 gives floor(80) = 80 for ALL and floor(500 / 12.5) = 40 for
        // HALF. Nothing changes when the needed amounts are missing or the price or available
        // quantity is not positive.
        if (getSide().equals(EnumTransactionSide.Sell)) {
            if (getAvailableQuantity() != null && getAvailableQuantity() > 0) {
                setQuantityValue(action.equals(QUANTITY_ACTION_ALL) ? getAvailableQuantity() : Math.floor(getAvailableQuantity() / 2));
            }
        } else {
            if (getCurrentPrice() != null && getShareLimit() != null && getCurrentPrice() > 0) {
                setQuantityValue(action.equals(QUANTITY_ACTION_ALL) ?
                        Math.floor(getShareLimit() / getCurrentPrice()) :
                        Math.floor(getShareLimit() / 2 / getCurrentPrice()));
            }
        }
    }

    @Override
    public void setShowWarrantsOnly(boolean showWarrantsOnly) {
        this.showWarrantsOnly = showWarrantsOnly;
    }

    @Override
    public void setVisibleQuantity(String quantity) {
        // Parses the typed text and writes it back formatted with no decimals, so the field shows
        // the normalized value.
        this.visibleQuantity = getNumberFormatHelper().convert(quantity, 0, 0D);
        if (getView() != null) {
            getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
        }
    }

    @Override
    public void setVisibleQuantityDown() {
        // A first press from empty sets 0, and the value never goes below 0.
        if (visibleQuantity == null) {
            visibleQuantity = 0D;
        } else if (visibleQuantity > 0) {
            visibleQuantity = visibleQuantity - 1;
        }
        if (getView() != null) {
            getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
        }
    }

    @Override
    public void setVisibleQuantityUp() {
        // A first press from empty sets 1.
        if (visibleQuantity == null) {
            visibleQuantity = 1D;
        } else {
            visibleQuantity = visibleQuantity + 1;
        }
        getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
    }

    @Override
    protected boolean isPriceEnabled() {
        return getUserManager().hasStockLiveDataAccess();
    }

    @Override
    protected String getLogTag() {
        return "HISSE EMIR";
    }

    @Override
    protected int getQuantityStep() {
        // Stocks use whole units, so the preset fallback in getPreDefinedQuantity returns 1.
        return 1;
    }
}
