/*
 * Drives the order-entry screen for VIOP contracts on top of the shared OrderPresenter. It walks
 * the user from market to underlying to contract, computes the total from price × quantity ×
 * contract multiplier, validates the form and maps it into an MTXBridgeOrderItem sent for
 * ISE_Futures. When a stop-type order type is chosen it also keeps a conditional trigger: a
 * trigger symbol whose quote arrives asynchronously through PriceManager into applyMarketData, a
 * price type, a direction and a trigger price. That price is stepped or typed within the daily
 * limits and step from the same quote. BISTRulesManager decides whether an after-hours toggle or a
 * trading-session picker is shown, and buildOrderItem reads the resulting tradingSession.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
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
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTradingSession;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.EnumTriggerPriceType;
import com.belmenex.bridgemodule.enums.EnumTriggerSideType;
import com.belmenex.bridgemodule.enums.EnumTriggerType;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.MarketViop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adds VIOP state to OrderPresenter: the market and underlying selection, the conditional trigger
 * model and the trading session. isUsingLastPrice and shouldShowPriceListMessage return false here
 * and are protected, so a subclass can change which quote seeds the trigger price and whether an
 * empty price list is reported.
 */
public class ViopOrderPresenter<VC extends ViopOrderContract.ViopOrderViewContract> extends OrderPresenter<VC> implements ViopOrderContract.ViopOrderPresenterContract<VC>
{
    /**
     * Codes handed to the view by getSymbolTypes. In getConditionSymbols, F and O fetch a VIOP
     * list by the letter "F" or "O", and any other value fetches stocks and warrants;
     * initConditionalDefaults only ever sets F or O.
     */
    public static final int SYMBOL_TYPE_F = 0;
    public static final int SYMBOL_TYPE_O = 1;
    public static final int SYMBOL_TYPE_S = 2;

    /**
     * Daily limits and step of the trigger symbol, written only by applyMarketData. They stay null
     * until the first quote arrives, and setConditionPrice and getConditionalPriceList return
     * early while either limit is null.
     */
    private Double conditionLimitUp;
    private Double conditionLimitDown;
    private Double conditionPriceStep;

    private final DumrulDatabaseManager dumrulDatabaseManager;

    /**
     * Absolute tolerance for the step-multiple test in setConditionPrice, so floating error left
     * by division and rounding does not reject a price that is a true multiple.
     */
    private final Double priceTolerance = 0.000000000001;

    // selection items
    private MarketViop selectedMarket;
    /**
     * Null until an underlying is chosen or taken from a contract; getSymbolList does nothing
     * while it is null, and setSelectedMarket resets it.
     */
    private String selectedUnderlying;
    /**
     * Fraction digits used both to format and to parse the trigger price, taken from the trigger
     * symbol or 2 when it has none, so stepping and typed input are rounded to the trigger
     * symbol's precision rather than the contract's.
     */
    private int priceFraction;

    // conditional order items
    private Integer symbolType;
    /**
     * Trigger symbol and its record; the record is looked up in setSelectedConditionSymbol and may
     * be null, in which case conditionPriceUp and conditionPriceDown do nothing.
     */
    private String conditionSymbol;
    private MAKSymbol conditionSymbolInfo;
    private Double conditionPrice;
    private EnumTriggerPriceType conditionPriceType;
    private EnumTriggerSideType conditionPriceDirection;
    /**
     * True only while a stop-type order type is selected. It gates the trigger fields in
     * buildOrderItem and validateOrder, and keeps initConditionalDefaults from overwriting the
     * user's trigger choices when a stop type is picked again.
     */
    private boolean conditionalOrderEnabled;

    // session items
    private EnumTradingSession tradingSession;

    /**
     * Hands the shared managers to the base class and starts with nothing selected, a 2-digit
     * trigger precision and no trading session.
     */
    @Inject
    public ViopOrderPresenter(
            BISTRulesManager bistRulesManager,
            Logger logger,
            DumrulDatabaseManager dumrulDatabaseManager,
            SettingsManager settingsManager,
            CompanyManager companyManager,
            PortfolioManager portfolioManager,
            UserManager userManager,
            OrderManager orderManager,
            SymbolManager symbolManager,
            PriceManager priceManager,
            OrderQuantitytBarProperty orderQuantityBarProperty,
            DateFormatHelper dateFormatHelper,
            NumberFormatHelper numberFormatHelper
    )
    {
        super(bistRulesManager, logger, settingsManager, companyManager, portfolioManager, userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty, dateFormatHelper, numberFormatHelper);

        selectedUnderlying = null;
        conditionSymbol = null;
        conditionSymbolInfo = null;
        priceFraction = 2;
        symbolType = null;
        conditionPrice = null;
        conditionLimitUp = null;
        conditionLimitDown = null;
        conditionPriceStep = null;
        conditionalOrderEnabled = false;
        tradingSession = null;
        conditionPriceType = null;
        conditionPriceDirection = null;

        this.dumrulDatabaseManager = dumrulDatabaseManager;
    }

