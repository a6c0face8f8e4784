/*
 * Drives a warrant order screen in which the user narrows a choice step by step: underlying, then
 * direction (put or call), maturity month, strike price and finally one varant symbol. symbolMap
 * holds every varant of the current underlying, and each later choice rebuilds filteredSymbols
 * from it and resets every field below that choice, both here and in the view. The first selection
 * loads the portfolio and transaction limit when positionList is still null. After that, prices
 * come either from live price and depth subscriptions or from a one-off price request, with
 * updates posted to the main looper through handler. Buy and sell run submitOrder, which validates
 * the fields, iceberg and min/max cost, and then either hands the order as JSON to the view or
 * sends it through orderManager, depending on the confirm setting.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.ServiceInstanceManager;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.data.VarantDirection;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.EnumTransactionType;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.SwapType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WarrantOrderPresenter extends BasePresenter<WarrantOrderContract.WarrantOrderViewContract>
        implements WarrantOrderContract.WarrantOrderPresenterContract, PriceManager.PriceListener, PriceManager.DepthListener {

    /**
     * A no-argument continuation that loadPortfolio runs once the order limit has been applied, or
     * on a portfolio error while a view is attached.
     */
    interface ActionCallback {
        void run();
    }

    /**
     * Largest remainder at which a parsed price still counts as a whole multiple of the tick size,
     * so floating-point noise such as 3 × 0.1 = 0.30000000000000004 does not reject a valid price.
     */
    private static final Double priceTolerance = 1e-12;
    /**
     * Format of the maturity strings on MAKSymbol, parsed before they are converted into month
     * labels.
     */
    private static final String isoDateFormat = "yyyy-MM-dd";
    private static final String displayDateFormat = "dd.MM.yyyy";
    /**
     * Storage format of expireDate, which goes into the order; displayDateFormat is used only for
     * what the view shows.
     */
    private static final String compactDateFormat = "yyyyMMdd";
    /**
     * Month-and-year label that acts as the maturity key: selectedMaturity holds a label in this
     * form, so varants maturing on different days of the same month count as one maturity.
     */
    private static final String monthFormat = "MMMM yyyy";

    /**
     * Symbol code of the chosen varant. While it is null, the price, quantity and iceberg inputs
     * are ignored, and price and depth callbacks match nothing.
     */
    private String selectedVarant;
    private String underlying;
    private VarantDirection selectedDirection = null;
    private OrderType selectedOrderType = null;
    private OrderTime selectedOrderTime = null;
    /**
     * Last non-null bid and ask applied by applyQuotes and read by assignCurrentAskAsPrice and
     * assignCurrentBidAsPrice. clearQuotes blanks only the view, so these fields keep their old
     * values.
     */
    private Double askPrice = null;
    private Double bidPrice = null;
    /**
     * Iceberg visible quantity, boxed so that it can be null; the step methods start from 1 when
     * it is null, and submitOrder rejects null or non-positive values when iceberg is in use.
     */
    private Double visibleQuantity = 0D;
    private double price = 0;
    private double quantity = 0;
    /**
     * -1 marks "no strike chosen"; fillScreen and getVarants test for greater than -1 before
     * treating it as a selection.
     */
    private double strikePrice = -1;
    /**
     * Transaction limit received after the portfolio loads; fillScreen redisplays it only when it
     * is positive.
     */
    private double orderLimit;
    private double availableQuantity = 0;
    /**
     * Step for quantityUp and quantityDown; like visibleQuantityStep, it stays 1 throughout the
     * code shown.
     */
    private int quantityStep = 1;
    /**
     * Decimal places used when formatting and parsing prices, taken per symbol from symbolManager;
     * it stays 2 until a varant is chosen.
     */
    private int fractionCount = 2;
    private int visibleQuantityStep = 1;
    /**
     * Key returned with the risk message for the selected varant and copied into every order; it
     * stays empty until loadRiskMessage succeeds.
     */
    private String riskMessageKey = "";
    /**
     * GoodTillDate expiry in compactDateFormat; setSelectedOrderTime clears it, and submitOrder
     * requires it when the order time is GoodTillDate.
     */
    private String expireDate;
    private MAKSymbol selectedSymbolInfo;
    private String selectedMaturity = null;
    /**
     * Positions loaded by loadPortfolio; while this is null, the selection entry points load the
     * portfolio first.
     */
    private MTXBridgePositionList positionList;
    private boolean icebergSelected = false;
    private List<String> varantCodes;
    /**
     * Preset quantities read from settings on the first getPreDefinedQuantity call and kept
     * afterwards.
     */
    private List<String> orderQuantityList;
    /**
     * Becomes true on the first price tick for the selected varant, so the price field is seeded
     * only once per subscription. unsubscribe reads it to decide whether the price stream still
     * needs cancelling.
     */
    private boolean initialPriceReceived = false;

    private Gson gson = new Gson();
    private ServiceInstanceManager serviceInstanceManager;
    private UserManager userManager;
    private PortfolioManager portfolioManager;
    private CompanyManager companyManager;
    private PriceManager priceManager;
    private SymbolManager symbolManager;
    private OrderManager orderManager;
    private SettingsManager settingsManager;
    private NumberFormatHelper numberFormatHelper;
    private DateFormatHelper dateFormatHelper;
    private Logger logger;

    /**
     * Every varant of the current underlying, keyed by symbol code; filteredSymbols is the subset
     * that matches the chosen direction, maturity and strike, and the filters always start again
     * from this map.
     */
    private HashMap<String, MAKSymbol> symbolMap;
    private ArrayList<MAKSymbol> filteredSymbols;

    /**
     * Bound to the main looper; price and depth listener updates are posted through it so that
     * view calls run on the main thread, whatever thread the callbacks arrive on.
     */
    private Handler handler;

    /**
     * Filled by the injector. It only stores the dependencies and creates the empty collections
     * and the handler; listener registration waits for onViewAttached.
     */
    @Inject
    public WarrantOrderPresenter(ServiceInstanceManager serviceInstanceManager,
                                 PortfolioManager portfolioManager,
                                 CompanyManager companyManager,
                                 PriceManager priceManager,
                                 SymbolManager symbolManager,
                                 OrderManager orderManager,
                                 UserManager userManager,
                                 NumberFormatHelper numberFormatHelper,
                                 DateFormatHelper dateFormatHelper,
                                 SettingsManager settingsManager,
                                 Logger logger) {

        this.serviceInstanceManager = serviceInstanceManager;
        this.userManager = userManager;
        this.portfolioManager = portfolioManager;
        this.companyManager = companyManager;
        this.priceManager = priceManager;
        this.symbolManager = symbolManager;
        this.orderManager = orderManager;
        this.settingsManager = settingsManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.logger = logger;


        symbolMap = new HashMap<>();
        filteredSymbols = new ArrayList<>();

        handler = new Handler(Looper.getMainLooper());

    }

    /**
     * Blanks the four quote fields when a view is attached; askPrice and bidPrice are not touched
     * here.
     */
    private void clearQuotes() {
        if (getView() != null) {
            getView().setBid("");
            getView().setAsk("");
            getView().setBidQuantity("");
            getView().setAskQuantity("");
        }
    }

    /**
     * Searches the ISE_Shares order types for code "LMT" with key "2". If none matches, it falls
     * back to the first entry of the array, so the manager must return at least one type.
     */
    private OrderType findLimitOrderType() {

        OrderType limitOrderType = null;
        OrderType[] orderTypes = orderManager.getOrderTypes(EnumExchangeID.ISE_Shares);
        for (OrderType orderType : orderTypes) {
            if (orderType.getCode().equals("LMT") && orderType.getKey().equals("2")) {
                limitOrderType = orderType;
                break;
            }
        }
        return (limitOrderType != null) ? limitOrderType : orderManager.getOrderTypes(EnumExchangeID.ISE_Shares)[0];
    }

    /**
     * Note the parameter order: this method takes ask before bid, but applyQuotes takes bid before
     * ask, so the lambda swaps them. Callers pass ask first.
     */
    private void postQuotes(Double ask, Double bid, Long askQuantity, Long bidQuantity) {
        handler.post(() -> applyQuotes(bid, ask, askQuantity, bidQuantity));
    }

    private ArrayList<MAKSymbol> filterByOptionClass(Collection<MAKSymbol> symbols) {
        ArrayList<MAKSymbol> filteredList = new ArrayList<>();
        // A null direction falls through to "c", so without a selection only call-class symbols
        // pass. For example, PUT keeps symbols whose option class is "P" or "p".
        String target = selectedDirection == VarantDirection.PUT ? "p" : "c";
        for (MAKSymbol symbol : symbols) {
            if (symbol.getOptionClass().toLowerCase().equals(target)) {
                filteredList.add(symbol);
            }
        }
        return filteredList;
    }

    private ArrayList<MAKSymbol> filterByMaturity(Collection<MAKSymbol> symbols) {
        ArrayList<MAKSymbol> filteredList = new ArrayList<>();
        for (MAKSymbol symbol : symbols) {
            // Each maturity is converted to its month label before comparison, so a symbol matches
            // when its month and year equal selectedMaturity, whatever the day.
            Date maturityDate = dateFormatHelper.toDate(symbol.getMaturity(), isoDateFormat);
            String maturityFormatted = dateFormatHelper.toDateString(maturityDate, monthFormat);
            if (maturityFormatted.equals(selectedMaturity)) {
                filteredList.add(symbol);
            }
        }
        return filteredList;
    }

    private ArrayList<MAKSymbol> filterByStrikePrice(Collection<MAKSymbol> symbols) {
        ArrayList<MAKSymbol> filteredList = new ArrayList<>();
        for (MAKSymbol symbol : symbols) {
            // Exact double comparison with no tolerance: a strike matches only if it is equal to
            // the stored value, as it is when strikePrice was copied from a symbol's
            // getStrikePrice().
            if (symbol.getStrikePrice().doubleValue() == strikePrice) {
                filteredList.add(symbol);
            }
        }
        return filteredList;
    }

    private void submitOrder(boolean isBuy) {

        // The order type is checked first because the isMarketOrder test below dereferences it.
        if (selectedOrderType == null) {
            getView().showError(Error.MISSING_FIELDS);
            return;
        }

        // Only MKT and MKTBEST keys skip the positive-price requirement checked below.
        boolean isMarketOrder = selectedOrderType.getKey().equals(EnumOrderTypes.MKT.getStringValue())
                || selectedOrderType.getKey().equals(EnumOrderTypes.MKTBEST.getStringValue());

        // A varant, a positive quantity and an order time are all required; if any is missing, the
        // request ends with MISSING_FIELDS before anything is built.
        if (selectedVarant != null && quantity > 0 && selectedOrderTime != null) {
            if (isMarketOrder || price > 0) {

                // Market code and exchange id are taken from the symbol record, so selectedVarant
                // must be known to symbolManager.
                MAKSymbol varantInfo = symbolManager.getSymbol(selectedVarant);

                MTXBridgeOrderItem order = new MTXBridgeOrderItem();
                order.setSide(isBuy ? EnumTransactionSide.Buy.getStringValue() : EnumTransactionSide.Sell.getStringValue());
                order.setSymbol(selectedVarant);
                order.setOrderType(selectedOrderType.getKey());
                // The sent price comes from orderManager.isMarketOrder, not from the local key
                // test, and is 0 for types that the manager treats as market.
                order.setLimitPrice(orderManager.isMarketOrder(selectedOrderType) ? 0 : price);
                order.setOrderQty(quantity);
                order.setTimeInForce(selectedOrderTime.getKey());
                order.setTransactionType(EnumTransactionType.Normal.getStringValue());
                order.setMarketCode(varantInfo.getMarketCode());
                order.setExchangeId(String.valueOf(varantInfo.getExchangeId()));
                order.setRiskMessageKey(riskMessageKey);

                // For GoodTillDate, a missing expireDate ends the request here; nothing has been
                // sent yet, because sending happens only at the end.
                if (selectedOrderTime.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
                    if (expireDate == null) {
                        getView().showError(Error.MISSING_FIELDS);
                        return;
                    }
                    order.setExpireDate(expireDate);
                }

                // Iceberg rules apply only when the feature is enabled and selected. For example,
                // with quantity 1000 and a minimum ratio of 10, a visible quantity of 50 gives
                // 0.05 < 0.10 and is rejected, while 100 passes; a ratio of 0 or less skips the
                // check.
                if (orderManager.isIcebergEnabled() && icebergSelected) {
                    if (visibleQuantity == null || visibleQuantity <= 0) {
                        getView().showError(Error.VISIBLE_QUANTITY_NOT_SETT);
                        return;
                    }
                    if (visibleQuantity >= quantity) {
                        getView().showError(Error.VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY);
                        return;
                    }
                    double minimumRatio = orderManager.getIcebergMinRatio();
                    if (minimumRatio > 0 && (visibleQuantity / quantity) < (minimumRatio / 100)) {
                        getView().showError(Error.VISIBLE_QUANTITY_MIN_RATIO, numberFormatHelper.format(minimumRatio, 0));
                        return;
                    }
                    order.setMaxFloor(visibleQuantity);
                }

                // The MLM and MPY types bound the order value price × quantity; for example, 2.5 ×
                // 400 = 1000 is checked against the midpoint minimum and maximum. A bound of 0 or
                // less disables that side.
                boolean hasMinMax = selectedOrderType.getKey().equals(EnumOrderTypes.MLM.getStringValue()) ||
                        selectedOrderType.getKey().equals(EnumOrderTypes.MPY.getStringValue());

                if (hasMinMax) {
                    double totalAmount = price * quantity;

                    if (orderManager.getMidPointMinCost() > 0 && totalAmount < orderManager.getMidPointMinCost()) {
                        getView().showError(Error.MIN_COST_ERROR,
                                numberFormatHelper.format(orderManager.getMidPointMinCost(), 2));
                        return;
                    }

                    if (orderManager.getMidPointMaxCost() > 0 && totalAmount > orderManager.getMidPointMaxCost()) {
                        getView().showError(Error.MAX_COST_ERROR,
                                numberFormatHelper.format(orderManager.getMidPointMaxCost(), 2));
                        return;
                    }

                }

                // When the confirm setting is off, the order is serialized with Gson and passed to
                // the view's sendOrder. When it is on, the order is sent here while the loader is
                // shown, and sendOrderItem hides the loader on either outcome.
                if (!settingsManager.getOrderConfirmState()) {
                    getView().sendOrder(gson.toJson(order));
                } else {
                    getView().showLoader();
                    sendOrderItem(order);
                }
            } else {
                getView().showError(Error.MISSING_FIELDS);
            }
        } else {
            getView().showError(Error.MISSING_FIELDS);
        }
    }

    /**
     * Loads positions with CacheType.REFRESH, choosing the consolidated or default list by the
     * selected company's setting, then requests the share transaction limit. The callback runs
     * only after that limit has been stored and shown.
     */
    private void loadPortfolio(ActionCallback callback, AccountInfoActionType actionType) {
        PortfolioManager.PortfolioListManagerListener cb = new PortfolioManager.PortfolioListManagerListener() {

            // Stores the limit even when no view is attached, so fillScreen can show it later,
            // then runs the continuation.
            private void applyOrderLimit(ActionCallback cb, double limit) {
                orderLimit = limit;
                if (getView() != null) {
                    getView().setOrderLimit(numberFormatHelper.format(orderLimit, 2));
                }
                if (cb != null) cb.run();
            }

            @Override
            public void onPortfolioList(MTXBridgePositionList positionList) {
                // Positions are stored before the limit request, so refreshAvailableQuantity can
                // use them as soon as the continuation runs.
                WarrantOrderPresenter.this.positionList = positionList;
                // actionType is passed through unchanged; setSelectedVarant passes null here.
                orderManager.getShareTransactionLimit(EnumExchangeID.ISE_Shares, actionType,
                        CacheType.REFRESH, limit -> applyOrderLimit(callback, limit));

            }

            @Override
            public void onPortfolioListError(InteractionException e) {

                // On error, the continuation and the error display happen only while a view is
                // attached. The continuation runs before the error is shown and the loader is
                // hidden.
                if (getView() != null) {

                    if (callback != null) callback.run();

                    getView().showError(Error.CAN_NOT_LOAD_PORTFOLIO_LIST);
                    getView().hideLoader();
                }
            }
        };

        if (companyManager.getSelectedCompany().isConsolidatedStockPortfolio()) {
            portfolioManager.getConsolidatedPortfolioList(EnumExchangeID.ISE_Shares, RequestSymbolType.SHARE,
                    "", CacheType.REFRESH, cb);
        } else {
            portfolioManager.getDefaultPortfolioList(EnumExchangeID.ISE_Shares, RequestSymbolType.SHARE,
                    "", CacheType.REFRESH, cb);
        }

    }

    private void loadRiskMessage() {
        // Requests the risk message for the current selectedVarant; the answer arrives
        // asynchronously, so the response can belong to a varant that has since been replaced.
        orderManager.getRiskMessage(selectedVarant, EnumExchangeID.ISE_Shares.getStringValue(), "1", new OrderManager.RiskMessageListener() {
            @Override
            public void onMessageReady(RiskMessageResponseItem riskMessageResponseItem) {

                // The key is stored even without a view, so a later order still carries it. The
                // message text is shown only when it is non-empty.
                riskMessageKey = riskMessageResponseItem.getRiskMessageKey();

                if (getView() != null) {
                    if (riskMessageResponseItem.getRiskMessage() != null && riskMessageResponseItem.getRiskMessage().length() > 0) {
                        getView().showRiskMessageInfo(WarrantOrderBusinessView.MessageType.INFO, riskMessageResponseItem.getRiskMessage());
                    }
                }
            }

            @Override
            public void onError() {

                // On failure, a warning is shown only for varants whose swap type is BRUT. This
                // uses selectedSymbolInfo, which setSelectedVarant sets before calling here and
                // which may since have been cleared by a selection change.
                if (selectedSymbolInfo != null && selectedSymbolInfo.getSwapType() != null && selectedSymbolInfo.getSwapType().equals(SwapType.BRUT.getText())) {
                    if (getView() != null) {
                        getView().showError(Error.BRUT_SWAP);
                    }
                }

            }
        });
    }

    /**
     * Takes a varant code, not an underlying. It derives the underlying and fraction count from
     * that varant, then fetches all varants of the underlying and rebuilds every selection through
     * applyVarantList. It calls getView() without a null check, so a view must be attached.
     */
    private void loadVarantsForSymbol(String symbol) {
        MAKSymbol varant = symbolManager.getSymbol(symbol);
        underlying = varant.getUnderlying();
        fractionCount = symbolManager.getFractionCount(symbol);
        getView().setSymbol(underlying);
        getView().showLoader();
        symbolManager.getVarantsByUnderlying(underlying, varantList -> applyVarantList(varant, symbol, varantList));
    }

    /**
     * A null price or quantity leaves the previous display as it is. Quantities appear only with a
     * depth licence and are formatted without decimals, while prices use fractionCount.
     */
    private void applyQuotes(Double bid, Double ask, Long askQuantity, Long bidQuantity) {

        if (getView() != null) {

            if (bid != null) {
                bidPrice = bid;
                getView().setBid(numberFormatHelper.format(bid.doubleValue(), fractionCount));
            }

            if (ask != null) {
                askPrice = ask;
                getView().setAsk(numberFormatHelper.format(ask.doubleValue(), fractionCount));
            }

            if (userManager.hasStockDepthLicence()) {
                if (askQuantity != null) {
                    getView().setAskQuantity(numberFormatHelper.format(askQuantity.longValue(), 0));
                }

                if (bidQuantity != null) {
                    getView().setBidQuantity(numberFormatHelper.format(bidQuantity.longValue(), 0));
                }

            }
        }
    }

    private void showUnderlyingList(List<String> varantList) {
        if (getView() != null) {
            getView().setUnderlyingList(varantList);
        }
    }

    private void showVarants(List<String> varantList) {
        if (getView() != null) {
            getView().setVarants(varantList);
        }
    }

    /**
     * Handles the one-off price fetch from applyVarantList: the last price seeds price, with 0
     * when it is absent. Quotes are posted with zero quantities, which appear only with a depth
     * licence.
     */
    private void applyMarketData(MTXBridgeMarketData marketData) {

        price = (marketData.getLastPx() == null) ? 0 : marketData.getLastPx();

        if (getView() != null) {
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
            // This total uses fractionCount decimals, while refreshTotal uses 2.
            getView().setTotal(numberFormatHelper.format(price * quantity, fractionCount));
            postQuotes(marketData.getAskPx(), marketData.getBidPx(), 0L, 0L);
        }

    }

    /**
     * Rebuilds the screen around one known varant. It refills symbolMap, then sets direction,
     * maturity label and strike from that varant, narrowing filteredSymbols at each step. It then
     * picks the limit order type with its first order time, moves the subscription to the new
     * symbol, and loads the risk message.
     */
    private void applyVarantList(MAKSymbol varant, String varantSymbol, List<String> varantList) {

        if (getView() != null) {
            symbolMap.clear();
            // Quantity is reset because it belonged to the previous varant.
            quantity = 0;
            getView().setQuantity("0");

            for (String s : varantList) {
                symbolMap.put(s, symbolManager.getSymbol(s));
            }

            filteredSymbols.clear();
            filteredSymbols.addAll(symbolMap.values());

            // Option class "p", in any case, means PUT; any other value means CALL.
            selectedDirection = varant.getOptionClass().toLowerCase().equals("p") ? VarantDirection.PUT : VarantDirection.CALL;
            getView().setDirection(selectedDirection);
            filteredSymbols = filterByOptionClass(symbolMap.values());

            String maturityIso = varant.getMaturity();
            Date maturityDate = dateFormatHelper.toDate(maturityIso, isoDateFormat);
            selectedMaturity = dateFormatHelper.toDateString(maturityDate, monthFormat);
            filteredSymbols = filterByMaturity(filteredSymbols);

            getView().setMaturity(selectedMaturity);

            strikePrice = varant.getStrikePrice();
            filteredSymbols = filterByStrikePrice(filteredSymbols);

            getView().setUsePrice(numberFormatHelper.format(strikePrice, fractionCount));
            getView().setVarant(varant.getDescription());

            selectedOrderType = findLimitOrderType();
            // The first entry of the order type's times is the default, so the type must list at
            // least one.
            selectedOrderTime = selectedOrderType.getOrderTimes()[0];
            getView().setOrderType(selectedOrderType.getTitle());
            getView().setOrderTime(selectedOrderTime.getTitle());

            // The old symbol is unsubscribed before selectedVarant is overwritten; unsubscribe
            // ignores null, so a first selection is harmless.
            unsubscribe(selectedVarant);
            selectedVarant = varantSymbol;
            selectedSymbolInfo = symbolManager.getSymbol(varantSymbol);
            // Runs after selectedVarant changes so that the position lookup uses the new code.
            refreshAvailableQuantity();

            getView().hideLoader();

            // With live access or a depth licence, prices stream through the listener callbacks;
            // without either, a single price request fills the screen.
            if (userManager.hasStockLiveDataAccess() || userManager.hasStockDepthLicence()) {
                subscribe(selectedVarant);
            } else {
                priceManager.getPriceInfo(varantSymbol, this::applyMarketData);
            }

            loadRiskMessage();

        }
    }

    /**
     * Posted by onPriceReceived so that the first live price reaches the view on the main thread.
     */
    private void showCurrentPrice() {
        if (getView() != null) {
            getView().hideLoader();
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
        }
    }

    /**
     * Continuation for setInitialVarant once the portfolio has loaded; it does nothing if the view
     * has gone.
     */
    private void onPortfolioLoadedForUnderlying(String varantSymbol) {
        if (getView() != null) {
            getView().hideLoader();
            loadVarantsForSymbol(varantSymbol);
        }
    }

    /**
     * Continuation for setSelectedSymbol once the portfolio has loaded.
     */
    private void onPortfolioLoadedForSymbol(String symbol) {
        if (getView() != null) {
            getView().hideLoader();
            selectUnderlyingSymbol(symbol);
        }
    }

    /**
     * Fills symbolMap with every varant of a newly chosen underlying and applies no filter;
     * direction, maturity and strike choices narrow it afterwards. The map is rebuilt even if no
     * view is attached.
     */
    private void applyUnderlyingVarants(List<String> varantList) {

        symbolMap.clear();
        for (String symbolKey : varantList) {
            symbolMap.put(symbolKey, symbolManager.getSymbol(symbolKey));
        }

        filteredSymbols.clear();
        filteredSymbols.addAll(symbolMap.values());

        if (getView() != null) {
            getView().hideLoader();
        }
    }

    private void hideLoaderOnly() {
        if (getView() != null) {
            getView().hideLoader();
        }
    }

    /**
     * Handles the one-off price fetch from setSelectedVarant. Unlike applyMarketData, it also
     * refreshes available quantity and the 2-decimal total.
     */
    private void applyPriceForVarant(MTXBridgeMarketData marketData) {

        price = (marketData.getLastPx() == null) ? 0 : marketData.getLastPx();
        postQuotes(marketData.getAskPx(), marketData.getBidPx(), 0L, 0L);

        if (getView() != null) {

            getView().hideLoader();
            refreshAvailableQuantity();
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
            refreshTotal();
        }
    }

    /**
     * Replays the kept selection into a newly attached view. Each field is written only when it
     * holds a real value (strike above -1, price or quantity above 0, non-null choices). It is
     * called only with selectedVarant set, which the description lookup needs.
     */
    private void fillScreen() {

        getView().setSymbol(underlying);
        getView().setVarant(symbolManager.getSymbol(selectedVarant).getDescription());

        if (selectedDirection != null) getView().setDirection(selectedDirection);
        if (selectedMaturity != null) getView().setMaturity(selectedMaturity);
        if (strikePrice > -1) getView().setUsePrice(numberFormatHelper.format(strikePrice, fractionCount));
        if (price > 0) getView().setPrice(numberFormatHelper.format(price, fractionCount));
        if (quantity > 0) getView().setQuantity(numberFormatHelper.format(quantity, 0));

        if (selectedOrderType != null) {
            getView().setOrderType(selectedOrderType.getTitle());

            // Market types hide both price and iceberg; other types show price, and show iceberg
            // only when the feature is enabled.
            if (orderManager.isMarketOrder(selectedOrderType)) {
                getView().hidePrice();
                getView().hideIceberg();
            } else {
                getView().showPrice();
                if (orderManager.isIcebergEnabled()) {
                    getView().showIceberg();
                } else {
                    getView().hideIceberg();
                }
            }

        } else {
            getView().showPrice();
        }

        if (selectedOrderTime != null) getView().setOrderTime(selectedOrderTime.getTitle());

        if (orderLimit > 0) {
            getView().setOrderLimit(numberFormatHelper.format(orderLimit, 2));
        }

        if (expireDate != null) {
            // expireDate is kept in compact form and converted back for display.
            Date expireDateFormatted = dateFormatHelper.toDate(expireDate, compactDateFormat);
            String dateText = dateFormatHelper.toDateString(expireDateFormatted, displayDateFormat);
            getView().setDate(dateText);
        }

        // When iceberg is selected but the feature is disabled, which is the state
        // setSelectedOrderType leaves for the REZ type, the visible-price field is shown instead
        // of the iceberg toggle.
        if (icebergSelected) {
            if (orderManager.isIcebergEnabled()) {
                getView().setIcebergState(true);
            } else {
                getView().showVisiblePrice();
            }
            getView().setVisibleQuantity(numberFormatHelper.format(visibleQuantity, 0));
        }

        refreshTotal();
        refreshAvailableQuantity();
    }

    private void sendOrderItem(MTXBridgeOrderItem orderItem) {
        // Both callbacks hide the loader before reporting, and do nothing if the view has gone;
        // the success log entry is written only when a view received the result.
        orderManager.sendOrder(orderItem, new OrderManager.OrderCreateListener() {

            @Override
            public void orderCreateError(InteractionException exception) {

                if (getView() != null) {
                    getView().hideLoader();
                    getView().onOrderSentError(exception);
                }
            }

            @Override
            public void orderCreateSuccess(MTXBridgeOrderResponseData orderResponseData) {

                if (getView() != null) {
                    getView().hideLoader();
                    getView().onOrderSentSuccess(orderResponseData, orderItem);
                    logger.log(LogType.INFO, "WarrantOrderPresenter", "Emir Gönderildi.");
                }

            }
        });
    }

    /**
     * Resets the count to 0, then takes the available quantity of the first position whose symbol
     * equals selectedVarant. Every path writes a 2-decimal value to the view, for example 0.00
     * when nothing matches, so a view must be attached.
     */
    private void refreshAvailableQuantity() {

        availableQuantity = 0;

        if (selectedVarant == null || positionList == null) {

            getView().setAvailableQuantity(numberFormatHelper.format(availableQuantity, 2));

            return;
        }

        for (MTXBridgePositionItem item : positionList.getPositionItem()) {
            if (item.getSymbol().equals(selectedVarant)) {
                availableQuantity = item.getQtyAvailable();
                getView().setAvailableQuantity(numberFormatHelper.format(availableQuantity, 2));
                return;
            }
        }

        getView().setAvailableQuantity(numberFormatHelper.format(availableQuantity, 2));
    }

    /**
     * Switches to a new underlying: it unsubscribes the old varant and blanks every dependent
     * field and selection, then loads that underlying's varants. applyUnderlyingVarants hides the
     * loader shown here.
     */
    private void selectUnderlyingSymbol(String symbol) {

        underlying = symbol;

        // This must happen while selectedVarant still holds the old code, because it is set to
        // null further down.
        unsubscribe(selectedVarant);
        clearQuotes();

        getView().setSymbol(symbol);
        getView().setVarant("");
        getView().setUsePrice("");
        getView().setMaturity("");
        getView().setPrice("");
        getView().setTotal("");
        getView().setQuantity("");
        selectedOrderType = null;
        selectedOrderTime = null;
        getView().setOrderType("");
        getView().setOrderTime("");
        getView().setAvailableQuantity("");
        getView().setVisibleQuantity("");
        getView().setDirection(null);
        getView().showLoader();

        availableQuantity = 0;
        visibleQuantity = 0D;
        quantity = 0;
        strikePrice = -1;
        selectedVarant = null;
        selectedSymbolInfo = null;
        selectedMaturity = null;
        selectedDirection = null;
        price = 0;

        symbolManager.getVarantsByUnderlying(symbol, varantList -> applyUnderlyingVarants(varantList));
    }

    /**
     * Uses 2 decimals regardless of fractionCount; for example, price 1.25 and quantity 300 show
     * 375.00.
     */
    private void refreshTotal() {
        getView().setTotal(numberFormatHelper.format(price * quantity, 2));
    }


    @Override
    public void assignCurrentAskAsPrice() {
        // Does nothing until a varant is chosen and an ask has arrived.
        if (selectedVarant != null && askPrice != null) {
            price = askPrice;
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
            refreshTotal();
        }
    }

    @Override
    public void assignCurrentBidAsPrice() {
        // Same as the ask version, but copies the last bid.
        if (selectedVarant != null && bidPrice != null) {
            price = bidPrice;
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
            refreshTotal();
        }
    }

    @Override
    protected void onViewAttached() {
        // Listeners are registered on every attach, and a varant that survived detachment is
        // redrawn and resubscribed.
        priceManager.setPriceListener(this);
        priceManager.setDepthListener(this);
        if (selectedVarant != null) {
            fillScreen();
            subscribe(selectedVarant);
        }
        // Runs after fillScreen, so on attach this enabled-based iceberg visibility is the one
        // that remains.
        if (orderManager.isIcebergEnabled()) {
            getView().showIceberg();
        } else {
            getView().hideIceberg();
        }
    }

    @Override
    protected void onViewDetached() {
        // Drops the subscriptions and cancels pending service calls, but keeps the selection
        // state, so onViewAttached can restore it.
        if (selectedVarant != null) {
            unsubscribe(selectedVarant);
        }
        serviceInstanceManager.cancelAll();
    }

    @Override
    public void getMaturityList() {

        // Only the first label seen for each month keeps its date. Sorting the Date values, rather
        // than the month-name strings, keeps calendar order, where alphabetical order would mix up
        // the months. It also resets filteredSymbols to the direction filter alone.
        if (selectedDirection != null) {
            ArrayList<String> years = new ArrayList<>();
            ArrayList<Date> dates = new ArrayList<>();

            filteredSymbols = filterByOptionClass(symbolMap.values());
            for (MAKSymbol symbol : filteredSymbols) {
                Date date = dateFormatHelper.toDate(symbol.getMaturity(), isoDateFormat);
                String maturityText = dateFormatHelper.toDateString(date, monthFormat);
                if (!years.contains(maturityText)) {
                    dates.add(date);
                    years.add(maturityText);
                }
            }

            years.clear();
            Collections.sort(dates, Date::compareTo);
            for (Date sortedDate : dates) {
                String sortedDateText = dateFormatHelper.toDateString(sortedDate, monthFormat);
                years.add(sortedDateText);
            }
            getView().setMaturityList(years);
        }
    }

    @Override
    public void getOrderTimeList() {
        // Sends nothing when no type is chosen or the type has no order times.
        if (selectedOrderType != null) {
            if (selectedOrderType.getOrderTimes() != null && selectedOrderType.getOrderTimes().length > 0) {
                getView().setOrderTimeList(selectedOrderType.getOrderTimes());
            }
        }
    }

    @Override
    public void getOrderTypeList() {
        OrderType[] orderTypes = orderManager.getOrderTypes(EnumExchangeID.ISE_Shares);
        // The list is offered only once a varant is selected.
        if (orderTypes != null && orderTypes.length > 0 && selectedVarant != null) {
            getView().setOrderTypeList(orderTypes);
        }
    }

    @Override
    public int getPreDefinedQuantity(int position) {
        // Loaded once and then cached; a null result is asked for again on the next call.
        if (orderQuantityList == null)
            orderQuantityList = settingsManager.getOrderQuantityList();

        // Parses the setting at the given index as an integer, falling back to 10 when the list is
        // missing or the index is past its end. The index must not be negative, and the entries
        // must be numeric.
        return (orderQuantityList != null && position < orderQuantityList.size()) ? Integer.valueOf(orderQuantityList.get(position)) : 10;
    }

    @Override
    public String getSelectedSymbol() {
        // Returns the underlying, not the selected varant.
        return underlying;
    }

    @Override
    public String getSelectedVarant() {
        return selectedVarant;
    }

    @Override
    public String getSymbolDesc(String symbol) {
        // The symbol must be known to symbolManager, because its result is dereferenced directly.
        return symbolManager.getSymbol(symbol).getDescription();
    }

    @Override
    public void getUnderlyingList() {
        symbolManager.getUnderlyingList(varantList -> showUnderlyingList(varantList));
    }

    @Override
    public void getUsePriceList() {
        // Lists the distinct strikes among varants matching the current direction and maturity,
        // sorted ascending, and replaces filteredSymbols with that two-step filter.
        if (selectedMaturity != null) {
            ArrayList<Double> usePrices = new ArrayList<>();
            filteredSymbols = filterByOptionClass(symbolMap.values());
            filteredSymbols = filterByMaturity(filteredSymbols);
            for (MAKSymbol symbol : filteredSymbols) {
                if (!usePrices.contains(symbol.getStrikePrice())) {
                    usePrices.add(symbol.getStrikePrice());
                }
            }
            Collections.sort(usePrices, Double::compareTo);
            getView().setUsePriceList(usePrices);
        }

    }

    @Override
    public void getVarantDirections() {
        if (underlying != null) {
            // Copies the manager's directions with the first two swapped; for example, [A, B]
            // becomes [B, A]. At least two entries are needed, and any entries past the second
            // stay null.
            VarantDirection[] directions = new VarantDirection[orderManager.getVarantDirections().length];
            directions[0] = orderManager.getVarantDirections()[1];
            directions[1] = orderManager.getVarantDirections()[0];
            getView().setVarantDirections(directions);
        }
    }

    @Override
    public void getVarants() {

        // Once a strike is chosen, the fully filtered set is listed. With no underlying, the full
        // varant list is fetched. Otherwise the current filteredSymbols is listed, whatever
        // filters have been applied so far.
        if (strikePrice > -1) {
            ArrayList<String> selectedVarants = new ArrayList<>();
            for (MAKSymbol symbol : filteredSymbols) {
                selectedVarants.add(symbol.getSymbolCode());
            }
            getView().setVarants(selectedVarants);
        } else if (underlying == null) {
            symbolManager.getVarants(varantList -> showVarants(varantList));
        } else {
            if (getView() == null) return;

            varantCodes = new ArrayList<>();
            for (MAKSymbol symbol : filteredSymbols) {
                varantCodes.add(symbol.getSymbolCode());
            }
            getView().setVarants(varantCodes);
        }
    }

    @Override
    public void onDepthReceived(String guidSymbol, Double askPrice, Double bidPrice, Long askQuantity, Long bidQuantity) {
        // Depth for any other symbol is ignored; this handles a null selectedVarant too, since
        // equals(null) is false.
        if (guidSymbol.equals(selectedVarant)) {
            postQuotes(askPrice, bidPrice, askQuantity, bidQuantity);
        }
    }

    @Override
    public void onPriceReceived(String symbolCode, Double lastPx, Double askPx, Double bidPx, Double volume, Double highPx, Double lowPx, Double openingPx, Double closePx, Double value) {
        if (symbolCode.equals(selectedVarant)) {
            // Only the first tick after a subscription seeds price, and only if price is still 0,
            // so a typed price is not overwritten.
            if (!initialPriceReceived && price == 0) {
                initialPriceReceived = true;
                price = (lastPx == null) ? 0 : lastPx;
                handler.post(this::showCurrentPrice);

                // With a depth licence, the price stream is dropped after that first tick because
                // depth supplies the quotes; this is why unsubscribe skips the price stream once
                // initialPriceReceived is set.
                if (userManager.hasStockDepthLicence()) {
                    priceManager.unsubscribeForPrice(symbolCode);
                }
            }

            // Without a depth licence, every price tick refreshes the quotes, with zero
            // quantities.
            if (!userManager.hasStockDepthLicence()) {
                postQuotes(askPx, bidPx, 0L, 0L);
            }
        }
    }

    @Override
    public void prepareBuyOrder() {
        // Both buy and sell go through submitOrder, which differs only in the side it sets.
        submitOrder(true);
    }

    @Override
    public void prepareSellOrder() {
        submitOrder(false);
    }

    @Override
    public void priceDown() {
        if (selectedVarant != null) {
            // A negative price is clamped to 0 before stepping. A result of 0 or less keeps the
            // old price, so stepping down never lands on 0. selectedSymbolInfo must be non-null
            // for the symbol type.
            if (price <= 0) price = 0;

            double newPrice = orderManager.applyStepPrice(price, selectedSymbolInfo.getSymbolType(), false);
            if (newPrice > 0) {
                price = newPrice;
            }
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
            refreshTotal();
        }
    }

    @Override
    public void priceUp() {
        if (selectedVarant != null) {
            if (price <= 0) price = 0;
            // Unlike priceDown, the stepped result is taken without a check.
            price = orderManager.applyStepPrice(price, selectedSymbolInfo.getSymbolType(), true);
            getView().setPrice(numberFormatHelper.format(price, fractionCount));
            refreshTotal();
        }
    }

    @Override
    public void quantityDown() {
        if (selectedVarant != null) {
            // Quantity drops only while the result stays positive: with a step of 1, a quantity of
            // 1 stays 1, and 0 stays 0.
            if (quantity - quantityStep > 0) {
                quantity -= quantityStep;
            }

            getView().setQuantity(numberFormatHelper.format(quantity, 0));
            refreshTotal();
        }
    }

    @Override
    public void quantityUp() {
        if (selectedVarant != null) {
            // Adds the step and redraws the quantity and total; a selected varant is required, and
            // there is no upper bound.
            quantity += quantityStep;
            getView().setQuantity(numberFormatHelper.format(quantity, 0));
            refreshTotal();
        }
    }

    /**
     * Resets the whole screen, including the underlying, and empties filteredSymbols, but keeps
     * symbolMap. The loader is shown and then hidden in the same call.
     */
    @Override
    public void setFullClear() {

        underlying = null;
        // Unsubscribes while selectedVarant still holds the old code, before it is set to null
        // below.
        if (selectedVarant != null) {
            unsubscribe(selectedVarant);
        }

        clearQuotes();

        getView().setSymbol("");
        getView().setVarant("");
        getView().setUsePrice("");
        getView().setMaturity("");
        getView().setPrice("");
        getView().setTotal("");
        getView().setQuantity("");
        selectedOrderType = null;
        selectedOrderTime = null;
        getView().setOrderType("");
        getView().setOrderTime("");
        getView().setAvailableQuantity("");
        getView().setDirection(null);
        getView().setVisibleQuantity("");
        getView().showLoader();

        availableQuantity = 0;
        visibleQuantity = 0D;
        quantity = 0;
        strikePrice = -1;
        selectedVarant = null;
        selectedSymbolInfo = null;
        selectedMaturity = null;
        selectedDirection = null;
        price = 0;
        filteredSymbols.clear();

        // The iceberg toggle is reset only when the feature is enabled.
        if (orderManager.isIcebergEnabled()) {
            getView().setIcebergState(false);
        }

        if (getView() != null) {
            getView().hideLoader();
        }

    }

    @Override
    public void setIcebergQuantity(String value) {
        // Stores the parsed value without echoing it back to the view, unlike setVisibleQuantity.
        if (selectedVarant != null) {
            visibleQuantity = numberFormatHelper.convert(value, 0, 0D);
        }
    }

    @Override
    public void setIcebergSelected(boolean state) {
        // Only records the flag; submitOrder applies the iceberg rules only when the feature is
        // also enabled.
        icebergSelected = state;
    }

    @Override
    public void setInitialVarant(String varant, AccountInfoActionType actionType) {

        // Does nothing when this varant is already selected. Otherwise it loads the portfolio
        // first if needed, then rebuilds the screen from the varant.
        if (selectedVarant == null || !selectedVarant.equals(varant)) {
            if (positionList == null) {
                getView().showLoader();
                loadPortfolio(() -> onPortfolioLoadedForUnderlying(varant), actionType);
            } else {
                loadVarantsForSymbol(varant);
            }
        }
    }

    @Override
    public void setPrice(String value) {

        if (selectedVarant != null) {
            // The tick size is looked up for the new price, with the direction flag set when the
            // price is rising. For example, with a tick of 0.05, a parsed 1.23 gives round(24.6) =
            // 25 and 25 × 0.05 = 1.25, so the remainder 0.02 is rejected and the field returns to
            // the old price; 1.25 leaves a remainder near 0 and is accepted.
            double parsedPrice = numberFormatHelper.convert(value, fractionCount, 0D);
            double tickSize = orderManager.getStepPrice(parsedPrice, selectedSymbolInfo.getSymbolType(), parsedPrice > price);
            // The entered price must be a multiple of the tick size
            double remainder = Math.abs(parsedPrice - tickSize * Math.round(parsedPrice / tickSize));

            if (remainder >= priceTolerance) {
                getView().showError(Error.INVALID_PRICE);
                getView().setPrice(numberFormatHelper.format(price, fractionCount));
            } else {
                price = parsedPrice;
                getView().setPrice(numberFormatHelper.format(parsedPrice, fractionCount));
                refreshTotal();
            }
        } else {
            // With no varant selected, any typed price is blanked.
            getView().setPrice("");
        }
    }

    @Override
    public void setQuantity(String value) {
        if (selectedVarant != null) {
            // Parsed with 0 decimals; the stored quantity is echoed back in its formatted form.
            quantity = numberFormatHelper.convert(value, 0, 0D);
            getView().setQuantity(numberFormatHelper.format(quantity, 0));
            refreshTotal();
        }
    }

    @Override
    public void setSelectedDate(int year, int month, int day) {
        // The date is kept in compact form for the order and shown in display form.
        expireDate = dateFormatHelper.toDateString(year, month, day, compactDateFormat);
        getView().setDate(dateFormatHelper.toDateString(year, month, day, displayDateFormat));
    }

    @Override
    public void setSelectedDirection(VarantDirection direction) {
        // Choosing a direction refilters by option class alone and clears the varant, strike,
        // price, quantities, order type and time, unsubscribing the old varant first.
        selectedDirection = direction;
        filteredSymbols = filterByOptionClass(symbolMap.values());

        clearQuotes();
        unsubscribe(selectedVarant);
        selectedVarant = null;
        selectedSymbolInfo = null;
        strikePrice = -1;
        price = 0;
        quantity = 0;
        availableQuantity = 0;
        visibleQuantity = 0D;

        getView().setMaturity("");
        getView().setVarant("");
        getView().setUsePrice("");
        getView().setQuantity("");
        getView().setTotal("");
        getView().setPrice("");
        selectedOrderType = null;
        selectedOrderTime = null;
        getView().setOrderType("");
        getView().setOrderTime("");
        getView().setAvailableQuantity("");
        getView().setVisibleQuantity("");

        getView().setDirection(direction);
    }

    @Override
    public void setSelectedMaturity(String maturity) {

        // Narrows the selection to direction plus maturity, and clears the varant, strike, price,
        // quantities and order settings below it.
        selectedMaturity = maturity;

        clearQuotes();
        unsubscribe(selectedVarant);
        availableQuantity = 0;
        visibleQuantity = 0D;
        selectedVarant = null;
        selectedSymbolInfo = null;
        strikePrice = -1;
        price = 0;
        quantity = 0;

        getView().setVarant("");
        getView().setUsePrice("");
        getView().setQuantity("");
        getView().setTotal("");
        getView().setPrice("");
        selectedOrderType = null;
        selectedOrderTime = null;
        getView().setOrderType("");
        getView().setOrderTime("");
        getView().setAvailableQuantity("");
        getView().setVisibleQuantity("");

        filteredSymbols = filterByOptionClass(symbolMap.values());
        filteredSymbols = filterByMaturity(filteredSymbols);

        getView().setMaturity(maturity);
    }

    @Override
    public void setSelectedOrderTime(OrderTime orderTime) {

        // Any change of order time drops the stored expiry, so a date picked for an earlier
        // GoodTillDate choice is not carried over. The date field is shown only for GoodTillDate.
        selectedOrderTime = orderTime;
        expireDate = null;

        getView().setOrderTime(orderTime.getTitle());

        if (orderTime.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
            getView().showDateField();
        } else {
            getView().hideDateField();
        }
    }

    @Override
    public void setSelectedOrderType(OrderType orderType) {

        selectedOrderType = orderType;
        // Changing the type resets the time to the type's first entry, so the type must list at
        // least one.
        selectedOrderTime = orderType.getOrderTimes()[0];

        // For market types, the price text is blanked but the price field keeps its value, so the
        // total is still computed from it.
        if (orderManager.isMarketOrder(orderType)) {
            getView().hideIceberg();
            getView().hidePrice();
            getView().setPrice("");
            refreshTotal();
        } else {
            getView().showPrice();
            getView().setPrice(numberFormatHelper.format(price, fractionCount));

            if (orderManager.isIcebergEnabled()) {
                getView().showIceberg();
            } else {
                getView().hideIceberg();
            }

            refreshTotal();
        }

        // The REZ type turns iceberg on and shows the visible-price field; any other type clears
        // the visible quantity and the iceberg selection.
        if (orderType.getKey().equals(EnumOrderTypes.REZ.getStringValue())) {
            getView().showVisiblePrice();
            icebergSelected = true;
        } else {
            visibleQuantity = 0D;
            icebergSelected = false;
            getView().hideVisiblePrice();
            getView().setVisibleQuantity("");
        }

        getView().setOrderType(selectedOrderType.getTitle());
        getView().setOrderTime(selectedOrderTime.getTitle());
    }

    @Override
    public void setSelectedSymbol(String underlying, AccountInfoActionType actionType) {

        // Loads the portfolio first when it is missing, and then switches the underlying in the
        // continuation.
        if (positionList == null) {
            getView().showLoader();
            loadPortfolio(() -> onPortfolioLoadedForSymbol(underlying), actionType);
        } else {
            selectUnderlyingSymbol(underlying);
        }
    }

    @Override
    public void setSelectedUsePrice(double usePrice) {

        // Narrows the selection by direction, maturity and strike, clears what depends on the
        // strike, and then selects the first matching varant automatically; if nothing matches, no
        // varant is selected.
        strikePrice = usePrice;
        clearQuotes();
        unsubscribe(selectedVarant);
        selectedVarant = null;
        selectedSymbolInfo = null;
        price = 0;
        quantity = 0;
        availableQuantity = 0;

        getView().setVarant("");
        getView().setPrice("");
        getView().setTotal("");
        getView().setQuantity("");
        selectedOrderType = null;
        selectedOrderTime = null;
        getView().setOrderType("");
        getView().setOrderTime("");
        getView().setAvailableQuantity("");

        filteredSymbols = filterByOptionClass(symbolMap.values());
        filteredSymbols = filterByMaturity(filteredSymbols);
        filteredSymbols = filterByStrikePrice(filteredSymbols);

        // The strike is shown with 2 decimals here, while applyVarantList and fillScreen use
        // fractionCount.
        getView().setUsePrice(numberFormatHelper.format(strikePrice, 2));

        if (!filteredSymbols.isEmpty()) {
            MAKSymbol firstSymbol = filteredSymbols.get(0);
            setSelectedVarant(firstSymbol.getSymbolCode());
        }
    }

    @Override
    public void setSelectedVarant(String symbol) {

        // When no portfolio has been loaded, one is requested with a null action type, but
        // selection continues at once. Its continuation only hides the loader, so the available
        // quantity below is computed from whatever positionList holds now.
        if (positionList == null) {
            getView().showLoader();
            loadPortfolio(() -> hideLoaderOnly(), null);
        }

        // The previous code is kept so that its subscription can be dropped after the new one is
        // chosen.
        String oldSymbol = selectedVarant;
        selectedVarant = symbol;
        selectedSymbolInfo = symbolManager.getSymbol(selectedVarant);
        // The fraction count is refreshed for the new symbol before any price is formatted.
        fractionCount = symbolManager.getFractionCount(selectedVarant);
        price = 0;
        quantity = 0;

        clearQuotes();

        getView().setPrice("");
        getView().setTotal("");
        getView().setQuantity("0");

        refreshAvailableQuantity();
        getView().showLoader();

        // Every new varant starts with the limit order type and its first order time.
        selectedOrderType = findLimitOrderType();
        selectedOrderTime = selectedOrderType.getOrderTimes()[0];
        getView().setOrderType(selectedOrderType.getTitle());
        getView().setOrderTime(selectedOrderTime.getTitle());

        if (selectedOrderType != null) {
            getView().setOrderType(selectedOrderType.getTitle());

            // Market types hide price and iceberg; other types reset the visible quantity and show
            // price, and show iceberg if enabled.
            if (orderManager.isMarketOrder(selectedOrderType)) {
                getView().hidePrice();
                getView().hideIceberg();
            } else {
                visibleQuantity = 0D;
                getView().showPrice();
                if (orderManager.isIcebergEnabled()) {
                    getView().showIceberg();
                    getView().setVisibleQuantity("");
                } else {
                    getView().hideIceberg();
                }
            }

        } else {
            getView().showPrice();
        }

        if (orderManager.isIcebergEnabled()) {
            getView().setIcebergState(false);
        }

        // The old symbol is unsubscribed only when there was one. subscribe resets
        // initialPriceReceived again in either case. Without live access, a single price request
        // fills the screen through applyPriceForVarant.
        if (userManager.hasStockLiveDataAccess() || userManager.hasStockDepthLicence()) {
            if (oldSymbol != null) {
                unsubscribe(oldSymbol);
                initialPriceReceived = false;
            }
            refreshTotal();
            subscribe(selectedVarant);
        } else {
            priceManager.getPriceInfo(symbol, this::applyPriceForVarant);
        }

        loadRiskMessage();

        // The description is written last and only when present.
        if (selectedSymbolInfo != null && selectedSymbolInfo.getDescription() != null) {
            getView().setVarant(selectedSymbolInfo.getDescription());
        }

    }

    @Override
    public void setTotal(String priceValue, String quantityValue) {

        // Quantity is stored in every case. Price is stored only when an order type is set and the
        // parsed price lies on a tick. An off-tick price shows INVALID_PRICE and leaves both price
        // and total unchanged.
        quantity = numberFormatHelper.convert(quantityValue, 0, 0D);
        double parsedPrice = numberFormatHelper.convert(priceValue, fractionCount, 0D);

        if (selectedOrderType != null) {

            // Uses the same tick check as setPrice and needs selectedSymbolInfo for the symbol
            // type.
            double tickSize = orderManager.getStepPrice(parsedPrice, selectedSymbolInfo.getSymbolType(), parsedPrice > price);
            double remainder = Math.abs(parsedPrice - tickSize * Math.round(parsedPrice / tickSize));

            if (remainder >= priceTolerance) {
                getView().showError(Error.INVALID_PRICE);
            } else {
                price = parsedPrice;
                refreshTotal();
            }
        } else {
            // With no order type, the total is shown from the parsed values but the price is not
            // stored.
            getView().setTotal(numberFormatHelper.format(parsedPrice * quantity, 2));
        }
    }

    @Override
    public void setVisibleQuantity(String value) {

        if (selectedVarant != null) {
            // Parsed with 0 decimals and echoed back; a selected varant is required.
            visibleQuantity = numberFormatHelper.convert(value, 0, 0D);
            getView().setVisibleQuantity(numberFormatHelper.format(visibleQuantity, 0));
        }
    }

    @Override
    public void subscribe(String symbol) {
        // The reset lets the next price tick seed the price field. The quantity columns are shown
        // only with a depth licence.
        initialPriceReceived = false;
        getView().setAskOrBidQuantityVisible(userManager.hasStockDepthLicence());

        // A depth licence subscribes to both price and depth; live access alone subscribes to
        // price only. A null symbol subscribes to nothing.
        if (userManager.hasStockDepthLicence() && symbol != null) {
            priceManager.subscribeForPrice(symbol);
            priceManager.subscribeForDepth(symbol);
        } else if (userManager.hasStockLiveDataAccess() && symbol != null) {
            priceManager.subscribeForPrice(symbol);
        }
    }

    @Override
    public void unsubscribe(String symbol) {
        if (userManager.hasStockDepthLicence() && symbol != null) {
            // With a depth licence, the price stream is cancelled here only if no price has
            // arrived yet, because onPriceReceived has already cancelled it after the first tick.
            if (!initialPriceReceived) priceManager.unsubscribeForPrice(symbol);
            priceManager.unsubscribeForDepth(symbol);
        } else if (userManager.hasStockLiveDataAccess() && symbol != null) {
            priceManager.unsubscribeForPrice(symbol);
        }
    }

    @Override
    public void visibleQuantityDown() {
        if (selectedVarant != null) {
            // A null value becomes 1. Otherwise the value drops by the step only while it stays
            // positive, so 1 stays 1 and 0 stays 0.
            if (visibleQuantity == null) {
                visibleQuantity = 1D;
            } else if (visibleQuantity - visibleQuantityStep > 0) {
                visibleQuantity -= visibleQuantityStep;
            }
            getView().setVisibleQuantity(numberFormatHelper.format(visibleQuantity, 0));
            refreshTotal();
        }
    }

    @Override
    public void visibleQuantityUp() {
        if (selectedVarant != null) {
            // A null value becomes 1; otherwise the step is added, with no upper bound. The
            // quantity must stay below the order quantity for submitOrder to accept it.
            if (visibleQuantity == null) {
                visibleQuantity = 1D;
            } else {
                visibleQuantity += visibleQuantityStep;
            }
            getView().setVisibleQuantity(numberFormatHelper.format(visibleQuantity, 0));
        }
    }
}
