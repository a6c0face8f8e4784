/*
 * Drives an order-entry form for one exchange, chosen by the subclass through getExchangeId. It
 * keeps the selected symbol, side, price, quantity, order type and time, account and transaction
 * type, and pushes formatted copies of them to the attached view. onViewAttached registers the
 * presenter as the PriceManager price and depth listener, picks an account, loads transaction
 * types and requests the share limit, then replays any JSON order stored by loadOrder. Picking a
 * symbol (setSelectedSymbol, then selectSymbol) either starts price or depth streams or makes a
 * one-shot price request. The first tick or response seeds the price and can fill the form from a
 * loaded order. Ticks arrive through the listener methods and are posted to the main looper before
 * they touch the shared fields. Submission goes through validateOrderForm, a risk-message lookup
 * and an optional confirmation dialog before the order is sent or handed to the view as JSON.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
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
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderContract.TransactionTypeMode;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeRight;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeTransactionTypeRight;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.OrderNotificationType;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.SwapType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Abstract base for order screens. Subclasses supply the exchange, the transaction types, order
 * building, validation and the quantity step, and they choose whether prices stream as depth,
 * price-only or not at all. The class itself receives PriceManager.DepthListener and PriceListener
 * callbacks, so only one of these presenters at a time gets ticks after it registers itself.
 */
public abstract class OrderPresenter<VC extends OrderContract.OrderViewContract> extends BasePresenter<VC> implements OrderContract.OrderPresenterContract<VC>, PriceManager.DepthListener, PriceManager.PriceListener {

    /**
     * expireDate is always held in the API pattern and only converted to the display pattern when
     * it is written to the view (populateForm, fillFromOrderItem, setDate).
     */
    private static final String API_DATE_FORMAT = "yyyyMMdd";
    private static final String DISPLAY_DATE_FORMAT = "dd.MM.yyyy";

    // Tolerance used when checking that a price is a multiple of the price step
    private final Double epsilon = 1e-12;

    private final Logger logger;
    private final UserManager userManager;
    private final OrderManager orderManager;
    private final PriceManager priceManager;
    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;
    private final SettingsManager settingsManager;
    private final PortfolioManager portfolioManager;
    private final BISTRulesManager bistRulesManager;
    private final DateFormatHelper dateFormatHelper;
    private final NumberFormatHelper numberFormatHelper;
    /**
     * Read once in onViewAttached to decide whether the view shows or hides its quantity bar.
     */
    private final OrderQuantitytBarProperty quantityBarProperty;

    /**
     * Looked up from symbolManager in selectSymbol and set to null by clearSelectedSymbol.
     * priceUp, priceDown and setPrice return early while it is null.
     */
    private MAKSymbol symbol;
    /**
     * Code of the selected symbol. Incoming ticks are compared against it, both when they arrive
     * and when their posted runnable runs.
     */
    private String selectedSymbol;
    /**
     * Rebuilt by loadTransactionTypes from the account's rights and the subclass list. Its size
     * (1, 2 or more) selects the TransactionTypeMode.
     */
    private ArrayList<MTXBridgeItem> transactionTypeItems;
    private MTXBridgeItem transactionType;
    private TransactionTypeMode transactionTypeMode;
    /**
     * Defaults to Buy. The sellSide flag below is only updated in setSide, and its initial false
     * matches this default.
     */
    private EnumTransactionSide side = EnumTransactionSide.Buy;
    private boolean sellSide;
    private OrderType orderType = null;
    private OrderTime orderTime = null;
    private OrderNotificationType notificationType = null;

    /**
     * Filled lazily by getOrderTypes and kept for the presenter's lifetime.
     */
    private OrderType[] orderTypes;
    private MTXBridgeAccountItem accountItem;
    private MTXBridgeOrderItem orderItem;
    /**
     * Decimal places for prices of the selected symbol. selectSymbol sets it from the symbol and
     * falls back to 2 when the symbol has no fraction.
     */
    private int fractionDigits = 2;
    /**
     * Sellable quantity taken from the position list by updatePositionForSymbol. It is reset to 0
     * on symbol clear and on account change.
     */
    private Double availableQty = 0.0;
    private Double quantity = 0.0;

    /**
     * Null until the first tick or market-data response seeds it, or the user enters a price.
     */
    private Double price;
    private Double bidPrice;
    private Double askPrice;

    /**
     * Filled by applyShareLimit. It is shown as the limit and, when quantity mode is off, as the
     * available amount.
     */
    private Double shareLimit = 0.0;

    /**
     * Step from the latest tick or market data. When it is null, price stepping falls back to
     * symbol.getPriceStep().
     */
    private Double priceStep;
    private Double lastPrice, highPrice, lowPrice, dayChangePercent;
    /**
     * One-shot seeds from the caller. Each is consumed on first use and then set back to null.
     */
    private Double initialPrice = null;
    private Double initialQuantity = null;

    /**
     * Set only while a GoodTillDate time is selected. setSelectedOrderTime clears it for every
     * other time.
     */
    private String expireDate = null;

    /**
     * Daily price band from ticks or market data. Several checks treat a value of 0 as no bound on
     * that side.
     */
    private Double limitUp = null;
    private Double limitDown = null;

    private final Gson gson = new Gson();

    /**
     * True: the available field shows quantity with 0 decimals. False: it shows the share limit as
     * an amount.
     */
    private boolean quantityMode = true;
    /**
     * When false, priceUp, priceDown and setPrice skip every limitUp/limitDown check and only keep
     * the price above zero.
     */
    private boolean limitUpOrDownActive = false;
    private OrderPriceType priceType;
    /**
     * Makes price seeding from ticks happen once per selected symbol. selectSymbol sets it back to
     * true.
     */
    private boolean priceInitPending = true;
    /**
     * True between onViewAttached and onViewDetached. loadOrder stores the JSON instead of loading
     * it while this is false.
     */
    private boolean active = false;
    private MTXBridgePositionList positionList;

    /**
     * True until the first onViewAttached. That call loads transaction types and the share limit.
     * Later attaches repopulate the view from the fields instead.
     */
    private boolean initPending = true;
    /**
     * Blocks getPortfolioList until a portfolio response or error arrives. firstOpenSideSell can
     * set it explicitly.
     */
    private boolean portfolioPending = true;

    /**
     * Set by setPrice when the entered price is not a multiple of the step. Only setPriceError
     * resets it.
     */
    private boolean priceErrorFlag = false;

    /**
     * Lets the sell-side default quantity in updatePositionForSymbol be applied once per symbol or
     * account selection.
     */
    private boolean quantityInitPending = true;

    /**
     * JSON order received while the view was detached. onViewAttached replays it once and then
     * clears it.
     */
    private String pendingOrderJson;
    /**
     * Key from the last risk-message response, exposed to subclasses through getRiskMessageKey.
     */
    private String riskMessageKey = null;

    /**
     * "-1" marks a limit text that has not been formatted yet. getLimitUpValue and
     * getLimitDownValue replace it lazily, and selectSymbol resets it.
     */
    private String limitUpText = "-1", limitDownText = "-1";

    /**
     * Bound to the main looper so tick handling that touches fields and the view runs on the UI
     * thread.
     */
    private final Handler mainHandler;