    /**
     * Seeds the trigger when the conditional panel first opens. A contract of type "F" or "O"
     * becomes its own trigger symbol, which starts a price request; other types leave symbol type
     * and trigger symbol unset. Price type and direction follow the side: Sell gives BestBid and
     * Low, any other side BestOffer and High, the same mapping setSide uses.
     */
    private void initConditionalDefaults() {
        MAKSymbol symbol = getSymbolManager().getSymbol(getSelectedSymbol());
        if (symbol.getSymbolType().equals("F")) {
            symbolType = SYMBOL_TYPE_F;
            getView().setSelectedSymbolType(symbolType);
            // Starts an asynchronous price request; the trigger price appears only when
            // applyMarketData runs.
            setSelectedConditionSymbol(getSelectedSymbol());
        } else if (symbol.getSymbolType().equals("O")) {
            symbolType = SYMBOL_TYPE_O;
            getView().setSelectedSymbolType(symbolType);
            setSelectedConditionSymbol(getSelectedSymbol());
        }

        if (getSide().equals(EnumTransactionSide.Sell)) {
            conditionPriceType = EnumTriggerPriceType.BestBid;
            conditionPriceDirection = EnumTriggerSideType.Low;
        } else {
            conditionPriceType = EnumTriggerPriceType.BestOffer;
            conditionPriceDirection = EnumTriggerSideType.High;
        }
        getView().setSelectedConditionPriceType(conditionPriceType.getDescription());
        getView().setSelectedConditionPriceDirection(conditionPriceDirection.getDescription());
    }

    /**
     * Resets the model and the view together. The after-hours session description is redrawn here
     * from the current session as well.
     */
    private void clearConditionalFields() {
        // The limits and step are not reset. With conditionSymbol null, setConditionPrice and
        // getConditionalPriceList return before reading them, and the next trigger symbol's quote
        // replaces them.
        conditionPrice = null;
        symbolType = null;
        conditionSymbol = null;
        conditionSymbolInfo = null;
        conditionPriceType = null;
        conditionPriceDirection = null;
        getView().setSelectedSymbolType(null);
        getView().setSelectedConditionSymbol("");
        getView().setSelectedConditionPriceType("");
        getView().setSelectedConditionPriceDirection("");
        getView().setConditionalSymbolPrice("");
        getView().setSelectedViopAfterHoursSessionDesc(tradingSession != null ? tradingSession.getDescription() : "");
    }

    /**
     * Runs in the price-list callback. The key letter of each item is the character right after
     * its first underscore, or its first character when there is none; for example, "AB_CD" gives
     * "C". Items whose key letter is in prefixItems are appended to filteredList, which the caller
     * creates fresh for each request, then sorted and sent to the view if one is still attached.
     */
    private void filterAndShowViopSymbols(ArrayList<String> prefixItems, ArrayList<String> filteredList, List<String> symbolList) {
        for (String item : symbolList) {
            String firstChar = item.contains("_") ? item.substring(item.indexOf("_") + 1, item.indexOf("_") + 2) : item.substring(0, 1);
            if (prefixItems.contains(firstChar)) {
                filteredList.add(item);
            }
        }
        Collections.sort(filteredList, String::compareTo);
        if (getView() != null) {
            getView().hideLoader();
            getView().setConditionSymbols(filteredList);
        }
    }

    /**
     * Same as filterAndShowViopSymbols, except the key letter is always the first character, so
     * underscores are not considered.
     */
    private void filterAndShowStocksAndWarrants(ArrayList<String> prefixItems, ArrayList<String> filteredList, List<String> symbolList) {
        for (String item : symbolList) {
            String firstChar = item.substring(0, 1);
            if (prefixItems.contains(firstChar)) {
                filteredList.add(item);
            }
        }
        Collections.sort(filteredList, String::compareTo);
        if (getView() != null) {
            getView().hideLoader();
            getView().setConditionSymbols(filteredList);
        }
    }

    /**
     * Sorts the callback's list in place in natural string order before handing it to the view;
     * with no view attached, nothing is sorted or shown.
     */
    private void showSymbolList(List<String> symbolList) {
        if (getView() != null) {
            Collections.sort(symbolList);
            getView().hideLoader();
            getView().setSymbolList(symbolList);
        }
    }

    /**
     * Callback target for getUnderlyings; results arriving after the view is gone are dropped.
     */
    private void showUnderlyings(List<String> underlyings) {
        if (getView() != null) {
            getView().setUnderlyings(underlyings);
        }
    }

    /**
     * Callback for getPriceInfo started in setSelectedConditionSymbol. The trigger price is the
     * last price when isUsingLastPrice is true; otherwise a Buy takes the ask and any other side
     * the bid. For example, a Buy with ask 12.50 seeds 12.50. The limits and step are stored at
     * the same time. A null quote only hides the loader and keeps the previous values.
     */
    private void applyMarketData(MTXBridgeMarketData marketData) {
        if (marketData != null) {
            conditionPrice = isUsingLastPrice() ? marketData.getLastPx() : (getSide().equals(EnumTransactionSide.Buy) ? marketData.getAskPx() : marketData.getBidPx());
            conditionLimitDown = marketData.getLimitDown();
            conditionLimitUp = marketData.getLimitUp();
            conditionPriceStep = marketData.getPriceStep();

            // A zero quote means there is no usable price yet. The first entry of the price list
            // built from the limits and step is used instead, parsed with the trigger symbol's
            // fraction count.
            if (conditionPrice == 0) {
                List<String> prices = getOrderManager().getPriceList(getExchangeId(), conditionSymbolInfo, conditionPrice, conditionLimitUp, conditionLimitDown, conditionPriceStep);
                if (!prices.isEmpty()) {
                    conditionPrice = getNumberFormatHelper().convert(prices.get(0), priceFraction, 0.0);
                }
            }

            if (getView() != null) {
                getView().hideLoader();
                getView().setConditionalSymbolPrice(getNumberFormatHelper().format(conditionPrice, priceFraction));
            }
        } else {
            if (getView() != null) {
                getView().hideLoader();
            }
        }
    }

    /**
     * Redraws the VIOP state after the base form, skipping each null or empty piece. For an
     * after-hours symbol with the combo rule, the session picker replaces the toggle and the
     * session defaults to Day. Without the combo rule, the toggle is shown and is on when the
     * session is not Day. Otherwise both are hidden; unlike updateAfterHoursState, tradingSession
     * is left as it is.
     */
    @Override
    protected void populateForm() {
        super.populateForm();

        if (selectedMarket != null) {
            getView().setSelectedMarket(selectedMarket.getDescription());
        }

        if (selectedUnderlying != null && selectedUnderlying.length() > 0) {
            getView().setSelectedUnderlying(selectedUnderlying);
        }

        if (symbolType != null) {
            getView().setSelectedSymbolType(symbolType);
        }

        if (conditionSymbol != null) {
            getView().setSelectedConditionSymbol(conditionSymbol);
        }

        if (conditionPrice != null) {
            getView().setConditionalSymbolPrice(getNumberFormatHelper().format(conditionPrice, priceFraction));
        }

        if (conditionPriceType != null) {
            getView().setSelectedConditionPriceType(conditionPriceType.getDescription());
        }

        if (conditionPriceDirection != null) {
            getView().setSelectedConditionPriceDirection(conditionPriceDirection.getDescription());
        }

        if (getBistRulesManager().checkAfterHoursSymbols(getSelectedSymbol())) {
            if (getBistRulesManager().checkAfterHoursCombo()) {
                getView().showAfterHoursSession();
                getView().hideAfterHours();
                tradingSession = tradingSession != null ? tradingSession : EnumTradingSession.Day;
                getView().setSelectedViopAfterHoursSessionDesc(tradingSession.getDescription());
            } else {
                getView().showAfterHours();
                getView().hideAfterHoursSession();
                if (tradingSession != null) {
                    // The toggle's on state is derived from the session: any session other than
                    // Day counts as after-hours.
                    getView().setAfterHoursEnabled(!tradingSession.equals(EnumTradingSession.Day));
                }
            }
        } else {
            getView().hideAfterHours();
            getView().hideAfterHoursSession();
        }
    }

    /**
     * Maps presenter state into a bridge order item. Market orders carry a limit price of 0.0. A
     * session id is sent only when a BIST version exists, defaulting to Day. Trigger symbol, stop
     * price and trigger type are added only while conditionalOrderEnabled is set. Every item is
     * flagged as VIOP and carries the ISE_Futures exchange id.
     */
    @Override
    protected MTXBridgeOrderItem buildOrderItem() {
        MTXBridgeOrderItem orderItem = new MTXBridgeOrderItem();

        // Any side other than Buy is sent as Sell.
        orderItem.setSide(getSide() == EnumTransactionSide.Buy ? EnumTransactionSide.Buy.getStringValue() : EnumTransactionSide.Sell.getStringValue());
        orderItem.setSymbol(getSelectedSymbol());
        orderItem.setOrderType(getOrderType().getKey());
        orderItem.setLimitPrice(getOrderManager().isMarketOrder(getOrderType()) ? 0.0 : getCurrentPrice());
        orderItem.setOrderQty(getQuantity());
        orderItem.setTimeInForce(getOrderTime().getKey());
        orderItem.setTransactionType(getSelectedTransactionType().getKey());
        // A missing expiry date is sent as an empty string.
        orderItem.setExpireDate(getExpireDate() == null ? "" : getExpireDate());
        orderItem.setNotificationParam(getSelectedNotificationType().getServiceParam());

        if (getBistRulesManager().getBistVersion() != null) {
            orderItem.setTradingSessionId((tradingSession != null ? tradingSession : EnumTradingSession.Day).getStringValue());
        }

        if (conditionalOrderEnabled) {
            orderItem.setTriggerSymbol(conditionSymbol);
            orderItem.setStopPx(conditionPrice);

            // Trigger type comes from price type × direction: BestBid gives BidHigh or BidLow,
            // BestOffer gives AskHigh or AskLow, LastTrade gives LastHigh or LastLow. Any
            // direction other than High, null included, takes the Low variant; an unmatched price
            // type leaves None.
            EnumTriggerType triggerType = EnumTriggerType.None;

            if (conditionPriceType.equals(EnumTriggerPriceType.BestBid)) {
                triggerType = conditionPriceDirection == EnumTriggerSideType.High ? EnumTriggerType.BidHigh : EnumTriggerType.BidLow;
            } else if (conditionPriceType.equals(EnumTriggerPriceType.BestOffer)) {
                triggerType = conditionPriceDirection == EnumTriggerSideType.High ? EnumTriggerType.AskHigh : EnumTriggerType.AskLow;
            } else if (conditionPriceType.equals(EnumTriggerPriceType.LastTrade)) {
                triggerType = conditionPriceDirection == EnumTriggerSideType.High ? EnumTriggerType.LastHigh : EnumTriggerType.LastLow;
            }

            orderItem.setTriggerType(triggerType.getStringValue());
            }

        orderItem.setViopSymbol(true);
        orderItem.setMarketCode(getSymbol().getMarketCode());
        orderItem.setExchangeId(getExchangeId().getStringValue());

        orderItem.setRiskMessageKey(getRiskMessageKey());

        return orderItem;
    }