    /**
     * Only stores the collaborators. No listener registration or request happens until a view is
     * attached.
     */
    public OrderPresenter(BISTRulesManager bistRulesManager, Logger logger, SettingsManager settingsManager, CompanyManager companyManager, PortfolioManager portfolioManager, UserManager userManager, OrderManager orderManager, final SymbolManager symbolManager, PriceManager priceManager, OrderQuantitytBarProperty quantitytBarProperty, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {

        this.logger = logger;
        this.userManager = userManager;
        this.orderManager = orderManager;
        this.priceManager = priceManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
        this.settingsManager = settingsManager;
        this.portfolioManager = portfolioManager;
        this.bistRulesManager = bistRulesManager;

        this.dateFormatHelper = dateFormatHelper;
        this.numberFormatHelper = numberFormatHelper;
        this.quantityBarProperty = quantitytBarProperty;

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lets the view refresh its form fields before the subclass's validateOrder decides.
     * getOrderJson and sendRiskMessage both gate on the result.
     */
    protected boolean validateOrderForm() {

        if (getView() != null) {
            getView().manageFormFields();
        }

        return validateOrder();
    }

    /**
     * Re-pushes stored state to a view that is attached again after the first time. It needs an
     * attached view and a non-null transactionTypeItems, because it calls size() on the list.
     */
    protected void populateForm() {

        getView().setSymbol(getSelectedSymbol());
        setQuantityValue(getQuantity());
        // In quantity mode the sellable quantity is shown with 0 decimals. Otherwise the share
        // limit is shown with 2 decimals, and 0 is used when it is null.
        getView().setAvailableQuantity(getNumberFormatHelper().format(isQuantityMode() ? getAvailableQuantity() : getShareLimit() == null ? 0 : getShareLimit(), isQuantityMode() ? 0 : 2));

        // A form cleared of its symbol (clearSelectedSymbol) has no order type or time until a symbol is picked again.
        if (getOrderType() != null) {
            setSelectedOrderType(getOrderType());
            setSelectedOrderTime(getOrderTime());
        }
        setSelectedNotificationType(getSelectedNotificationType());

        getView().setAccount(getAccountId());

        getView().setLimit(getNumberFormatHelper().format(getShareLimit() == null ? 0 : getShareLimit(), 2));

        // transactionTypeItems must already be built. An empty list leaves transactionTypeMode as it was.
        if (transactionTypeItems.size() == 1) {

            transactionTypeMode = TransactionTypeMode.Single;

            getView().setTransactionTypeMode(transactionTypeMode);

        } else if (transactionTypeItems.size() == 2) {

            transactionTypeMode = TransactionTypeMode.Two;

            getView().setTransactionTypeMode(transactionTypeMode);


        } else if (transactionTypeItems.size() > 2) {

            transactionTypeMode = TransactionTypeMode.Multiple;

            getView().setTransactionTypeMode(transactionTypeMode);

        }

        // In Two mode, with normal selected, the title of the other item is shown and the check is
        // left alone. With the non-normal item selected, the check is turned on and its own title
        // is shown.
        if (transactionTypeMode == TransactionTypeMode.Two) {

            if (getSelectedTransactionType().getCode().toLowerCase().equals("normal")) {

                for (final MTXBridgeItem item : transactionTypeItems) {

                    if (!item.getCode().toLowerCase().equals("normal")) {

                        showTransactionTypeTitle(item);
                        break;
                    }
                }
            } else {

                getView().setTransactionTypeCheck(true);

                showTransactionTypeTitle(getSelectedTransactionType());
            }

        } else {

            showTransactionTypeTitle(getSelectedTransactionType());
        }

        if (expireDate != null && expireDate.length() > 0) {

            Date date = dateFormatHelper.toDate(expireDate, API_DATE_FORMAT);

            getView().setDate(dateFormatHelper.toDateString(date, DISPLAY_DATE_FORMAT));
        }

        // Missing quotes go to the view as null, so the view keeps its own text for them. The day
        // change always uses 2 decimals, while prices use the symbol's fractionDigits.
        getView().updateSymbolData(selectedSymbol, lastPrice == null ? null : numberFormatHelper.format(lastPrice, fractionDigits), askPrice == null ? null : numberFormatHelper.format(askPrice, fractionDigits), bidPrice == null ? null : numberFormatHelper.format(bidPrice, fractionDigits), highPrice == null ? null : numberFormatHelper.format(highPrice, fractionDigits), lowPrice == null ? null : numberFormatHelper.format(lowPrice, fractionDigits), dayChangePercent == null ? null : numberFormatHelper.format(dayChangePercent, 2));
    }

    /**
     * Copies a loaded order into the form. It runs after the first price seed in applyPriceUpdate
     * (non-depth branch) or applyMarketData, so the order's price and quantity replace the seeded
     * ones. side is set directly here, not through setSide, so sellSide is not changed.
     */
    protected void fillFromOrderItem() {

        quantity = orderItem.getOrderQty();

        price = orderItem.getLimitPrice();

        if (EnumTransactionSide.Buy.getStringValue().equals(orderItem.getSide())) {

            side = EnumTransactionSide.Buy;

        } else {

            side = EnumTransactionSide.Sell;
        }

        getView().setSide(side);

        getView().setQuantity(numberFormatHelper.format(quantity, 0));

        // Total is recomputed from the order's price and quantity, for example 10.50 x 200 shows
        // 2100.00.
        updateTotal();

        // Must run after side is set, because the rights filter in loadTransactionTypes reads the
        // side. It also resets transactionType, which the loop further down sets again.
        loadTransactionTypes();

        // Uses a fresh list from orderManager rather than the cached getOrderTypes. If no key
        // matches, the type picked in selectSymbol stays.
        OrderType[] mtxOrderTypes = getOrderManager().getOrderTypes(getExchangeId());

        for (final OrderType orderType : mtxOrderTypes) {

            if (orderType.getKey().equals(orderItem.getOrderType())) {

                setSelectedOrderType(orderType);

                break;
            }
        }

        // orderType here is the field, now either the matched type or the one chosen in
        // selectSymbol. setSelectedOrderType has already reset orderTime to that type's first
        // time.
        if (orderType != null) {

            for (final OrderTime orderTime : orderType.getOrderTimes()) {

                if (orderTime.getKey().equals(orderItem.getTimeInForce())) {

                    setSelectedOrderTime(orderTime);

                    break;
                }
            }

            // orderTime is either the time matched from the order or the default picked by
            // setSelectedOrderType. Only GoodTillDate orders carry an expiry date into the form.
            if (orderTime.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {

                if (orderItem.getExpireDate() != null) {

                    expireDate = orderItem.getExpireDate();

                    Date date = dateFormatHelper.toDate(expireDate, API_DATE_FORMAT);

                    getView().setDate(dateFormatHelper.toDateString(date, DISPLAY_DATE_FORMAT));
                }
            }
        }

        // Matches the order's transaction type by key. If nothing matches, transactionType keeps
        // what loadTransactionTypes selected.
        for (final MTXBridgeItem transactionType : transactionTypeItems) {
            if (transactionType.getKey().equals(orderItem.getTransactionType())) {

                this.transactionType = transactionType;

                showTransactionTypeTitle(transactionType);

                if (transactionTypeMode == TransactionTypeMode.Two) {

                    if (!this.transactionType.getCode().toLowerCase().equals("normal")) {

                        getView().setTransactionTypeCheck(true);
                    }

                }

                break;
            }
        }

        // Closes the loader opened by loadOrder.
        getView().hideLoader();
    }

    /**
     * Used for account filtering, order types, price stepping, info texts and portfolio requests,
     * so it must be stable for a presenter.
     */
    public abstract EnumExchangeID getExchangeId();

    public OrderPriceType getSelectedOrderPriceType() {

        return priceType;
    }

    protected String getRiskMessageKey() {

        return riskMessageKey;
    }

    protected BISTRulesManager getBistRulesManager() {

        return bistRulesManager;
    }

    // True when the stock symbol code carries an "H" right after the dot
    protected boolean isBistHalfSession() {

        // Only symbols with an exchange code and isBistShareMarket() are checked. For example, the
        // code "XYZ.H" has its dot at index 3, and substring(4, 5) is "H", so the result is true.
        if (symbol != null && symbol.getExchangeCode() != null && symbol.isBistShareMarket()) {

            String stockSymbolCode = symbol.getStockSymbolCode();

            if (stockSymbolCode != null && !stockSymbolCode.isEmpty()) {

                if (stockSymbolCode.contains(".")) {

                    int dotIndex = stockSymbolCode.indexOf(".");

                    String suffix = stockSymbolCode.substring(dotIndex + 1, dotIndex + 2);

                    if (suffix.equals("H")) {

                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Decides which quote (last, ask, bid or a limit) seeds the price when the first tick or
     * market data arrives. Null behaves like LAST.
     */
    @Override
    public void setOrderPriceType(final OrderPriceType orderPriceType) {

        priceType = orderPriceType;
    }

    /**
     * Lets the view mark a portfolio load as outstanding, which keeps getPortfolioList from
     * starting another request.
     */
    @Override
    public void firstOpenSideSell(final boolean waiting) {

        portfolioPending = waiting;
    }

    @Override
    public boolean isPriceError() {
        return priceErrorFlag;
    }

    @Override
    public void setPriceError(final boolean priceError) {

        this.priceErrorFlag = priceError;
    }

    /**
     * Formats limitUp once and caches the text until selectSymbol resets it to "-1". If the limit
     * is still null at the first call, "" is cached and returned until the next symbol change.
     */
    @Override
    public String getLimitUpValue() {

        if (limitUpText.equals("-1")) {

            if (getLimitUp() != null) {

                limitUpText = getNumberFormatHelper().format(getLimitUp(), getFractionCount());

            } else {

                limitUpText = "";
            }
        }

        return limitUpText;
    }

    /**
     * Same caching as getLimitUpValue, for the lower limit.
     */
    @Override
    public String getLimitDownValue() {

        if (limitDownText.equals("-1")) {

            if (getLimitDown() != null) {

                limitDownText = getNumberFormatHelper().format(getLimitDown(), getFractionCount());

            } else {

                limitDownText = "";
            }
        }

        return limitDownText;
    }

    /**
     * Registers this presenter again as PriceManager's depth and price listener, as onViewAttached
     * does, without touching any view state.
     */
    public void activated() {

        priceManager.setDepthListener(this);

        priceManager.setPriceListener(this);
    }

    /**
     * Order of steps: listeners, side and quantity bar, account, default notification type, then
     * first-time loading or repopulation, then replay of a stored order, then the info icons.
     * Resolving the account before loadTransactionTypes matters because the rights come from
     * accountItem.
     */
    @Override
    protected void onViewAttached() {

        priceManager.setDepthListener(this);

        priceManager.setPriceListener(this);

        getView().setSide(side);

        if (quantityBarProperty.getValue()) {

            getView().showQuantityBar();

        } else {

            getView().hideQuantityBar();
        }

        // The stored selection is used only if that account has an entry for this exchange.
        // Otherwise the first account for the exchange is taken and saved back as the selection.
        // With no such account, accountItem stays null.
        String selectedAccountAccountID = userManager.getSelectedAccount();

        if (selectedAccountAccountID != null && selectedAccountAccountID.length() > 0) {

            accountItem = findAccountItem(selectedAccountAccountID);
        }

        if (accountItem == null) {

            List<MTXBridgeAccountItem> accountItems = getExchangeAccountItems();

            if (accountItems.size() > 0) {

                accountItem = accountItems.get(0);

                userManager.setSelectedAccount(accountItem.getAccountID());
            }
        }

        if (notificationType == null) {

            setSelectedNotificationType(OrderNotificationType.NONE);
        }

        if (orderManager.getMtxBridgeExchangeListItem(getExchangeId()).isOrderNotificationEnabled()) {

            getView().showNotificationTypeSelection();

        } else {

            getView().hideNotificationTypeSelection();
        }

        // Runs once per presenter. loadTransactionTypes and requestShareLimit both need the view,
        // so they can't run in the constructor.
        if (initPending) {

            loadTransactionTypes();

            requestShareLimit(AccountInfoActionType.F);

            if (accountItem != null) {

                getView().setAccount(accountItem.getAccountID());

            } else {

                getView().setAccount("");
            }
        }

        // On the first attach initPending is still true here, so the quantity field is just
        // cleared. Later attaches repopulate every field from the stored state.
        if (!isInitPending()) {

            populateForm();

        } else {

            getView().setQuantity("");
        }

        // active must be true before the stored JSON is replayed, because loadOrder would
        // otherwise store it again.
        active = true;
        initPending = false;

        if (pendingOrderJson != null) {

            String orderJson = pendingOrderJson;

            pendingOrderJson = null;

            loadOrder(orderJson);
        }

        if (orderManager.isOrderTypeInfoAvailable(getExchangeId())) {

            getView().showOrderTypeInfo();

        } else {

            getView().hideOrderTypeInfo();
        }

        if (orderManager.isValidityInfoAvailable(getExchangeId())) {

            getView().showOrderValidityInfo();

        } else {

            getView().hideOrderValidityInfo();
        }

    }

    /**
     * Cancels every price subscription. Ticks stop until a symbol is subscribed again. Marking the
     * presenter inactive makes loadOrder store incoming JSON.
     */
    @Override
    protected void onViewDetached() {

        priceManager.cancelAllSubscriptions();

        active = false;
    }

    @Override
    public void onOrderTypeChange(final OrderType orderType) {

    }

    /**
     * Offers the cached order types only once a symbol is selected. A null list sends nothing to
     * the view.
     */
    @Override
    public void getOrderTypeList() {

        if (selectedSymbol != null) {

            OrderType[] orderTypes = getOrderTypes();

            if (getView() != null && orderTypes != null) {

                getView().setOrderTypesList(getOrderTypes());
            }
        }
    }

    /**
     * Needs both a symbol and an order type, because the times come from the selected type.
     */
    @Override
    public void getOrderTimeList() {

        if (selectedSymbol != null && orderType != null) {

            getView().setOrderTimesList(orderType.getOrderTimes());
        }
    }

    /**
     * Lists the IDs of the user's accounts that have an entry for this exchange, in the user
     * manager's order. The list is empty when there are none.
     */
    @Override
    public void getAccountList() {

        List<MTXBridgeAccountItem> accountItems = getExchangeAccountItems();

        ArrayList<String> accountList = new ArrayList<>();

        if (accountItems.size() > 0) {

            for (final MTXBridgeAccountItem item : accountItems) {

                accountList.add(item.getAccountID());
            }
        }

        if (getView() != null) {

            getView().setAccountList(accountList);
        }
    }

    /**
     * Sends nothing when no transaction types were loaded.
     */
    @Override
    public void getTransactionTypesList() {

        if (transactionTypeItems != null && transactionTypeItems.size() > 0) {

            getView().setTransactionTypesList(transactionTypeItems);
        }
    }

    /**
     * The view shows the empty message when the symbol, current price or either limit is missing,
     * when an ISE_Futures symbol has no step yet, or when both limits are 0. Otherwise
     * orderManager builds the list from the last price (0 when unknown), the limits and the step.
     */
    @Override
    public void getPriceList() {

        if (getSelectedSymbol() == null || getSelectedSymbol().length() == 0 || getCurrentPrice() == null || getLimitDown() == null || getLimitUp() == null || (getExchangeId() == EnumExchangeID.ISE_Futures && getPriceStep() == null) || (getLimitUp() != null && getLimitDown() != null && getLimitDown() == 0 && getLimitUp() == 0)) {

            if (getView() != null) {

                getView().showPriceListEmptyMessage();
            }
            return;
        }

        if (getView() != null) {

            getView().setPriceList(getOrderManager().getPriceList(getExchangeId(), symbol, lastPrice == null ? 0 : lastPrice, limitUp, limitDown, priceStep));
        }
    }

    /**
     * Produces the same Gson JSON that sendOrder may hand to redirectOrder. Nothing is emitted
     * when validation fails.
     */
    @Override
    public void getOrderJson() {

        if (validateOrderForm()) {

            MTXBridgeOrderItem orderItem = buildOrderItem();

            getView().setOrderJson(gson.toJson(orderItem));
        }
    }

    /**
     * Copies the current bid into price with no step or limit check and recomputes the total.
     */
    @Override
    public void assignCurrentBidAsPrice() {

        if (getSelectedSymbol() != null && bidPrice != null) {

            price = bidPrice;

            getView().setPrice(numberFormatHelper.format(price, fractionDigits));

            updateTotal();
        }
    }

    @Override
    public void assignCurrentAskAsPrice() {

        if (getSelectedSymbol() != null && askPrice != null) {

            price = askPrice;

            getView().setPrice(numberFormatHelper.format(price, fractionDigits));

            updateTotal();
        }
    }

    /**
     * In quantity mode the full sellable quantity is used. Otherwise as many whole units as the
     * share limit buys: limit 1000 at price 7.5 gives floor(133.33) = 133. A zero or negative
     * limit leaves the quantity unchanged.
     */
    @Override
    public void assignQuickQuantity() {

        if (getSelectedSymbol() != null && price != null) {

            if (quantityMode) {

                setQuantityValue(availableQty);

            } else {

                if (shareLimit > 0) {

                    setQuantityValue(Math.floor(shareLimit / price));
                }
            }
        }
    }

    /**
     * Formatted with the symbol's fraction digits. Empty when there is no symbol or price, which
     * setAmount uses to skip work.
     */
    @Override
    public String getSelectedPrice() {

        if (selectedSymbol != null && price != null) {

            return numberFormatHelper.format(price, fractionDigits);
        }

        return "";
    }

    @Override
    public abstract int getPreDefinedQuantity(final int value);

    /**
     * A null quantity starts at 1. Otherwise the subclass step is added, for example 10 with step
     * 1 becomes 11.
     */
    @Override
    public void quantityUp() {

        if (quantity == null) {

            quantity = 1.0;

        } else {

            quantity = quantity + (getQuantityStep());
        }

        if (getView() != null) {

            getView().setQuantity(numberFormatHelper.format(quantity, 0));

            updateTotal();
        }
    }

    /**
     * Never goes below 0. For example, 3 with step 5 becomes 0, and 0 stays 0. A null quantity is
     * set to 1, as in quantityUp.
     */
    @Override
    public void quantityDown() {

        if (quantity == null) {

            quantity = 1.0;

        } else if (quantity > 0) {

            if (quantity - (getQuantityStep()) >= 0) {

                quantity = quantity - (getQuantityStep());

            } else {

                quantity = 0.0;
            }
        }

        if (getView() != null) {

            getView().setQuantity(numberFormatHelper.format(quantity, 0));

            updateTotal();
        }
    }

    public boolean isLimitUpOrDownController() {
        return limitUpOrDownActive;
    }

    /**
     * Price starts at 0 when none is set. Warrants use orderManager's step for the current price
     * (0 becomes 0.01), and options use the tick step or the symbol's step. Other symbols use
     * orderManager's step on ISE_Shares, otherwise the tick step or the symbol's step, with 0
     * replaced by 0.01.
     */
    @Override
    public void priceUp() {

        if (price == null) {

            price = 0.0;
        }

        if (symbol == null) {

            return;
        }

        if (getView() == null) {

            return;
        }

        if (symbol.isWarrant() || symbol.isOption()) {

            double priceStepValue;

            if (symbol.getSymbolType() != null && symbol.isWarrant()) {

                priceStepValue = orderManager.getStepPrice(price, symbol.getSymbolType(), false);

                if (priceStepValue == 0) {

                    priceStepValue = 0.01;
                }

            } else {

                priceStepValue = priceStep == null ? symbol.getPriceStep() : priceStep;
            }

            if (price + priceStepValue >= 0) {

                price = price + priceStepValue;
                // Formatting and parsing back trims floating-point drift. For example, 10.00 +
                // 0.01 can come out as 10.009999…, and with 2 digits this becomes "10.01" and then
                // 10.01.
                price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                updateTotal();
            }

        } else {

            double priceStepValue = 0.01;

            if (getExchangeId() == EnumExchangeID.ISE_Shares) {

                // The third argument is true here, false in priceDown, and price < newPrice in
                // setPrice, so it is true whenever the price moves up.
                priceStepValue = orderManager.getStepPrice(price, symbol.getSymbolType(), true);

            } else if (priceStep != null) {

                priceStepValue = priceStep;
            } else {

                priceStepValue = symbol.getPriceStep();
            }

            if (priceStepValue == 0) {

                priceStepValue = 0.01;
            }

            // With the band check on and both limits known, the step is taken only while the
            // result stays within the band. A limitUp of 0 counts as no cap. With limitUp 12.00
            // and price 12.00, 12.01 is refused and WRONG_PRICE_UP is shown. A price below
            // limitDown that can't reach it in one step shows WRONG_PRICE_DOWN.
            if (isLimitUpOrDownController()) {

                if (limitUp != null && limitDown != null) {

                    if ((price + priceStepValue <= limitUp || limitUp == 0) && (price + priceStepValue >= limitDown)) {

                        price = price + priceStepValue;
                        price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                        getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                        updateTotal();

                    } else if (limitUp > 0 && price >= limitUp) {

                        String message = getLimitUp() != null ? String.valueOf(getLimitUp()) : "";

                        getView().showError(Error.WRONG_PRICE_UP, message);

                    } else if (limitDown > 0 && price <= limitDown) {

                        String message = getLimitDown() != null ? String.valueOf(getLimitDown()) : "";

                        getView().showError(Error.WRONG_PRICE_DOWN, message);
                    }

                } else {

                    // Limits are not known yet, so only a positive result is required.
                    if (0 < price + priceStepValue) {

                        price = price + priceStepValue;
                        price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                        getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                        updateTotal();
                    }
                }
            } else {

                if (0 < price + priceStepValue) {

                    price = price + priceStepValue;
                    price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                    getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                    updateTotal();
                }
            }
        }
    }

    /**
     * Mirror of priceUp. Warrants and options may reach exactly 0, while other symbols must stay
     * strictly above 0. In the band check a limitDown of 0 counts as no floor.
     */
    @Override
    public void priceDown() {

        if (price == null) {

            price = 0.0;
        }

        if (symbol == null) {

            return;
        }

        if (getView() == null) {

            return;
        }

        if (symbol.isWarrant() || symbol.isOption()) {

            double priceStepValue;

            if (symbol.getSymbolType() != null && symbol.isWarrant()) {

                priceStepValue = orderManager.getStepPrice(price, symbol.getSymbolType(), false);

                if (priceStepValue == 0) {

                    priceStepValue = 0.01;
                }

            } else {

                priceStepValue = priceStep == null ? symbol.getPriceStep() : priceStep;
            }

            if (price - priceStepValue >= 0) {

                price = price - priceStepValue;
                price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                updateTotal();
            }

        } else {

            double priceStepValue = 0.01;

            if (getExchangeId() == EnumExchangeID.ISE_Shares) {

                priceStepValue = orderManager.getStepPrice(price, symbol.getSymbolType(), false);

            } else if (priceStep != null) {

                priceStepValue = priceStep;
            } else {

                priceStepValue = symbol.getPriceStep();
            }

            if (priceStepValue == 0) {

                priceStepValue = 0.01;
            }

            if (isLimitUpOrDownController()) {

                if (limitDown != null && limitUp != null) {

                    // Example: limitDown 9.50, price 9.50, step 0.01. 9.49 fails the band, and
                    // since limitDown > 0 and price <= limitDown, WRONG_PRICE_DOWN is shown
                    // without changing the price.
                    if ((price - priceStepValue >= limitDown || limitDown == 0) && (price - priceStepValue <= limitUp || limitUp == 0) && price - priceStepValue > 0) {

                        price = price - priceStepValue;
                        price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                        getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                        updateTotal();

                    } else if (limitUp > 0 && price >= limitUp) {

                        String message = getLimitUp() != null ? String.valueOf(getLimitUp()) : "";

                        getView().showError(Error.WRONG_PRICE_UP, message);

                    } else if (limitDown > 0 && price <= limitDown) {

                        String message = getLimitDown() != null ? String.valueOf(getLimitDown()) : "";

                        getView().showError(Error.WRONG_PRICE_DOWN, message);
                    }

                } else {

                    if (price - priceStepValue > 0) {

                        price = price - priceStepValue;
                        price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                        getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                        updateTotal();
                    }
                }
            } else {

                if (price - priceStepValue > 0) {

                    price = price - priceStepValue;
                    price = numberFormatHelper.convert(numberFormatHelper.format(price, fractionDigits), fractionDigits, 0.0);

                    getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                    updateTotal();
                }
            }
        }
    }

    @Override
    public String getSelectedSymbol() {

        return selectedSymbol;
    }

    /**
     * Selecting the same code again is a no-op, and symbolCode must not be null. A loaded
     * orderItem survives only if it belongs to the new symbol, so loadOrder keeps its order. If
     * the order's symbol is already selected, no new seed or fill follows.
     */
    @Override
    public void setSelectedSymbol(final String symbolCode) {

        if (symbolCode.equals(selectedSymbol)) {

            return;
        }

        if (orderItem != null && !symbolCode.equals(orderItem.getSymbol())) {

            orderItem = null;
        }

        // With per-symbol portfolios on the sell side, a symbol change discards the cached
        // positions so the new symbol's positions are requested below.
        if (isPortfolioBySymbol() && getSide() != null) {

            if (getSide().equals(EnumTransactionSide.Sell) && getSelectedSymbol() != null) {

                if (!getSelectedSymbol().equals(symbolCode)) {

                    positionList = null;
                }
            }
        }

        selectSymbol(symbolCode);

        // Only sell orders need positions. A cached list is reused and only a missing one triggers
        // a request.
        if (getSide() != null && getSide().equals(EnumTransactionSide.Sell)) {

            if (positionList == null) {

                requestPortfolio(symbolCode);
            }
        }
    }

    /**
     * A null type is ignored and keeps the previous selection in the view.
     */
    @Override
    public void setSelectedNotificationType(OrderNotificationType notificationType) {

        if (notificationType == null) {

            return;
        }

        this.notificationType = notificationType;

        getView().setNotificationType(notificationType);
    }

    @Override
    public void setSelectedOrderType(OrderType selectedOrderType) {

        // selectedOrderType must not be null. A change of type resets the order time to the new type's
        // first time. Reselecting the same type reapplies the current time so the view is
        // refreshed.
        boolean diff = !selectedOrderType.equals(getOrderType());

        this.orderType = selectedOrderType;

        getView().setOrderType(orderType);

        if (diff) {

            // Requires the new type to have at least one order time.
            setSelectedOrderTime(selectedOrderType.getOrderTimes()[0]);

        } else {

            if (getOrderTime() != null) {

                setSelectedOrderTime(getOrderTime());
            }
        }

        // Market orders hide the price and total fields. The total is still recomputed from the
        // stored price.
        if (orderManager.isMarketOrder(selectedOrderType)) {

            getView().hidePrice();

            getView().hideTotalAmount();

        } else {

            getView().showPrice();

            getView().showTotalAmount();
        }

        updateTotal();
    }

    /**
     * GoodTillDate shows the date field and keeps any earlier expireDate. Any other time clears
     * the expiry and hides the field. The argument must not be null.
     */
    @Override
    public void setSelectedOrderTime(OrderTime selectedOrderTime) {

        this.orderTime = selectedOrderTime;

        getView().setOrderTime(orderTime);

        if (selectedOrderTime.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {

            getView().showDateField();

        } else {

            expireDate = null;

            getView().setDate("");
            getView().hideDateField();
        }
    }

    /**
     * Shows the item's value, while the automatic selection paths show its localized title through
     * showTransactionTypeTitle.
     */
    @Override
    public void setSelectedTransactionType(MTXBridgeItem mtxBridgeItem) {
        this.transactionType = mtxBridgeItem;

        getView().setTransactionType(transactionType.getValue());
    }

    /**
     * Intended for Two mode. true picks the last non-normal item in the list, because there is no
     * break, and false picks the first normal item. With no match the selection is unchanged. The
     * view is not updated here.
     */
    @Override
    public void setTransactionTypeCheck(boolean check) {

        for (final MTXBridgeItem item : transactionTypeItems) {
            if (check) {
                if (!item.getCode().toLowerCase().equals("normal")) {

                    transactionType = item;
                }
            } else {
                if (item.getCode().toLowerCase().equals("normal")) {

                    transactionType = item;

                    break;
                }
            }
        }
    }

    /**
     * The order matters: accountItem is set before loadTransactionTypes reads its rights.
     * availableQty and quantityInitPending are reset so that the new account's positions can set a
     * sell-side default again. An account without an entry for this exchange leaves accountItem
     * null.
     */
    @Override
    public void setSelectedAccount(final String accountID) {

        accountItem = findAccountItem(accountID);

        getView().setAccount(accountID);

        userManager.setSelectedAccount(accountID);

        loadTransactionTypes();

        requestShareLimit(AccountInfoActionType.F);

        availableQty = 0.0;

        quantityInitPending = true;

        requestPortfolio(selectedSymbol);
    }

    /**
     * Returns the user's account with this ID only if it has an entry keyed by this exchange's
     * string value, otherwise null.
     */
    private MTXBridgeAccountItem findAccountItem(String accountID) {

        for (MTXBridgeAccountItem candidateAccount : userManager.getAccountItemList()) {

            if (candidateAccount.getAccountID().equals(accountID)) {

                for (String key : candidateAccount.getExchangeAccountID().keySet()) {

                    if (key.equals(getExchangeId().getStringValue())) {

                        return candidateAccount;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Clears the selection and rebuilds the list. Offered types are the subclass types whose side
     * is the current side or Both. If the account grants rights for this exchange and side, only
     * those keys remain. Only the first rights entry for the exchange and the first matching side
     * entry are read.
     */
    private void loadTransactionTypes() {

        transactionType = null;

        transactionTypeItems = new ArrayList<>();

        // Without an account nothing is offered. Mode becomes Single, the title is blank and
        // transactionType stays null.
        if (accountItem == null) {

            transactionTypeMode = TransactionTypeMode.Single;

            getView().setInitialTransactionType("");

            return;
        }

        List<MTXBridgeTransactionTypeRight> mtxBridgeTransactionTypeRightList = accountItem.getTransactionTypeRights();

        // The error is shown only when both the account's rights and the subclass types are empty.
        // If the filter leaves no item, none of the size branches run, so the mode keeps its
        // previous value.
        if (!mtxBridgeTransactionTypeRightList.isEmpty() || !getTransactionTypes().isEmpty()) {

            List<String> stringList = new ArrayList<>();

            for (MTXBridgeTransactionTypeRight transactionTypeRight : mtxBridgeTransactionTypeRightList) {

                if (transactionTypeRight.getExchangeId().equals(getExchangeId().getStringValue())) {

                    for (MTXBridgeRight right : transactionTypeRight.getMtxBridgeRights()) {

                        if (right.getSide().equals(getSide().getStringValue())) {

                            stringList.addAll(right.getRightList());

                            break;
                        }

                    }

                    break;
                }
            }

            for (MTXBridgeItem item : getTransactionTypes()) {

                boolean add = item.getSide().equals(side.getStringValue()) || item.getSide().equals(EnumTransactionSide.Both.getStringValue());

                if (!stringList.isEmpty()) {

                    if (add && stringList.contains(item.getKey())) {

                        transactionTypeItems.add(item);
                    }

                } else {

                    if (add) {

                        transactionTypeItems.add(item);
                    }
                }
            }

            // Single selects the only item. Two selects the normal item, clears the check and
            // shows the other item's title. Multiple selects the first normal item and shows its
            // title. Without a normal item, transactionType stays null in Two and Multiple mode.
            if (transactionTypeItems.size() == 1) {

                transactionTypeMode = TransactionTypeMode.Single;

                getView().setTransactionTypeMode(transactionTypeMode);

                transactionType = transactionTypeItems.get(0);

                showTransactionTypeTitle(transactionType);

            } else if (transactionTypeItems.size() == 2) {

                transactionTypeMode = TransactionTypeMode.Two;

                getView().setTransactionTypeCheck(false);

                getView().setTransactionTypeMode(transactionTypeMode);

                for (MTXBridgeItem item : transactionTypeItems) {

                    if (item.getCode().toLowerCase().equals("normal")) {

                        transactionType = item;

                        continue;
                    }

                    showTransactionTypeTitle(item);
                }

            } else if (transactionTypeItems.size() > 2) {

                transactionTypeMode = TransactionTypeMode.Multiple;

                getView().setTransactionTypeMode(transactionTypeMode);

                for (MTXBridgeItem item : transactionTypeItems) {

                    if (item.getCode().toLowerCase().equals("normal")) {

                        transactionType = item;

                        showTransactionTypeTitle(transactionType);

                        break;
                    }
                }
            }

        } else {

            getView().showError(Error.NO_ACCOUNT_TRANSACTION_TYPE_RIGHTS, "");
        }

    }

    /**
     * Read twice per load, once for the emptiness check and once for filtering, so it should
     * return the same list each time.
     */
    protected abstract List<MTXBridgeItem> getTransactionTypes();

    /**
     * Each account is added at most once, because its exchange keys are unique. The result is
     * empty when no account trades on this exchange.
     */
    private List<MTXBridgeAccountItem> getExchangeAccountItems() {

        List<MTXBridgeAccountItem> accountItems = new ArrayList<>();

        for (MTXBridgeAccountItem candidateAccount : userManager.getAccountItemList()) {

            for (String key : candidateAccount.getExchangeAccountID().keySet()) {

                if (key.equals(getExchangeId().getStringValue())) {

                    accountItems.add(candidateAccount);
                }
            }
        }

        return accountItems;
    }

    /**
     * Shows the Tr title when isSelectedLanguageTr, otherwise the En title, and "-" when the item
     * has no title.
     */
    private void showTransactionTypeTitle(final MTXBridgeItem item) {

        if (item.getTitle() != null) {

            getView().setInitialTransactionType(isSelectedLanguageTr() ? item.getTitle().getTr() : item.getTitle().getEn());

        } else {

            getView().setInitialTransactionType("-");
        }
    }

    /**
     * Called by getOrderJson and sendOrder after validation. It reads the state kept here through
     * the protected getters.
     */
    protected abstract MTXBridgeOrderItem buildOrderItem();

    /**
     * Keeps sellSide in step with side. Transaction types are reloaded because the rights are
     * granted per side. Positions are not requested here; getPortfolioList does that.
     */
    @Override
    public void setSide(EnumTransactionSide newSide) {

        side = newSide;

        sellSide = side.equals(EnumTransactionSide.Sell) ? true : false;

        getView().setSide(side);

        updateTotal();

        loadTransactionTypes();

        log(LogType.INFO, String.format("EMIR YON: %s", newSide.getDescription()));
    }

    /**
     * Without a view only the field changes, and the display and total catch up when the form is
     * next populated.
     */
    protected void setQuantityValue(Double quantity) {

        this.quantity = quantity;

        if (getView() != null) {

            getView().setQuantity(numberFormatHelper.format(this.quantity, 0));

            updateTotal();
        }
    }

    /**
     * Quantity is derived from a total. With total 1000 and price 7.5 it is floor(133.33) = 133,
     * and the total then shows 997.50. Nothing happens without a positive price.
     */
    @Override
    public void setTotalCost(final String totalCost) {

        if (selectedSymbol != null && price != null && price > 0) {

            double totalCostValue = numberFormatHelper.convert(totalCost, 0, 0.0);

            double exactQuantity = totalCostValue / price;

            quantity = numberFormatHelper.convert(numberFormatHelper.format(Math.floor(exactQuantity), 0), 0, 0.0);

            getView().setQuantity(numberFormatHelper.format(quantity, 0));

            updateTotal();
        }
    }

    /**
     * Only ISE_Shares. The displayed price text is parsed back, so the calculation uses the same
     * rounding the user sees. An empty amount sets quantity 0, and a zero parsed price only resets
     * the total text.
     */
    @Override
    public void setAmount(final String stringAmount) {

        if (getExchangeId().equals(EnumExchangeID.ISE_Shares)) {

            String priceText = getSelectedPrice();

            if (priceText.isEmpty()) {

                return;
            }

            if (stringAmount.isEmpty()) {

                setQuantityValue(0.0);

                return;
            }

            double price = getNumberFormatHelper().convert(priceText, getFractionCount(), 0.0);

            double amount = getNumberFormatHelper().convert(stringAmount, getFractionCount(), 0.0);

            if (price > 0) {

                BigDecimal amountDecimal = BigDecimal.valueOf(amount);
                BigDecimal priceDecimal = BigDecimal.valueOf(price);

                // ROUND_DOWN works at the dividend's scale. With amount
                // 1000 and price 7.5, 1000.0 / 7.5 gives 133.3, and intValue gives a quantity of
                // 133.
                BigDecimal divide = amountDecimal.divide(priceDecimal, BigDecimal.ROUND_DOWN);

                setQuantityValue((double) divide.intValue());

            } else {

                getView().setTotal("0.00");
            }
        }
    }

    /**
     * Switches the available field between the sellable quantity (0 decimals) and the share limit
     * (symbol fraction digits), treating nulls as 0.
     */
    @Override
    public void setQuantityMode(final boolean value) {

        quantityMode = value;

        int fractionDigit = isQuantityMode() ? 0 : getFractionCount();

        if (getView() != null) {

            getView().setAvailableQuantity(numberFormatHelper.format(isQuantityMode() ? (getAvailableQuantity() == null ? 0 : getAvailableQuantity()) : (getShareLimit() == null ? 0 : getShareLimit()), fractionDigit));
        }
    }

    @Override
    public void setLimitUpOrDownActive(final boolean active) {

        limitUpOrDownActive = active;
    }

    /**
     * NaN becomes 0, and null is stored as null. A seeded 0 then goes through the zero-price
     * fallback (limits or price list) when the first price arrives.
     */
    @Override
    public void setInitialPrice(final Double initialPrice) {

        this.initialPrice = initialPrice != null && initialPrice.isNaN() ? Double.valueOf(0.0) : initialPrice;
    }

    /**
     * Truncated to whole units, for example 12.7 becomes 12. Null or NaN leaves the previous value
     * in place.
     */
    @Override
    public void setInitialQuantity(final Double initialQuantity) {

        if (initialQuantity != null && !initialQuantity.isNaN()) {

            this.initialQuantity = Math.floor(initialQuantity);
        }

    }

    /**
     * Parses the entered text. When there is already a price and limitControl is set, the new
     * price must be a multiple of the step. It is then accepted or clamped to the daily band, and
     * the view and total are refreshed.
     */
    @Override
    public void setPrice(final String value, final boolean limitControl) {

        if (symbol == null) {

            return;
        }

        if (getView() == null) {

            return;
        }

        double dPrice = numberFormatHelper.convert(value, fractionDigits, 0.0);

        if (price != null && limitControl) {

            double step;

            if (getExchangeId() == EnumExchangeID.ISE_Shares) {

                // On ISE_Shares the step depends on the current price and on whether the new price
                // is higher.
                step = orderManager.getStepPrice(price, symbol.getSymbolType(), price < dPrice);

            } else if (getPriceStep() == null) {

                step = symbol.getPriceStep();

            } else {

                step = getPriceStep();
            }

            // The entered price must be a multiple of the price step
            if (Math.abs(dPrice - (Math.round(dPrice / step) * step)) >= epsilon && step != 0) {

                // Example: step 0.05 and input 10.03. 10.03 / 0.05 = 200.6 rounds to 201, giving
                // 10.05. The gap of 0.02 fails, so the flag is set and the view reverts to the old
                // price. A zero step skips this check.
                priceErrorFlag = true;

                getView().showError(Error.WRONG_PRICE_ERROR, String.valueOf(step));

                getView().setPrice(numberFormatHelper.format(price, fractionDigits));

                return;
            }
        }

        // A missing or zero limit on either side disables clamping. Outside the band the price is
        // clamped to the crossed limit, for example input 12.40 with limitUp 12.00 stores 12.00
        // and shows WRONG_PRICE_UP.
        if (isLimitUpOrDownController()) {

            if ((getLimitDown() == null || getLimitDown() == 0) || (getLimitUp() == null || getLimitUp() == 0) || (dPrice >= getLimitDown() && dPrice <= getLimitUp())) {

                price = dPrice;

            } else if (getLimitUp() > 0 && dPrice > getLimitUp()) {

                price = getLimitUp();

                String msg = getLimitUp() != null ? String.valueOf(getLimitUp()) : "";

                getView().showError(Error.WRONG_PRICE_UP, msg);

            } else if (getLimitDown() > 0 && dPrice < getLimitDown()) {

                price = getLimitDown();

                String msg = getLimitDown() != null ? String.valueOf(getLimitDown()) : "";

                getView().showError(Error.WRONG_PRICE_DOWN, msg);

            } else {

                price = dPrice;
            }

        } else {

            price = dPrice;
        }

        if (getView() != null) {

            getView().setPrice(numberFormatHelper.format(price, fractionDigits));

            updateTotal();
        }
    }

    /**
     * Parsed with 0 fraction digits and 0.0 as the fallback, then written back in canonical form
     * so the field and the stored value agree.
     */
    @Override
    public void setQuantity(final String value) {

        quantity = numberFormatHelper.convert(value, 0, 0.0);

        if (getView() != null) {

            getView().setQuantity(numberFormatHelper.format(quantity, 0));

            updateTotal();
        }
    }

    @Override
    public void orderTypeInfoClicked() {

        getView().showInfoDialog(orderManager.getOrderTypeInfoString(getExchangeId()));
    }

    @Override
    public void validityInfoClicked() {

        getView().showInfoDialog(orderManager.getValidityInfoString(getExchangeId()));
    }

    /**
     * Shows the loader, and applyShareLimit hides it when the result arrives. It uses the APPPEAR
     * cache type like the portfolio requests.
     */
    protected void requestShareLimit(@Nullable AccountInfoActionType actionType) {

        getView().showLoader();

        orderManager.getShareTransactionLimit(getExchangeId(), actionType, CacheType.APPPEAR, result -> applyShareLimit(result));
    }

    /**
     * Validates, then asks orderManager for a risk message for the symbol, exchange and side. A
     * non-empty message, or a failed lookup for a symbol whose swap type equals SwapType.BRUT's
     * text, needs an OK in a dialog before sendOrder. Cancel only hides the loader.
     */
    @Override
    public void sendRiskMessage() {

        if (!validateOrderForm()) {

            return;
        }

        getView().showLoader();

        orderManager.getRiskMessage(getSelectedSymbol(), getExchangeId().getStringValue(), getSide().getStringValue(), new OrderManager.RiskMessageListener() {

            @Override
            public void onError() {

                if (getSymbol() != null && getSymbol().getSwapType() != null && getSymbol().getSwapType().equals(SwapType.BRUT.getText())) {

                    if (getView() != null) {

                        getView().showRiskDialog(DialogType.BRUT_SWAP, "", new DialogResult() {

                            @Override
                            public void onDialogCancel() {

                                getView().hideLoader();
                            }

                            @Override
                            public void onDialogOk() {

                                getView().hideLoader();

                                sendOrder();
                            }
                        });
                    }

                } else {

                    if (getView() != null) {

                        getView().hideLoader();

                        sendOrder();
                    }
                }
            }

            @Override
            public void onMessageReady(RiskMessageResponseItem responseItem) {

                // Stored before the message is checked, so the key is available to buildOrderItem
                // through getRiskMessageKey when the order is built.
                riskMessageKey = responseItem.getRiskMessageKey();

                if (responseItem.getRiskMessage() != null && !responseItem.getRiskMessage().isEmpty()) {

                    if (getView() != null) {

                        getView().showRiskDialog(DialogType.RISK_MESSAGE, responseItem.getRiskMessage(), new DialogResult() {

                            @Override
                            public void onDialogCancel() {

                                getView().hideLoader();
                            }

                            @Override
                            public void onDialogOk() {

                                getView().hideLoader();

                                sendOrder();
                            }
                        });
                    }

                } else {

                    if (getView() != null) {

                        getView().hideLoader();

                        sendOrder();
                    }
                }
            }
        });
    }

    /**
     * Builds the order and logs a summary using Locale.ENGLISH number formatting. When
     * getOrderConfirmState is false the order is not sent here; its JSON goes to redirectOrder
     * instead. Otherwise it is sent and the view gets either the response with the order or the
     * exception.
     */
    private void sendOrder() {

        MTXBridgeOrderItem orderItem = buildOrderItem();

        log(LogType.INFO, String.format(Locale.ENGLISH, "OrderReady -> Transaction Side: %s" + "\nSymbol: %s" + "\nOrderType: %s" + "\nPrice: %.2f" + "\nQuantity: %.0f" + "\nTime: %s" + "\nTransctionType: %s" + "\nMarketCode: %s" + "\nExchangeId: %d", getSide().getDescription(), getSymbol().getSymbolCode(), EnumOrderTypes.LMT.getDescription(), price, quantity, getOrderTime().getTitleObject().getEn(), getSide().getDescription(), getSymbol().getMarketCode(), getSymbol().getExchangeId()));

        if (!getSettingsManager().getOrderConfirmState()) {

            if (getView() != null) {

                getView().redirectOrder(gson.toJson(orderItem));
            }

        } else {

            if (getView() != null) {

                getView().showLoader();

                getOrderManager().sendOrder(orderItem, new OrderManager.OrderCreateListener() {

                    @Override
                    public void orderCreateError(InteractionException e) {

                        if (getView() != null) {

                            getView().hideLoader();

                            getView().onOrderSentError(e);
                        }
                    }

                    @Override
                    public void orderCreateSuccess(MTXBridgeOrderResponseData responseItem) {

                        if (getView() != null) {

                            getView().hideLoader();

                            getView().onOrderSentSuccess(responseItem, orderItem);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void loadOrder(String orderJson) {

        // Before the view is attached, the JSON is only stored. onViewAttached replays it after
        // it sets active.
        if (!active) {

            pendingOrderJson = orderJson;

            return;
        }

        // The loader stays up until fillFromOrderItem hides it after the first price seed for the
        // order's symbol.
        getView().showLoader();

        orderItem = getGson().fromJson(orderJson, MTXBridgeOrderItem.class);

        setSelectedSymbol(orderItem.getSymbol());
    }

    /**
     * The view shows ask/bid quantities only in depth mode. Depth mode subscribes to both depth
     * and price, price-only mode to price. With neither, nothing is subscribed and selectSymbol
     * uses a one-shot request instead.
     */
    @Override
    public void subscribe(final String symbolCode) {

        if (getView() != null) {

            getView().setAskOrBidQuantityVisible(isDepthEnabled());
        }

        if (symbolCode == null || symbolCode.length() == 0) {

            return;
        }

        if (isDepthEnabled()) {

            priceManager.subscribeForDepth(symbolCode);

            priceManager.subscribeForPrice(symbolCode);

        } else if (isPriceEnabled()) {

            priceManager.subscribeForPrice(symbolCode);
        }
    }

    /**
     * Mirrors subscribe, so the same mode flags must hold when unsubscribing as when subscribing.
     */
    @Override
    public void unsubscribe(final String symbolCode) {

        if (symbolCode == null || symbolCode.length() == 0) {

            return;
        }

        if (isDepthEnabled()) {

            priceManager.unsubscribeForDepth(symbolCode);

            priceManager.unsubscribeForPrice(symbolCode);

        } else if (isPriceEnabled()) {

            priceManager.unsubscribeForPrice(symbolCode);
        }
    }

    protected String getAccountId() {

        return accountItem == null ? null : accountItem.getAccountID();
    }

    protected String getExpireDate() {

        return expireDate;
    }

    /**
     * Together with isPriceEnabled, this chooses between streamed ticks (applyPriceUpdate) and a
     * single request (applyMarketData).
     */
    protected abstract boolean isDepthEnabled();

    protected abstract boolean isPriceEnabled();

    protected boolean isQuantityMode() {
        return quantityMode;
    }

    protected SymbolManager getSymbolManager() {

        return symbolManager;
    }

    protected OrderManager getOrderManager() {

        return orderManager;
    }

    protected PriceManager getPriceManager() {

        return priceManager;
    }

    protected SettingsManager getSettingsManager() {

        return settingsManager;
    }

    protected CompanyManager getCompanyManager() {

        return companyManager;
    }

    protected UserManager getUserManager() {

        return userManager;
    }

    protected DateFormatHelper getDateFormatHelper() {

        return dateFormatHelper;
    }

    protected NumberFormatHelper getNumberFormatHelper() {

        return numberFormatHelper;
    }

    protected void setRiskMessageKey(String riskMessageKey) {

        this.riskMessageKey = riskMessageKey;
    }

    protected void setPositionList(MTXBridgePositionList positionList) {

        this.positionList = positionList;
    }

    protected MTXBridgePositionList getPositionList() {

        return positionList;
    }

    protected MTXBridgeAccountItem getAccountItem() {

        return accountItem;
    }

    protected MTXBridgeOrderItem getOrderItem() {

        return orderItem;
    }

    protected MAKSymbol getSymbol() {

        return symbol;
    }

    protected Double getPriceStep() {

        return priceStep;
    }

    protected ArrayList<MTXBridgeItem> getTransactionTypeItems() {

        return transactionTypeItems;
    }

    protected MTXBridgeItem getSelectedTransactionType() {

        return transactionType;
    }

    protected EnumTransactionSide getSide() {

        return side;
    }

    protected int getFractionCount() {

        return fractionDigits;
    }

    protected Double getQuantity() {

        return quantity;
    }

    protected Double getCurrentPrice() {

        return price;
    }

    protected Double getPrice() {

        return price;
    }

    protected Double getLimitUp() {

        return limitUp;
    }

    protected Double getLimitDown() {

        return limitDown;
    }

    protected Double getBidPrice() {

        return bidPrice;
    }

    protected Double getAskPrice() {

        return askPrice;
    }

    protected Double getLastPrice() {

        return lastPrice;
    }

    protected Double getShareLimit() {

        return shareLimit;
    }

    protected Double getAvailableQuantity() {

        return availableQty;
    }

    protected OrderType getOrderType() {

        return orderType;
    }

    protected OrderTime getOrderTime() {

        return orderTime;
    }

    public OrderNotificationType getSelectedNotificationType() {

        return notificationType;
    }

    public Double getInitialQuantity() {

        return initialQuantity;
    }

    /**
     * Fetched on first use and cached. A null result is fetched again on the next call.
     */
    protected OrderType[] getOrderTypes() {

        if (orderTypes == null) {

            orderTypes = orderManager.getOrderTypes(getExchangeId());
        }

        return orderTypes;
    }

    protected PortfolioManager getPortfolioManager() {

        return portfolioManager;
    }

    public abstract RequestSymbolType getRequestSymbolType();

    protected boolean isInitPending() {

        return initPending;
    }

    protected Gson getGson() {

        return gson;
    }

    protected abstract boolean validateOrder();

    /**
     * When true, the sell-side default comes from positions, and initialQuantity is applied in
     * selectSymbol only on the buy side.
     */
    public abstract boolean isAvailableQuantity();

    protected abstract String getLogTag();

    /**
     * Amount added or removed by quantityUp and quantityDown.
     */
    protected abstract int getQuantityStep();

    /**
     * Subclasses returning true get per-symbol portfolio requests using getPortfolioAccount and
     * getPortfolioBranch, and switching symbols on the sell side drops the cached positions.
     */
    protected boolean isPortfolioBySymbol() {

        return false;
    }

    protected String getPortfolioBranch() {

        return "";
    }

    protected String getPortfolioAccount() {

        return "";
    }

    /**
     * Tags every entry with the subclass's getLogTag.
     */
    @Override
    public void log(LogType logType, String message) {

        logger.log(logType, String.format("EKRAN: %s", getLogTag()), message);
    }

    /**
     * On success the list is stored, the symbol's position is applied if a view is attached, the
     * pending flag is cleared and onPortfolioReady runs. On error only the pending flag is cleared
     * and any earlier list stays.
     */
    protected void requestPortfolio(String symbolCode) {

        PortfolioManager.PortfolioListManagerListener portfolioListManagerListener = new PortfolioManager.PortfolioListManagerListener() {

            @Override
            public void onPortfolioList(final MTXBridgePositionList positionList) {

                setPositionList(positionList);

                if (getView() != null) {

                    updatePositionForSymbol(symbolCode);
                }

                portfolioPending = false;

                onPortfolioReady();
            }

            @Override
            public void onPortfolioListError(InteractionException exception) {

                portfolioPending = false;
            }
        };

        // ISE_Shares companies with consolidated portfolios use the consolidated list. Otherwise
        // the per-symbol request passes getSelectedSymbol(), while the listener applies positions
        // for the symbolCode argument.
        if (getExchangeId() == EnumExchangeID.ISE_Shares && getCompanyManager().getSelectedCompany().isConsolidatedStockPortfolio()) {

            getPortfolioManager().getConsolidatedPortfolioList(getExchangeId(), getRequestSymbolType(), "", CacheType.APPPEAR, portfolioListManagerListener);

        } else {

            if (isPortfolioBySymbol()) {

                getPortfolioManager().getPortfolioListBySymbol(getExchangeId(), getRequestSymbolType(), getPortfolioAccount(), getPortfolioBranch(), getSelectedSymbol(), CacheType.APPPEAR, portfolioListManagerListener);

            } else {

                getPortfolioManager().getDefaultPortfolioList(getExchangeId(), getRequestSymbolType(), "", CacheType.APPPEAR, portfolioListManagerListener);
            }
        }
    }

    /**
     * Resets everything tied to the old symbol, including unsubscribing. It then loads the new
     * symbol, shows its snapshot, applies positions, selects the LMT type and any initial
     * quantity, and starts prices. The seed flags are raised first so the next tick or response
     * sets the price.
     */
    protected void selectSymbol(final String symbolCode) {

        clearSelectedSymbol();

        limitUpText = "-1";

        limitDownText = "-1";

        priceInitPending = true;

        quantityInitPending = true;

        selectedSymbol = symbolCode;

        symbol = symbolManager.getSymbol(symbolCode);

        this.fractionDigits = symbol.getFraction() == null ? 2 : symbol.getFraction();

        // Zeros are pushed first so the old symbol's quotes don't stay on screen. The snapshot
        // below then replaces them when the symbol is found.
        getView().updateSymbolData(symbolCode, "0.0", "0.0", "0.0", "0.0", "0.0", "0.0");

        if (symbol != null) {

            getView().updateSymbolData(symbolCode, getNumberFormatHelper().format(symbol.getLast(), fractionDigits), getNumberFormatHelper().format(symbol.getAsk(), fractionDigits), getNumberFormatHelper().format(symbol.getBid(), fractionDigits), getNumberFormatHelper().format(symbol.getHigh(), fractionDigits), getNumberFormatHelper().format(symbol.getLow(), fractionDigits), getNumberFormatHelper().format(symbol.getDifferencePercent(), fractionDigits));
        }

        updatePositionForSymbol(symbolCode);

        getView().setAvailableQuantity(getNumberFormatHelper().format(isQuantityMode() ? getAvailableQuantity() : getShareLimit(), isQuantityMode() ? 0 : getFractionCount()));

        // Picks the first type whose code is LMT, ignoring case. setSelectedOrderType also resets
        // the order time. Without an LMT type, orderType stays null after the clear.
        if (getOrderTypes() != null && getOrderTypes().length > 0) {

            for (OrderType offeredType : getOrderTypes()) {

                if (offeredType.getCode().toUpperCase().equals("LMT")) {

                    setSelectedOrderType(offeredType);

                    break;
                }
            }
        }

        // With position-based quantities, a sell order gets its default from
        // updatePositionForSymbol, so initialQuantity is applied here only for buys.
        if (isAvailableQuantity()) {

            if (!sellSide) {

                if (initialQuantity != null) {

                    getView().setQuantity(numberFormatHelper.format(initialQuantity, 0));

                    quantity = initialQuantity;

                    initialQuantity = null;
                }
            }

        } else {

            if (initialQuantity != null) {

                getView().setQuantity(numberFormatHelper.format(initialQuantity, 0));

                quantity = initialQuantity;

                initialQuantity = null;
            }
        }

        // Streaming symbols are seeded by the first tick. Others are seeded once, from the
        // PriceManager.getPriceInfo result.
        if (isDepthEnabled() || isPriceEnabled()) {

            subscribe(symbolCode);

        } else {

            priceManager.getPriceInfo(symbolCode, mtxBridgeMarketData -> applyMarketData(symbolCode, mtxBridgeMarketData));
        }

        getView().setSymbol(symbolCode);
    }

    /**
     * Takes the first position item for the symbol. When none matches, availableQty keeps its
     * earlier value, which is 0 after a clear or account change. shouldRoundQuantity truncates it,
     * for example 12.75 becomes 12.
     */
    private void updatePositionForSymbol(final String symbolCode) {

        if (symbolCode == null || symbolCode.isEmpty() || positionList == null) {

            return;
        }

        for (MTXBridgePositionItem item : positionList.getPositionItem()) {

            if (item.getSymbol().equals(symbolCode)) {

                availableQty = item.getQtyAvailable();

                if (shouldRoundQuantity()) {

                    if (availableQty > 0) {

                        BigDecimal roundValue = new BigDecimal(availableQty).setScale(0, RoundingMode.DOWN);

                        if (roundValue != null) {

                            availableQty = roundValue.doubleValue();
                        }
                    }
                }

                break;
            }
        }

        // Sell-side default, applied once per selection. It is the full sellable quantity if
        // positive, else initialQuantity, else 1, replaced by the exchange's settings quantity
        // unless that is "" or "0". For example, a stock setting of "100" gives 100.
        if (isAvailableQuantity() && quantityInitPending && sellSide) {

            if (availableQty > 0) {

                quantity = availableQty;

            } else {

                if (initialQuantity != null) {

                    quantity = initialQuantity;

                } else {

                    quantity = 1.0;

                    if (settingsManager != null) {

                        if (getExchangeId().equals(EnumExchangeID.ISE_Shares)) {

                            String stockOrderQuantity = settingsManager.getStockOrderQuantity();

                            if (!stockOrderQuantity.isEmpty() && !stockOrderQuantity.equals("0")) {

                                quantity = Double.parseDouble(stockOrderQuantity);
                            }

                        } else {

                            String viopOrderQuantity = settingsManager.getViopOrderQuantity();

                            if (!viopOrderQuantity.isEmpty() && !viopOrderQuantity.equals("0")) {

                                quantity = Double.parseDouble(viopOrderQuantity);
                            }
                        }
                    }
                }
            }

            getView().setQuantity(numberFormatHelper.format(quantity, 0));

            updateTotal();

            quantityInitPending = false;
        }

        getView().setAvailableQuantity(getNumberFormatHelper().format(quantityMode ? availableQty : shareLimit, quantityMode ? 0 : getFractionCount()));
    }

    /**
     * Subclasses return true to show whole units only when positions can be fractional.
     */
    protected boolean shouldRoundQuantity() {

        return false;
    }

    /**
     * Nulls count as 0, and the result always has 2 decimals. For example, 7.5 x 133 shows 997.50.
     */
    protected void updateTotal() {

        if (getView() != null) {

            getView().setTotal(numberFormatHelper.format((price != null ? price : 0) * (quantity != null ? quantity : 0), 2));
        }
    }

    /**
     * Unsubscribes while selectedSymbol still holds the old code, then clears symbol-bound fields
     * and view fields. orderType and orderTime become null, which populateForm checks.
     * fractionDigits, priceStep, shareLimit, positionList and orderItem are not reset here.
     */
    protected void clearSelectedSymbol() {

        if (selectedSymbol != null) {

            unsubscribe(selectedSymbol);
        }

        selectedSymbol = null;

        price = null;

        lastPrice = null;

        highPrice = null;

        lowPrice = null;

        dayChangePercent = null;

        symbol = null;

        availableQty = 0.0;

        quantity = 0.0;

        limitUp = null;

        limitDown = null;

        expireDate = null;

        askPrice = null;

        bidPrice = null;

        getView().setSymbol("");

        getView().setPrice(numberFormatHelper.format(0.0, 2));

        getView().setQuantity(numberFormatHelper.format(quantity, 0));

        getView().setTotal(numberFormatHelper.format(0.0, 2));

        updateBidAsk(0.0, 0.0, 0L, 0L);

        getView().setAvailableQuantity(numberFormatHelper.format(0.0, 0));

        orderType = null;

        orderTime = null;

        getView().hideDateField();

        getView().setOrderType(null);

        getView().setOrderTime(null);

        getView().setDate("");
    }

    /**
     * Null prices or lots leave the matching view field as it is. Lots are only shown in depth
     * mode.
     */
    private void updateBidAsk(final Double askPx, final Double bidPx, final Long askLot, final Long bidLot) {

        if (getView() != null) {

            if (askPx != null) {

                getView().setAsk(numberFormatHelper.format(askPx, fractionDigits));
            }

            if (bidPx != null) {

                getView().setBid(numberFormatHelper.format(bidPx, fractionDigits));
            }

            if (isDepthEnabled()) {

                if (askLot != null) {

                    getView().setAskLot(numberFormatHelper.format(askLot, 0));
                }

                if (bidLot != null) {

                    getView().setBidLot(numberFormatHelper.format(bidLot, 0));
                }
            }
        }
    }

    /**
     * The subclass hook runs before the view update. The loader from requestShareLimit is hidden,
     * and the available field shows the limit only while quantity mode is off.
     */
    private void applyShareLimit(double limit) {

        shareLimit = limit;

        onShareLimitLoaded();

        if (getView() != null) {

            getView().hideLoader();

            getView().setLimit(numberFormatHelper.format(shareLimit, 2));

            if (!quantityMode) {

                getView().setAvailableQuantity(numberFormatHelper.format(shareLimit, 2));
            }
        }
    }

    protected void onShareLimitLoaded() {

    }

    /**
     * Unlike pushSymbolData, null quotes here overwrite askPrice and bidPrice. Last, high, low and
     * change go to the view as null so the view keeps them.
     */
    private void applyDepthUpdate(Double askPx, Double bidPx, Long askLot, Long bidLot, final String symbolCode) {

        updateBidAsk(askPx, bidPx, askLot, bidLot);

        askPrice = askPx;
        bidPrice = bidPx;

        if (getView() != null) {

            getView().updateSymbolData(symbolCode, null, askPrice == null ? null : numberFormatHelper.format(askPrice, fractionDigits), bidPrice == null ? null : numberFormatHelper.format(bidPrice, fractionDigits), null, null, null);
        }
    }

    /**
     * Handles a tick on the main thread. Non-null values are merged and shown first. The price is
     * then seeded once per symbol: initialPrice, else an existing price, else the quote chosen by
     * the price type. A zero seed goes to a limit or the price list.
     */
    private void applyPriceUpdate(final String symbolCode, Double lastPx, Double askPx, Double bidPx, Double highPx, Double lowPx, Double dayChangePerc, Double newLimitUp, Double newLimitDown, Double priceStep) {

        if (getView() == null) {

            return;
        }

        pushSymbolData(symbolCode, lastPx, askPx, bidPx, highPx, lowPx, dayChangePerc, newLimitUp, newLimitDown, priceStep);

        // The two branches differ. Depth mode does not refresh bid/ask here (depth ticks do that)
        // and never fills a loaded order, while price-only mode does both.
        if (isDepthEnabled()) {

            if (priceInitPending) {

                if (initialPrice != null) {

                    this.price = initialPrice;

                    initialPrice = null;

                } else {

                    if (price == null) {

                        if (getSelectedOrderPriceType() == null) {

                            price = lastPx;

                        } else {

                            if (getSelectedOrderPriceType() == OrderPriceType.LAST) {

                                price = lastPx;

                            } else if (getSelectedOrderPriceType() == OrderPriceType.ASK) {

                                price = askPx;

                            } else if (getSelectedOrderPriceType() == OrderPriceType.BID) {

                                price = bidPx;

                            } else if (getSelectedOrderPriceType() == OrderPriceType.LIMIT) {

                                // For LIMIT, buys seed at limit up and sells at limit down. A
                                // missing limit leaves price null.
                                if (getSide().equals(EnumTransactionSide.Buy) && newLimitUp != null) {

                                    price = newLimitUp;

                                } else if (getSide().equals(EnumTransactionSide.Sell) && newLimitDown != null) {

                                    price = newLimitDown;
                                }
                            }
                        }
                    }
                }

                // These plain assignments follow the merge in pushSymbolData, so a null in this
                // tick replaces the merged value for high, low, the limits and the step.
                highPrice = highPx;
                lowPrice = lowPx;
                limitUp = newLimitUp;
                limitDown = newLimitDown;
                this.priceStep = priceStep;

                if (price == null) {

                    if (limitDown != null) {

                        price = newLimitDown;
                    }
                }

                updateTotal();

                if (price != null && getView() != null) {

                    // For a zero price, symbols where isViop() is true take a price-list entry.
                    // Others use limitDown for buys and limitUp for sells, and fall back to the
                    // price list when that limit is missing.
                    if (price == 0) {

                        if (symbol.isViop()) {

                            setPriceFromPriceList();

                        } else {

                            if (getSide().equals(EnumTransactionSide.Buy) && limitDown != null) {

                                price = limitDown;

                            } else if (getSide().equals(EnumTransactionSide.Sell) && limitUp != null) {

                                price = limitUp;

                            } else {

                                setPriceFromPriceList();
                            }
                        }

                        updateTotal();
                    }

                    getView().setPrice(numberFormatHelper.format(price, fractionDigits));
                }

                priceInitPending = false;
            }

        } else {

            updateBidAsk(askPx, bidPx, 0L, 0L);

            // Cleared at the start of this branch, but only at the end of the depth branch.
            if (priceInitPending) {

                priceInitPending = false;

                if (initialPrice != null) {

                    this.price = initialPrice;

                    initialPrice = null;

                } else {

                    if (price == null) {

                        if (getSelectedOrderPriceType() == null) {

                            price = lastPx;

                        } else {

                            if (getSelectedOrderPriceType() == OrderPriceType.LAST) {

                                price = lastPx;

                            } else if (getSelectedOrderPriceType() == OrderPriceType.ASK) {

                                price = askPx;

                            } else if (getSelectedOrderPriceType() == OrderPriceType.BID) {

                                price = bidPx;

                            } else if (getSelectedOrderPriceType() == OrderPriceType.LIMIT) {

                                if (getSide().equals(EnumTransactionSide.Buy) && newLimitUp != null) {

                                    price = newLimitUp;

                                } else if (getSide().equals(EnumTransactionSide.Sell) && newLimitDown != null) {

                                    price = newLimitDown;
                                }
                            }
                        }
                    }
                }

                // A zero price is replaced by the lower limit here. If newLimitDown is null, price
                // becomes null, and the display block below is skipped.
                if (price != null && price == 0) {

                    price = newLimitDown;
                }

                this.priceStep = priceStep;

                updateTotal();

                // Uses price <= 0 where the depth branch uses == 0, so a negative seed also goes
                // to the fallback.
                if (price != null && getView() != null) {

                    if (price <= 0) {

                        if (symbol.isViop()) {

                            setPriceFromPriceList();

                        } else {

                            if (getSide().equals(EnumTransactionSide.Buy) && limitDown != null) {

                                price = limitDown;

                            } else if (getSide().equals(EnumTransactionSide.Sell) && limitUp != null) {

                                price = limitUp;

                            } else {

                                setPriceFromPriceList();
                            }
                        }

                        updateTotal();
                    }

                    getView().setPrice(numberFormatHelper.format(price, fractionDigits));
                }

                // Filled only after the seed, so the loaded order's price and quantity win over
                // the seeded ones.
                if (orderItem != null) {

                    fillFromOrderItem();
                }
            }
        }
    }

    /**
     * One-shot path for symbols without streaming. A null response is replaced by an empty object.
     * Limits, step and quotes are overwritten, and missing ask or bid become 0. Unlike ticks, a
     * last, ask or bid of 0 falls back to the day close, for example last 0 and close 8.40 seed
     * 8.40.
     */
    private void applyMarketData(final String symbolCode, MTXBridgeMarketData mtxBridgeMarketData) {

        if (mtxBridgeMarketData == null) {

            mtxBridgeMarketData = new MTXBridgeMarketData();
        }

        updateBidAsk(mtxBridgeMarketData.getAskPx(), mtxBridgeMarketData.getBidPx(), 0L, 0L);

        limitDown = mtxBridgeMarketData.getLimitDown();

        limitUp = mtxBridgeMarketData.getLimitUp();

        priceStep = mtxBridgeMarketData.getPriceStep();

        askPrice = mtxBridgeMarketData.getAskPx() != null ? mtxBridgeMarketData.getAskPx() : 0;

        bidPrice = mtxBridgeMarketData.getBidPx() != null ? mtxBridgeMarketData.getBidPx() : 0;

        lastPrice = mtxBridgeMarketData.getLastPx();
        highPrice = mtxBridgeMarketData.getHigh();
        lowPrice = mtxBridgeMarketData.getLow();
        dayChangePercent = mtxBridgeMarketData.getDayChangePerc();

        // There is no priceInitPending check here. An existing price is kept, and only
        // initialPrice overrides it.
        if (initialPrice != null) {

            price = initialPrice;

            initialPrice = null;

        } else {

            if (price == null) {

                if (getSelectedOrderPriceType() == null) {

                    if (lastPrice == null || lastPrice == 0) {

                        price = mtxBridgeMarketData.getDayClose() != null && mtxBridgeMarketData.getDayClose() != 0 ? mtxBridgeMarketData.getDayClose() : 0;

                    } else {

                        price = lastPrice;
                    }

                } else {

                    if (getSelectedOrderPriceType() == OrderPriceType.LAST) {

                        if (lastPrice == null || lastPrice == 0) {

                            price = mtxBridgeMarketData.getDayClose() != null && mtxBridgeMarketData.getDayClose() != 0 ? mtxBridgeMarketData.getDayClose() : 0;

                        } else {

                            price = lastPrice;
                        }

                    } else if (getSelectedOrderPriceType() == OrderPriceType.ASK) {

                        if (askPrice == 0) {

                            price = mtxBridgeMarketData.getDayClose() != null && mtxBridgeMarketData.getDayClose() != 0 ? mtxBridgeMarketData.getDayClose() : 0;

                        } else {

                            price = askPrice;
                        }

                    } else if (getSelectedOrderPriceType() == OrderPriceType.BID) {

                        if (bidPrice == 0) {

                            price = mtxBridgeMarketData.getDayClose() != null && mtxBridgeMarketData.getDayClose() != 0 ? mtxBridgeMarketData.getDayClose() : 0;

                        } else {

                            price = bidPrice;
                        }

                    } else if (getSelectedOrderPriceType() == OrderPriceType.LIMIT) {

                        if (getSide().equals(EnumTransactionSide.Buy) && limitUp != null) {

                            price = limitUp;

                        } else if (getSide().equals(EnumTransactionSide.Sell) && limitDown != null) {

                            price = limitDown;
                        }
                    }
                }
            }
        }

        // Display, zero fallback and order fill only happen while a view is attached. Without one
        // the fields are updated silently.
        if (getView() != null) {

            getView().updateSymbolData(symbolCode, mtxBridgeMarketData.getLastPx() == null ? null : numberFormatHelper.format(mtxBridgeMarketData.getLastPx(), fractionDigits), askPrice == null ? null : numberFormatHelper.format(askPrice, fractionDigits), bidPrice == null ? null : numberFormatHelper.format(bidPrice, fractionDigits), mtxBridgeMarketData.getHigh() == null ? null : numberFormatHelper.format(mtxBridgeMarketData.getHigh(), fractionDigits), mtxBridgeMarketData.getLow() == null ? null : numberFormatHelper.format(mtxBridgeMarketData.getLow(), fractionDigits), mtxBridgeMarketData.getDayChangePerc() == null ? null : numberFormatHelper.format(mtxBridgeMarketData.getDayChangePerc(), 2));

            updateTotal();

            if (price != null && getView() != null) {

                if (price == 0) {

                    if (symbol.isViop()) {

                        setPriceFromPriceList();

                    } else {

                        if (getSide().equals(EnumTransactionSide.Buy) && limitDown != null) {

                            price = limitDown;

                        } else if (getSide().equals(EnumTransactionSide.Sell) && limitUp != null) {

                            price = limitUp;

                        } else {

                            setPriceFromPriceList();
                        }
                    }

                    updateTotal();
                }

                getView().setPrice(numberFormatHelper.format(price, fractionDigits));
            }

            if (orderItem != null) {

                fillFromOrderItem();
            }
        }
    }

    // Takes the first entry of the price list for buy orders and the last one for sell orders
    private void setPriceFromPriceList() {

        // Missing last price or limits are passed as 0.0, and a missing tick step is replaced by
        // the symbol's step.
        List<String> priceList = getOrderManager().getPriceList(getExchangeId(), symbol, lastPrice != null ? lastPrice : 0.0, limitUp != null ? limitUp : 0.0, limitDown != null ? limitDown : 0.0, priceStep != null ? priceStep.doubleValue() : symbol.getPriceStep());

        // An empty list leaves the price unchanged, for example still 0.
        if (!priceList.isEmpty()) {

            if (getSide().equals(EnumTransactionSide.Buy)) {

                price = numberFormatHelper.convert(priceList.get(0), fractionDigits, 0.0);

            } else {

                price = numberFormatHelper.convert(priceList.get(priceList.size() - 1), fractionDigits, 0.0);
            }
        }
    }

    /**
     * Merges a tick: only non-null values replace stored ones, except the day change, which falls
     * back to the symbol's difference percent. Needs a non-null view and symbol, and its caller
     * checks the view.
     */
    private void pushSymbolData(final String statusSymbolCode, Double lastPx, Double askPx, Double bidPx, Double highPx, Double lowPx, Double dayChangePerc, Double newLimitUp, Double newLimitDown, Double priceStep) {

        if (newLimitDown != null) {

            limitDown = newLimitDown;
        }

        if (newLimitUp != null) {

            limitUp = newLimitUp;
        }

        if (askPx != null) {

            askPrice = askPx;
        }

        if (bidPx != null) {

            bidPrice = bidPx;
        }

        if (lastPx != null) {

            lastPrice = lastPx;
        }

        if (highPx != null) {

            highPrice = highPx;
        }

        if (lowPx != null) {

            lowPrice = lowPx;
        }

        if (dayChangePerc != null) {

            dayChangePercent = dayChangePerc;

        } else {

            dayChangePercent = symbol.getDifferencePercent();
        }

        getView().updateSymbolData(statusSymbolCode, lastPrice == null ? null : numberFormatHelper.format(lastPrice, fractionDigits), askPrice == null ? null : numberFormatHelper.format(askPrice, fractionDigits), bidPrice == null ? null : numberFormatHelper.format(bidPrice, fractionDigits), highPrice == null ? null : numberFormatHelper.format(highPrice, fractionDigits), lowPrice == null ? null : numberFormatHelper.format(lowPrice, fractionDigits), dayChangePercent == null ? null : numberFormatHelper.format(dayChangePercent, 2));
    }

    /**
     * Only for sell orders with a selected symbol and no outstanding portfolio load. A cached list
     * is applied again, otherwise a new one is requested.
     */
    @Override
    public void getPortfolioList() {

        if (!sellSide || portfolioPending || selectedSymbol == null) {

            return;
        }

        if (positionList == null) {

            requestPortfolio(selectedSymbol);

        } else {

            updatePositionForSymbol(selectedSymbol);
        }
    }

    /**
     * Subclass hook called after each successful portfolio load.
     */
    protected void onPortfolioReady() {

    }

    @Override
    public void onDepthReceived(final String symbol, Double askPx, Double bidPx, Long askLot, Long bidLot) {

        // Only ticks for the selected symbol are kept. Ticks for an older symbol after a switch
        // are dropped, when they arrive and again when the posted runnable runs. The work is
        // posted to the main looper because it updates the view.
        if (selectedSymbol != null && selectedSymbol.equals(symbol)) {

            mainHandler.post(new Runnable() {

                @Override
                public void run() {

                    if (symbol.equals(selectedSymbol)) {

                        applyDepthUpdate(askPx, bidPx, askLot, bidLot, symbol);
                    }
                }

            });
        }
    }

    @Override
    public void onPriceReceived(final String symbol, final Double lastPx, final Double askPx, final Double bidPx, final Double highPx, final Double lowPx, final Double dayChangePerc, final Double limitUp, final Double limitDown, final Double priceStep) {

        // Same symbol filter as depth. The match is checked when the tick arrives and again when
        // the posted runnable runs.
        if (selectedSymbol != null && selectedSymbol.equals(symbol)) {

            mainHandler.post(new Runnable() {

                @Override
                public void run() {

                    if (symbol.equals(selectedSymbol)) {

                        applyPriceUpdate(symbol, lastPx, askPx, bidPx, highPx, lowPx, dayChangePerc, limitUp, limitDown, priceStep);
                    }
                }

            });
        }
    }

    /**
     * Compares the bridge manager's current language string with EnumLangType.TR's string value.
     */
    @Override
    public boolean isSelectedLanguageTr() {

        return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
    }

    /**
     * Stores the picked date in the API pattern and shows it in the display pattern. The year,
     * month and day are passed to the helper unchanged.
     */
    @Override
    public void setDate(int year, int mounthOfYear, int dayOfMounth) {

        expireDate = dateFormatHelper.toDateString(year, mounthOfYear, dayOfMounth, API_DATE_FORMAT);

        getView().setDate(dateFormatHelper.toDateString(year, mounthOfYear, dayOfMounth, DISPLAY_DATE_FORMAT));
    }
}