    /**
     * Total and position size are both price × quantity × the contract multiplier. For example,
     * price 10.5, quantity 3 and multiplier 10 give 315.0, formatted with getFractionCount digits.
     * A null price or quantity counts as 0, and a missing contract or multiplier makes the result
     * 0.
     */
    @Override
    protected void updateTotal() {
        double multiplier = 0.0;
        if (getSelectedSymbol() != null) {
            MAKSymbol symbol = getSymbolManager().getSymbol(getSelectedSymbol());
            if (symbol.getMultiplier() != null) {
                multiplier = symbol.getMultiplier();
            }
        }

        if (getView() != null)
        {
            getView().setTotal(getNumberFormatHelper().format((getCurrentPrice() != null ? getCurrentPrice() : 0.0) * (getQuantity() != null ? getQuantity() : 0.0) * multiplier, getFractionCount()));
            getView().setPositionSize(getNumberFormatHelper().format((getCurrentPrice() != null ? getCurrentPrice() : 0.0) * (getQuantity() != null ? getQuantity() : 0.0) * multiplier, getFractionCount()));
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its one error and returns false, so
     * the user sees a single problem at a time. The trigger checks run only while
     * conditionalOrderEnabled is set, after every base field has passed.
     */
    @Override
    protected boolean validateOrder()
    {
        if (getAccountId() == null || getAccountId().length() == 0) {
            getView().showError(Error.NO_ACCOUNT_SELECTED);
            return false;
        }

        if (getSelectedTransactionType() == null) {
            getView().showError(Error.NO_TRANSACTION_TYPE_SELECTED);
            return false;
        }

        if (getSelectedSymbol() == null || getSelectedSymbol().length() == 0) {
            getView().showError(Error.MISSING_CONTRACT);
            return false;
        }

        if (getOrderType() == null) {
            getView().showError(Error.MISSING_ORDER_TYPE);
            return false;
        }

        // expire date
        if (getOrderTime() != null && getOrderTime().getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue()) && getExpireDate() == null) {
            getView().showError(Error.MISSING_DATE);
            return false;
        }

        // Zero and negative quantities are rejected along with null.
        if (getQuantity() == null || getQuantity() <= 0) {
            getView().showError(Error.MISSING_QUANTITY);
            return false;
        }

        // A price is required only for non-market order types, matching the 0.0 limit price that
        // buildOrderItem sends for market orders.
        if (!getOrderManager().isMarketOrder(getOrderType()) && (getCurrentPrice() == null || getCurrentPrice() <= 0)) {
            getView().showError(Error.MISSING_PRICE);
            return false;
        }

        if (getOrderTime() == null) {
            getView().showError(Error.MISSING_ORDER_TIME);
            return false;
        }

        // conditional order checks
        if (conditionalOrderEnabled) {
            if (symbolType == null) {
                getView().showError(Error.MISSING_SYMBOL_TYPE);
                return false;
            }

            if (conditionPriceType == null) {
                getView().showError(Error.MISSING_CONDITION_PRICE_TYPE);
                return false;
            }

            if (conditionPriceDirection == null) {
                getView().showError(Error.MISSING_CONDITION_PRICE_DIRECTION);
                return false;
            }

            // A trigger price of 0 or less fails here, so a quote that stayed at 0 with an empty
            // price list cannot be submitted.
            if (conditionPrice == null || conditionPrice <= 0) {
                getView().showError(Error.MISSING_CONDITION_PRICE);
                return false;
            }
        }

        return true;
    }

    /**
     * With a BIST version present, the session starts as Day, so populateForm and buildOrderItem
     * read a value before the user picks one.
     */
    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        if (getBistRulesManager().getBistVersion() != null && tradingSession == null) {
            tradingSession = EnumTradingSession.Day;
        }
    }

    /**
     * Contracts move one at a time; this is also the fallback in getPreDefinedQuantity.
     */
    @Override
    protected int getQuantityStep() {
        return 1;
    }

    @Override
    public void loadOrder(String orderStringCompressed) {
        super.loadOrder(orderStringCompressed);
    }

    /**
     * Returns false here, regardless of symbol or account.
     */
    @Override
    public boolean isAvailableQuantity() {
        return false;
    }

    /**
     * Expose the trigger symbol's daily limits to subclasses; they are null until applyMarketData
     * has run.
     */
    protected Double getLimitDown() {
        return conditionLimitDown;
    }

    protected Double getConditionLimitUp() {
        return conditionLimitUp;
    }

    /**
     * Besides the base reset, turns the conditional order off, empties the trigger fields, blanks
     * margin and position size, and re-evaluates the after-hours controls. setSelectedMarket and
     * setSelectedUnderlying call it because a contract belongs to a single market and underlying.
     */
    @Override
    protected void clearSelectedSymbol() {
        super.clearSelectedSymbol();
        conditionalOrderEnabled = false;
        getView().hideConditionalOrder();
        clearConditionalFields();
        getView().setInitialMargin("", false);
        getView().setPositionSize("");
        updateAfterHoursState();
    }

    /**
     * Lowers the trigger price by one step and does nothing until a trigger price and trigger
     * record exist. For example, with price 10.00, step 0.05 and limits 9.00 and 11.00 under the
     * limit controller, the price becomes 9.95. At 9.00 the move to 8.95 is refused and
     * WRONG_PRICE_DOWN shows 9.00.
     */
    @Override
    public void conditionPriceDown() {
        if (conditionPrice == null || conditionSymbolInfo == null) {
            return;
        }
        // Futures and options step by conditionPriceStep, and other symbol types use OrderManager's step
        // for the current price. A zero step falls back to 0.01 so the button still moves the
        // price.
        double step = conditionSymbolInfo.getSymbolType().equals("F") || conditionSymbolInfo.getSymbolType().equals("O") ? conditionPriceStep : getOrderManager().getStepPrice(conditionPrice, conditionSymbolInfo.getSymbolType(), false);

        if (step == 0) {
            step = 0.01;
        }

        // Warrants and options are tested first, so they ignore the limits and only need to stay
        // above zero.
        if (conditionSymbolInfo.isWarrant() || conditionSymbolInfo.isOption()) {
            if (0.0 < conditionPrice - step) {
                conditionPrice -= step;
            }
        } else if (isLimitUpOrDownController()) {
            if (conditionLimitUp != null && conditionLimitDown != null) {
                // A limit of 0.0 counts as no bound on that side, and the result must stay
                // strictly positive.
                if ((conditionPrice - step >= conditionLimitDown || conditionLimitDown == 0.0) && (conditionPrice - step <= conditionLimitUp || conditionLimitUp == 0.0) && conditionPrice - step > 0.0) {
                    conditionPrice -= step;
                } else if (conditionLimitUp > 0.0 && conditionPrice >= conditionLimitUp) {
                    getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_UP, conditionLimitUp != null ? String.valueOf(conditionLimitUp) : "");
                } else if (conditionLimitDown > 0.0 && conditionPrice <= conditionLimitDown) {
                    getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_DOWN, conditionLimitDown != null ? String.valueOf(conditionLimitDown) : "");
                }
            } else {
                // With either limit unknown, the price may step down to exactly zero, unlike the
                // other branches, which keep it above zero.
                if (conditionPrice - step >= 0.0) {
                    conditionPrice -= step;
                }
            }
        } else {
            if (0.0 < conditionPrice - step) {
                conditionPrice -= step;
            }
        }

        // Formatting to priceFraction digits and parsing back rounds the price to that precision,
        // so repeated floating-point additions and subtractions do not leave a value like
        // 0.30000000000000004.
        conditionPrice = getNumberFormatHelper().convert(getNumberFormatHelper().format(conditionPrice, priceFraction), priceFraction, 0.0);
        getView().setConditionalSymbolPrice(getNumberFormatHelper().format(conditionPrice, priceFraction));
    }

    /**
     * Raises the trigger price by one step. The step is chosen as in conditionPriceDown. For
     * example, price 10.95, step 0.05 and upper limit 11.00 give 11.00. At 11.00 the move to 11.05
     * is refused and WRONG_PRICE_UP shows 11.00.
     */
    @Override
    public void conditionPriceUp() {
        if (conditionPrice != null && conditionSymbolInfo != null) {
            double step = conditionSymbolInfo.getSymbolType().equals("F") || conditionSymbolInfo.getSymbolType().equals("O") ? conditionPriceStep : getOrderManager().getStepPrice(conditionPrice, conditionSymbolInfo.getSymbolType(), false);
            if (step == 0) {
                step = 0.01;
            }

            // Warrants and options skip the limit checks; the positivity test here only rejects a
            // negative step larger than the price.
            if (conditionSymbolInfo.isWarrant() || conditionSymbolInfo.isOption()) {
                if (0.0 < conditionPrice + step) {
                    conditionPrice = conditionPrice + step;
                }
            } else if (isLimitUpOrDownController()) {
                if (conditionLimitDown != null && conditionLimitUp != null) {
                    // Moving up has no positivity check. The result only needs to stay at or under
                    // conditionLimitUp (0.0 meaning no upper bound) and at or over conditionLimitDown.
                    if ((conditionPrice + step <= conditionLimitUp || conditionLimitUp == 0.0) && conditionPrice + step >= conditionLimitDown) {
                        conditionPrice += step;
                    } else if (conditionLimitUp > 0.0 && conditionPrice >= conditionLimitUp) {
                        getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_UP, conditionLimitUp != null ? String.valueOf(conditionLimitUp) : "");
                    } else if (conditionLimitDown > 0.0 && conditionPrice <= conditionLimitDown) {
                        getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_DOWN, conditionLimitDown != null ? String.valueOf(conditionLimitDown) : "");
                    }
                } else {
                    if (0.0 < conditionPrice + step) {
                        conditionPrice += step;
                    }
                }
            } else {
                if (0.0 < conditionPrice + step) {
                    conditionPrice += step;
                }
            }

            // Same rounding round-trip as conditionPriceDown.
            conditionPrice = getNumberFormatHelper().convert(getNumberFormatHelper().format(conditionPrice, priceFraction), priceFraction, 0.0);
            getView().setConditionalSymbolPrice(getNumberFormatHelper().format(conditionPrice, priceFraction));
        }
    }

    protected String formatConditionPrice() {
        return getNumberFormatHelper().format(conditionPrice, priceFraction);
    }

    protected String getSelectedUnderlying() {
        return selectedUnderlying;
    }

    /**
     * Every VIOP order and price list uses ISE_Futures, whatever market is selected.
     */
    @Override
    public EnumExchangeID getExchangeId() {
        return EnumExchangeID.ISE_Futures;
    }

    /**
     * Reads the markets from the local database on the calling thread; there is no loader or
     * callback.
     */
    @Override
    public void getMarkets() {
        getView().setMarkets(dumrulDatabaseManager.getViopMarkets());
    }

    /**
     * Returns the index-th configured VIOP quantity. A missing list or an index past its end
     * returns getQuantityStep(), which is 1; for example, the list ["5","10"] with index 2 gives
     * 1.
     */
    @Override
    public int getPreDefinedQuantity(int index) {
        List<String> quantities = getSettingsManager().getViopOrderQuantityList();
        return quantities != null && index < quantities.size() ? getNumberFormatHelper().convert(quantities.get(index), getQuantityStep()) : getQuantityStep();
    }

    @Override
    public RequestSymbolType getRequestSymbolType() {
        return RequestSymbolType.VIOP;
    }

    protected MarketViop getSelectedMarket() {
        return selectedMarket;
    }

    /**
     * Needs an underlying; the loader shown here is hidden by showSymbolList, which also sorts the
     * result.
     */
    @Override
    public void getSymbolList() {
        if (selectedUnderlying != null) {
            getView().showLoader();
            getSymbolManager().setGetViopListByUnderlyingAndMarketCode(selectedUnderlying, selectedMarket.getMarketCode(), this::showSymbolList);
        }
    }

    @Override
    public void getSymbolTypes() {
        getView().setSymbolTypes(new Integer[] { SYMBOL_TYPE_F, SYMBOL_TYPE_O, SYMBOL_TYPE_S });
    }

    public EnumTradingSession getTradingSession() {
        return tradingSession;
    }

    /**
     * Transaction types come from the ISE futures entry of the selected company's configuration.
     */
    @Override
    protected List<MTXBridgeItem> getTransactionTypes() {
        return getCompanyManager().getSelectedCompanyConfiguration().getExchangeList().getISEFutures().getTransactionTypeList();
    }

    /**
     * Does nothing until a market is chosen; the results go to showUnderlyings.
     */
    @Override
    public void getUnderlyings() {
        if (selectedMarket != null) {
            getSymbolManager().getViopUnderlyingListByMarketCode(selectedMarket.getMarketCode(), this::showUnderlyings);
        }
    }

    /**
     * Offers every EnumTradingSession value to the picker.
     */
    @Override
    public void getViopAfterHoursSession() {
        getView().setViopAfterHoursSession(EnumTradingSession.values());
    }

    /**
     * Chooses between the session picker and the after-hours toggle for the current contract, as
     * populateForm does. When the contract is not an after-hours symbol, it also drops the session
     * and turns the toggle off, so buildOrderItem falls back to Day.
     */
    protected void updateAfterHoursState() {
        if (getBistRulesManager().checkAfterHoursSymbols(getSelectedSymbol())) {
            if (getBistRulesManager().checkAfterHoursCombo()) {
                getView().hideAfterHours();
                getView().showAfterHoursSession();
                tradingSession = tradingSession != null ? tradingSession : EnumTradingSession.Day;
                getView().setSelectedViopAfterHoursSessionDesc(tradingSession.getDescription());
            } else {
                getView().hideAfterHoursSession();
                getView().showAfterHours();
            }
        } else {
            tradingSession = null;
            getView().setAfterHoursEnabled(false);
            getView().hideAfterHours();
            getView().hideAfterHoursSession();
            getView().setSelectedViopAfterHoursSessionDesc("");
        }
    }

    /**
     * Directions are offered only once a price type exists: High, then Low.
     */
    @Override
    public void getConditionPriceDirections() {
        if (conditionPriceType != null) {
            ArrayList<EnumTriggerSideType> triggerSideTypes = new ArrayList();
            triggerSideTypes.add(EnumTriggerSideType.High);
            triggerSideTypes.add(EnumTriggerSideType.Low);
            getView().setConditionPriceDirections(triggerSideTypes.toArray(new EnumTriggerSideType[triggerSideTypes.size()]));
        }
    }

    /**
     * Price types are offered only once a trigger symbol is set: BestBid, BestOffer, then
     * LastTrade.
     */
    @Override
    public void getConditionPriceTypes() {
        if (conditionSymbol != null) {
            ArrayList<EnumTriggerPriceType> triggerPriceTypes = new ArrayList();
            triggerPriceTypes.add(EnumTriggerPriceType.BestBid);
            triggerPriceTypes.add(EnumTriggerPriceType.BestOffer);
            triggerPriceTypes.add(EnumTriggerPriceType.LastTrade);
            getView().setConditionPriceTypes(triggerPriceTypes.toArray(new EnumTriggerPriceType[triggerPriceTypes.size()]));
        }
    }

    @Override
    public void getConditionSymbols() {
        if (symbolType != null) {
            // Despite its name, this holds the whole selected contract; the key letter is cut from
            // it in the test below.
            String firstChar = getSelectedSymbol();
            ArrayList<String> prefixItems = new ArrayList(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "İ"));
            ArrayList<String> otherPrefixItems = new ArrayList(Arrays.asList("J", "K", "L", "M", "N", "O", "Ö", "P", "R", "S", "Ş", "T", "U", "Ü", "V", "Y", "Z"));
            if (!prefixItems.contains(firstChar.contains("_") ? firstChar.substring(firstChar.indexOf("_") + 1, firstChar.indexOf("_") + 2) : firstChar.substring(0, 1))) {
                prefixItems = otherPrefixItems;
            }
            ArrayList<String> filteredSymbols = new ArrayList();
            // prefixItems may be reassigned above, so the lambdas capture this separate,
            // never-reassigned reference; Java only lets lambdas capture effectively final locals.
            ArrayList<String> symbolPrefixes = prefixItems;
            // symbolType is unboxed for comparison with the int constants; the loader is hidden by
            // the filter method once the list arrives.
            if (symbolType == SYMBOL_TYPE_F || symbolType == SYMBOL_TYPE_O) {
                getView().showLoader();
                getSymbolManager().getViopSymbolList(symbolType == SYMBOL_TYPE_F ? "F" : "O", symbolList -> {
                    filterAndShowViopSymbols(symbolPrefixes, filteredSymbols, symbolList);
                });
            } else {
                getView().showLoader();
                getSymbolManager().getStocksAndWarrants(symbolList -> {
                    filterAndShowStocksAndWarrants(symbolPrefixes, filteredSymbols, symbolList);
                });
            }
        }
    }

    /**
     * The price list needs a trigger symbol, a trigger price and both limits. Until then it
     * returns early, showing the empty-list message only when shouldShowPriceListMessage allows
     * it, which is false here. The list itself is built by OrderManager from the trigger record,
     * price, limits and step.
     */
    @Override
    public void getConditionalPriceList() {
        if (conditionSymbol == null || conditionSymbol.length() == 0 || conditionPrice == null || conditionLimitDown == null || conditionLimitUp == null) {
            if (getView() != null && shouldShowPriceListMessage()) {
                getView().showPriceListEmptyMessage();
            }
            return;
        }
        if (getView() != null) {
            getView().setConditionSymbolPriceList(getOrderManager().getPriceList(getExchangeId(), conditionSymbolInfo, conditionPrice, conditionLimitUp, conditionLimitDown, conditionPriceStep));
        }
    }

    /**
     * Accepts a typed trigger price and returns silently until a contract, trigger symbol, quote
     * and limits all exist. The text is parsed with priceFraction digits and checked against the
     * step when checkStep is set. It is then clamped to the limits, but only under the limit
     * controller and when both limits are non-zero. For example, with limits 9.00 and 11.00, an
     * input of 11.50 stores 11.00 and shows WRONG_PRICE_UP.
     */
    @Override
    public void setConditionPrice(String price, boolean checkStep) {
        if (getSelectedSymbol() == null || conditionSymbol == null || conditionPrice == null || conditionLimitUp == null || conditionLimitDown == null) {
            return;
        }
        double newPrice = getNumberFormatHelper().convert(price, priceFraction, 0.0);
        if (conditionPrice != null && checkStep) {
            // The accepted step is conditionPriceStep from the condition symbol's market data for futures
            // ("F") and options ("O"). Other types ask OrderManager for a price-dependent step,
            // and the direction flag is true when the new price is above the current one. Example:
            // step 0.025 and input 10.05 gives round(402) × 0.025 = 10.05, which passes; 10.06
            // gives round(402.4) = 402, so 10.05, and the 0.01 gap is rejected.
            double step = !conditionSymbolInfo.getSymbolType().equals("F") && !conditionSymbolInfo.getSymbolType().equals("O") ? getOrderManager().getStepPrice(conditionPrice, conditionSymbolInfo.getSymbolType(), newPrice > conditionPrice) : conditionPriceStep;
            // reject prices that are not a multiple of the price step
            if (Math.abs(newPrice - (double) Math.round(newPrice / step) * step) >= priceTolerance) {
                getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_ERROR, String.valueOf(step));
                // On a step rejection the field reverts to the last accepted price, and
                // conditionPrice is left unchanged.
                getView().setConditionalSymbolPrice(getNumberFormatHelper().format(conditionPrice, priceFraction));
                return;
            }
        }

        if (isLimitUpOrDownController() && conditionLimitDown != null && conditionLimitDown != 0.0 && conditionLimitUp != null && conditionLimitUp != 0.0
                && (!(newPrice >= conditionLimitDown) || !(newPrice <= conditionLimitUp))) {
            if (conditionLimitUp > 0.0 && newPrice > conditionLimitUp) {
                conditionPrice = conditionLimitUp;
                getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_UP, conditionLimitUp != null ? String.valueOf(conditionLimitUp) : "");
            } else if (conditionLimitDown > 0.0 && newPrice < conditionLimitDown) {
                conditionPrice = conditionLimitDown;
                getView().showError(com.evrozo.mobile.mtxtradeui.view.order.create.base.Error.WRONG_PRICE_DOWN, conditionLimitDown != null ? String.valueOf(conditionLimitDown) : "");
            } else {
                conditionPrice = newPrice;
            }
        } else {
            // Without the limit controller, or with a zero limit, any parsed price is stored as
            // typed.
            conditionPrice = newPrice;
        }

        getView().setConditionalSymbolPrice(getNumberFormatHelper().format(conditionPrice, priceFraction));
    }

    /**
     * Stores the direction and shows its description; setSide also calls this to reset the
     * direction.
     */
    @Override
    public void setSelectedConditionPriceDirection(EnumTriggerSideType conditionPriceDirection) {
        this.conditionPriceDirection = conditionPriceDirection;
        getView().setSelectedConditionPriceDirection(conditionPriceDirection.getDescription());
    }

    /**
     * Stores the price type and shows its description; setSide also calls this to reset the type.
     */
    @Override
    public void setSelectedConditionPriceType(EnumTriggerPriceType conditionPriceType) {
        this.conditionPriceType = conditionPriceType;
        getView().setSelectedConditionPriceType(conditionPriceType.getDescription());
    }

    /**
     * Switches the trigger symbol: looks up its record and takes its fraction count for
     * priceFraction (2 when absent). For example, a fraction of 3 makes the trigger price format
     * with 3 digits. It then shows the loader and requests a quote; applyMarketData hides the
     * loader and replaces the price, limits and step.
     */
    @Override
    public void setSelectedConditionSymbol(String conditionSymbol) {
        this.conditionSymbol = conditionSymbol;
        conditionSymbolInfo = getSymbolManager().getSymbol(conditionSymbol);
        priceFraction = conditionSymbolInfo != null && conditionSymbolInfo.getFraction() != null ? conditionSymbolInfo.getFraction().intValue() : 2;
        getView().setSelectedConditionSymbol(conditionSymbol);
        getView().showLoader();
        getPriceManager().getPriceInfo(conditionSymbol, this::applyMarketData);
    }

    /**
     * A new market invalidates the underlying and the contract, so both are cleared before the
     * market label is redrawn.
     */
    @Override
    public void setSelectedMarket(MarketViop selectedMarket)
    {
        this.selectedMarket = selectedMarket;
        this.selectedUnderlying = null;
        clearSelectedSymbol();
        getView().setSelectedUnderlying("");
        getView().setSelectedMarket(selectedMarket.getDescription());
    }

    /**
     * STP, STPLMT and STPMKTBEST open the conditional panel. Defaults are seeded only when moving
     * from a non-stop type, so switching between two stop types keeps the user's trigger settings.
     * Any other type hides the panel and empties the trigger fields.
     */
    @Override
    public void setSelectedOrderType(OrderType orderType) {
        super.setSelectedOrderType(orderType);

        if (orderType.getKey().equals(EnumOrderTypes.STP.getStringValue()) ||
                orderType.getKey().equals(EnumOrderTypes.STPLMT.getStringValue()) ||
                orderType.getKey().equals(EnumOrderTypes.STPMKTBEST.getStringValue())) {
            getView().showConditionalOrder();
            if (!conditionalOrderEnabled) {
                initConditionalDefaults();
            }
            conditionalOrderEnabled = true;
        } else {
            getView().hideConditionalOrder();
            clearConditionalFields();
            conditionalOrderEnabled = false;
        }
    }

    /**
     * Adopts the first VIOP market whose code equals the contract's submarket code, along with the
     * contract's underlying and initial margin. With no match, the market, underlying and margin
     * keep their previous values. The after-hours controls are re-evaluated in either case.
     */
    @Override
    public void setSelectedSymbol(String symbol) {
        super.setSelectedSymbol(symbol);
        MAKSymbol symbolItem = getSymbolManager().getSymbol(symbol);
        for (MarketViop market : dumrulDatabaseManager.getViopMarkets()) {
            if (market.getMarketCode().equals(symbolItem.getSubmarketCode())) {
                this.selectedMarket = market;
                selectedUnderlying = symbolItem.getUnderlying();
                getView().setSelectedMarket(market.getDescription());
                getView().setSelectedUnderlying(selectedUnderlying);
                getView().setInitialMargin(symbolItem.getInitialMarginWithCurrency(), symbolItem.isFuture());
                break;
            }
        }
        updateAfterHoursState();
    }

    /**
     * Clearing first drops a trigger symbol chosen for the previous type; clearConditionalFields
     * also nulls symbolType, so the new value must be assigned after it.
     */
    @Override
    public void setSelectedSymbolType(Integer symbolType) {
        clearConditionalFields();
        this.symbolType = symbolType;
        getView().setSelectedSymbolType(this.symbolType);
    }

    @Override
    public void setSelectedUnderlying(String underlying) {
        this.selectedUnderlying = underlying;
        getView().setSelectedUnderlying(underlying);
        clearSelectedSymbol();
    }

    /**
     * Goes through setTradingSession, so an override of that setter also applies to picker
     * selections.
     */
    @Override
    public void setSelectedViopAfterHoursSession(EnumTradingSession viopAfterHoursSession) {
        setTradingSession(viopAfterHoursSession);
        getView().setSelectedViopAfterHoursSessionDesc(tradingSession.getDescription());
    }

    /**
     * Every side change resets the trigger price type and direction to the side's defaults (Sell:
     * BestBid and Low; otherwise BestOffer and High), replacing any user choice. This happens even
     * when the conditional panel is closed.
     */
    @Override
    public void setSide(EnumTransactionSide side) {
        super.setSide(side);
        if (getSide().equals(EnumTransactionSide.Sell)) {
            setSelectedConditionPriceType(EnumTriggerPriceType.BestBid);
            setSelectedConditionPriceDirection(EnumTriggerSideType.Low);
        } else {
            setSelectedConditionPriceType(EnumTriggerPriceType.BestOffer);
            setSelectedConditionPriceDirection(EnumTriggerSideType.High);
        }
    }

    @Override
    public void setTradingSession(EnumTradingSession tradingSession) {
        this.tradingSession = tradingSession;
    }

    /**
     * The two flags exclude each other: both need an after-hours symbol, and the combo rule
     * selects the session picker over the toggle, as in populateForm.
     */
    @Override
    public boolean showAfterHours() {
        return getBistRulesManager().checkAfterHoursSymbols(getSelectedSymbol()) && !getBistRulesManager().checkAfterHoursCombo();
    }

    @Override
    public boolean showAfterHoursSession() {
        return getBistRulesManager().checkAfterHoursSymbols(getSelectedSymbol()) && getBistRulesManager().checkAfterHoursCombo();
    }

    @Override
    protected String getLogTag() {
        return "ViopOrder";
    }

    /**
     * Depth and live prices are each gated by a VIOP-specific user licence.
     */
    @Override
    protected boolean isDepthEnabled() {
        return getUserManager().hasViopDepthLicence();
    }

    @Override
    protected boolean isPriceEnabled() {
        return getUserManager().hasViopLiveDataLicence();
    }

    /**
     * False here, so applyMarketData seeds the trigger price from the ask for a Buy and from the
     * bid otherwise.
     */
    protected boolean isUsingLastPrice() {
        return false;
    }

    /**
     * False here, so getConditionalPriceList returns quietly when its inputs are missing.
     */
    protected boolean shouldShowPriceListMessage() {
        return false;
    }
}
