/*
 * Presenter for a quick buy/sell screen. It streams live prices for a list of symbols and caches
 * each symbol's price step from those ticks. It loads portfolio quantities and transaction limits
 * on demand and turns user input into limit orders. onViewAttached registers the presenter as the
 * price listener, so ticks arrive through onPriceReceived, while subscribe and unsubscribe choose
 * which symbols stream. Both sendOrder overloads end in submitOrderWithRiskCheck, which fetches a
 * risk message, may ask the user to confirm, and then gives the order to the view as JSON through
 * redirectOrder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the PriceManager listener, so tick handling and order building share the stepPrices
 * cache.
 */
public class QuickBuySellPresenter extends BasePresenter<QuickBuySellContract.QuickBuySellViewContract> implements QuickBuySellContract.QuickBuySellPresenterContract, PriceManager.PriceListener {
    private final Logger logger;
    private final UserManager userManager;
    private final OrderManager orderManager;
    private final PriceManager priceManager;
    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;
    private final TradeableManager tradeableManager;
    private final PortfolioManager portfolioManager;
    private final NumberFormatHelper numberFormatHelper;
    private final SelectedLanguageProperty languageProperty;

    /**
     * Last non-null list given to subscribe; reused by subscribe(null) and by unsubscribe.
     */
    private List<String> subscribedSymbols;
    /**
     * Exchange to limit, used only on the account-authority path of getTransactionLimit. An entry
     * is present from the moment a request is sent, which is what stops duplicate requests. It is
     * created in onViewAttached, so that path needs the view attached first.
     */
    private HashMap<EnumExchangeID, Double> transactionLimits;
    /**
     * Symbol code to the step value taken from price ticks; emptied by subscribe and unsubscribe
     * so only steps from the current subscription are used.
     */
    private HashMap<String, Double> stepPrices;
    /**
     * True from the moment invalidatePortfolio sends a request until onPortfolioListReceived
     * finishes handling the result; blocks overlapping requests.
     */
    private boolean portfolioRequestPending = false;
    /**
     * Null until the first invalidatePortfolio; getSymbolStock treats null as "never loaded". Keys
     * are symbols with any parenthesised suffix removed, and values are quantities already
     * formatted with no decimals.
     */
    private HashMap<String, String> portfolioQuantities = null;


    /**
     * Serialises order items to the JSON handed to the view and parses that JSON back in
     * sendOrder(String).
     */
    private final Gson gson = new Gson();

    @Inject
    public QuickBuySellPresenter(CompanyManager companyManager, SelectedLanguageProperty languageProperty, Logger logger, PortfolioManager portfolioManager, UserManager userManager, OrderManager orderManager, PriceManager priceManager, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, TradeableManager tradeableManager) {
        this.logger = logger;
        this.userManager = userManager;
        this.orderManager = orderManager;
        this.priceManager = priceManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
        this.tradeableManager = tradeableManager;
        this.portfolioManager = portfolioManager;
        this.numberFormatHelper = numberFormatHelper;
        this.languageProperty = languageProperty;
        // Created here rather than on attach, so ticks are cached whether or not a view is
        // attached.
        stepPrices = new HashMap<>();
    }

    @Override
    protected void onViewAttached() {
        // Without this registration onPriceReceived is never called and the view gets no prices.
        priceManager.setPriceListener(this);

        getView().setLoginStatus(userManager.isReadyForTrade());
        // A fresh map on every attach means limits are requested again after the view returns.
        transactionLimits = new HashMap<>();

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void onPriceReceived(String symbol, Double lastPrice, Double bid, Double ask, Double open, Double close,
                                Double high, Double low, Double volume, Double step) {
        // A tick without a step keeps the previously cached step for that symbol.
        if (step != null) {
            stepPrices.put(symbol, step);
        }
        // Only bid, ask, last, low and volume reach the view; open, close and high are dropped
        // here.
        getView().updatePrice(symbol, bid, ask, lastPrice, low, volume);
    }


    /**
     * Resolves each code through symbolManager and keeps, in input order, only the symbols
     * tradeableManager accepts; a null list throws on the loop.
     */
    @Override
    public List<MAKSymbol> getMAKSymbolList(List<String> symbolList) {
        List<MAKSymbol> symbols = new ArrayList<>();

        for (String s : symbolList) {
            MAKSymbol symbol = symbolManager.getSymbol(s);
            if (tradeableManager.isTradeable(symbol))
                symbols.add(symbol);
        }
        return symbols;
    }

    @Override
    public void subscribe(List<String> symbolList) {
        // Steps are cleared so the new subscription's ticks refill them.
        stepPrices.clear();
        // Day-close checking is off while this screen is subscribed and turned back on by
        // unsubscribe.
        priceManager.setCheckDayClose(false);
        if (symbolList != null) {
            priceManager.subscribeForSymbols(symbolList.toArray(new String[symbolList.size()]));
        } else if (subscribedSymbols != null) {
            priceManager.subscribeForSymbols(subscribedSymbols.toArray(new String[subscribedSymbols.size()]));
        }

        // Only a non-null list replaces the remembered one, so subscribe(null) never forgets it.
        if (symbolList != null)
            subscribedSymbols = symbolList;
    }

    @Override
    public void unsubscribe() {
        stepPrices.clear();
        priceManager.setCheckDayClose(true);
        // subscribedSymbols is kept, so a later subscribe(null) streams the same symbols again.
        if (subscribedSymbols != null)
            priceManager.unsubscribeForSymbols(subscribedSymbols.toArray(new String[subscribedSymbols.size()]));
    }


    @Override
    public void invalidatePortfolio() {

        // Nothing is loaded for a user who cannot trade yet, and portfolioQuantities stays as it
        // was.
        if (!userManager.isReadyForTrade())
            return;

        if (portfolioRequestPending)
            return;
        portfolioRequestPending = true;

        // The map is emptied in place, so getSymbolStock calls made while the request runs find no
        // entry and send nothing to the view.
        if (portfolioQuantities == null) {
            portfolioQuantities = new HashMap<>();
        } else {
            portfolioQuantities.clear();
        }

        portfolioManager.getTotalPortfolioList(list -> {
            onPortfolioListReceived(list);
        });
    }

    @Override
    public void getTransactionLimit(EnumExchangeID exchangeId) {
        // With the authority check on, the exchangeId argument is ignored. The account's own
        // exchange accounts decide between shares and futures, and each exchange is requested at
        // most once per attach. Without the check, every call requests the given exchange's limit.
        if (companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().isCheckAccountAuthority()) {
            MTXBridgeAccountItem mtxBridgeAccountItem = userManager.getAccountItem(userManager.getSelectedAccount());
            if (mtxBridgeAccountItem != null && mtxBridgeAccountItem.getExchangeAccountID() != null && !mtxBridgeAccountItem.getExchangeAccountID().isEmpty()) {
                // An account that has a shares exchange account asks for the ISE_Shares limit; any
                // other account falls to ISE_Futures.
                if (mtxBridgeAccountItem.getExchangeAccountID().get(EnumExchangeID.ISE_Shares.getStringValue()) != null) {
                    if (userManager.checkAccountAuthority(EnumExchangeID.ISE_Shares)) {
                        if (transactionLimits.containsKey(EnumExchangeID.ISE_Shares)) {
                            return;
                        }
                        // Recording 0.0 before the call makes a second request made before the
                        // reply return at the containsKey check.
                        transactionLimits.put(EnumExchangeID.ISE_Shares, 0.0);

                        orderManager.getShareTransactionLimit(EnumExchangeID.ISE_Shares, AccountInfoActionType.F, CacheType.REFRESH, limit -> onShareLimitReceived(limit));
                    }
                } else {
                    if (userManager.checkAccountAuthority(EnumExchangeID.ISE_Futures)) {
                        if (transactionLimits.containsKey(EnumExchangeID.ISE_Futures)) {
                            return;
                        }
                        transactionLimits.put(EnumExchangeID.ISE_Futures, 0.0);
                        orderManager.getShareTransactionLimit(EnumExchangeID.ISE_Futures, AccountInfoActionType.F, CacheType.REFRESH, limit -> onFuturesLimitReceived(limit));
                    }
                }
            } else {
                // The view is not told in this case, so it shows no limit.
                logger.log(LogType.ERROR, "QuickBuySellPresenter", "mtxBridgeAccountItem null");
            }
        } else {
            // This path keeps no record and sends the result straight to the view through
            // notifyTransactionLimit.
            orderManager.getShareTransactionLimit(exchangeId, AccountInfoActionType.F, CacheType.REFRESH, limit -> notifyTransactionLimit(exchangeId, limit));
        }
    }

    private void notifyTransactionLimit(EnumExchangeID exchangeId, double limit) {
        // The limit may arrive after the view has detached.
        if (getView() != null) {
            getView().setTransactionLimit(exchangeId, limit);
        }
    }


    /**
     * Builds portfolioQuantities from the position list. For example, a position on "ABC (X)" is
     * stored under "ABC". Symbols that symbolManager marks isViop use the net quantity; every
     * other symbol, including those symbolManager does not know, uses the available quantity. A
     * later position with the same stripped symbol overwrites the earlier one.
     */
    private void onPortfolioListReceived(List list) {
        for (MTXBridgePositionItem item : (List<MTXBridgePositionItem>) list) {

            String symbol = item.getSymbol();

            if (symbol.contains("(")) {
                symbol = symbol.substring(0, symbol.indexOf("(")).trim();
            }

            boolean isViop = (symbolManager.getSymbol(symbol) != null ? symbolManager.getSymbol(symbol).isViop() : false);
            // Formatted with 0 decimal places, so the view receives display text rather than a
            // number.
            portfolioQuantities.put(symbol, numberFormatHelper.format((isViop ? item.getQty_Net() : item.getQty_Available()), 0));
        }

        if (getView() != null)
            getView().portfolioInvalidated();
        // Cleared only after the map is filled, so another invalidatePortfolio started from
        // portfolioInvalidated is ignored.
        portfolioRequestPending = false;
    }

    @Override
    public void getSymbolStock(String symbol) {

        // The first call only starts loading and returns nothing; the quantity is available on a
        // later call once portfolioInvalidated has fired.
        if (portfolioQuantities == null) {
            invalidatePortfolio();
            return;
        }

        // Same suffix stripping as onPortfolioListReceived, so "ABC (X)" and "ABC" find the same
        // entry.
        if (symbol.contains("(")) {
            symbol = symbol.substring(0, symbol.indexOf("(")).trim();
        }

        // A symbol not held in the portfolio produces no callback at all.
        if (portfolioQuantities.containsKey(symbol)) {
            getView().setSymbolStock(symbol, portfolioQuantities.get(symbol));
        }
    }

    @Override
    public void log(LogType logType, String message) {
        logger.log(logType, "QuickBuySell", message);
    }

    /**
     * Accepts the JSON form that the other overload passes to onNeedAuthentication and sends it
     * through the same risk check.
     */
    @Override
    public void sendOrder(String orderItem) {
        MTXBridgeOrderItem item = gson.fromJson(orderItem, MTXBridgeOrderItem.class);

        if (item != null) {
            if (!userManager.checkAccountAuthority(EnumExchangeID.getEnum(item.getExchangeId())) && getView() != null) {
                getView().showError(Error.ACCOUNT_NOT_AUTHORITY);
                return;
            }
            // The account id is always replaced with the bridge's current account before
            // submitting.
            item.setAccountID(MTXBridgeManager.getInstance().getAccountId());
            submitOrderWithRiskCheck(item, symbolManager.getSymbol(item.getSymbol()));
        } else {
          if (getView() != null)
            getView().showError(Error.ORDER_ITEM_NULL);
        }
    }



    /**
     * Checks run in order: price, then quantity, then symbol. The first failure stops the call,
     * and a bad symbol is only logged, with no error shown. For example, price 0 with quantity 5
     * shows EMPTY_OR_ZERO_PRICE, and the quantity is never checked.
     */
    @Override
    public void sendOrder(EnumTransactionSide transactionSide, MAKSymbol symbol, Double price, Double quantity) {

        if (price == null || price <= 0) {
            getView().showError(Error.EMPTY_OR_ZERO_PRICE);
            return;
        }

        if (quantity == null || quantity <= 0) {
            getView().showError(Error.EMPTY_OR_ZERO_QUANTITY);
            return;
        }

        if (symbol == null || symbol.getExchangeId() == null) {
            logger.log(LogType.ERROR, "", "MakSymbol veya exchangeId null");
            return;
        }

        // The symbol's numeric exchange id is turned into text so the enum can be looked up by its
        // string value.
        EnumExchangeID exchangeId = EnumExchangeID.getEnum(String.valueOf(symbol.getExchangeId()));

        MTXBridgeOrderItem orderItem = new MTXBridgeOrderItem();
        orderItem.setSide(transactionSide.getStringValue());
        orderItem.setSymbol(symbol.getSymbolCode());
        orderItem.setOrderType(EnumOrderTypes.LMT.getStringValue());
        // The price is formatted with the symbol's fraction digit count and the text is converted
        // back to a number.
        orderItem.setLimitPrice(numberFormatHelper.convert(numberFormatHelper.format(price, symbol.getFraction().intValue()), symbol.getFraction().intValue(), 0.0));
        orderItem.setOrderQty(quantity);
        orderItem.setTimeInForce(EnumTimeInForceType.Day.getStringValue());
        orderItem.setTransactionType(EnumTransactionType.Normal.getStringValue());
        orderItem.setMarketCode(symbol.getMarketCode());
        // submitOrderWithRiskCheck later overwrites this with a shares or futures id chosen from
        // isViop.
        orderItem.setExchangeId(exchangeId.getStringValue());

        // A user who is not ready for trade gets the finished order back as JSON for
        // authentication; nothing is submitted.
        if (!userManager.isReadyForTrade()) {
            getView().onNeedAuthentication(gson.toJson(orderItem));
            return;
        }

        if (!userManager.checkAccountAuthority(exchangeId)) {
            getView().showError(Error.ACCOUNT_NOT_AUTHORITY);
            return;
        }

        submitOrderWithRiskCheck(orderItem, symbol);
    }

    /**
     * Chooses the exchange id from the symbol's isViop flag, then asks for a risk message for that
     * symbol, exchange and side. An empty message redirects the order at once. A non-empty one
     * goes through a confirmation dialog, where OK redirects and cancel only hides the loader. If
     * the lookup fails, a BRUT swap symbol gets its own confirmation dialog, and any other symbol
     * is redirected without one.
     */
    private void submitOrderWithRiskCheck(MTXBridgeOrderItem orderItem, MAKSymbol symbol) {
        // The loader stays up until one of the branches below hides it.
        getView().showLoader();
        String currentExchangeId = EnumExchangeID.ISE_Shares.getStringValue();
        if(symbol.isViop())
            currentExchangeId = EnumExchangeID.ISE_Futures.getStringValue();
        orderItem.setExchangeId(currentExchangeId);
        orderManager.getRiskMessage(symbol.getSymbolCode(), currentExchangeId, orderItem.getSide(), new OrderManager.RiskMessageListener() {
            @Override
            public void onMessageReady(RiskMessageResponseItem riskMessage) {
                if (riskMessage.getRiskMessage() == null || riskMessage.getRiskMessage().length() == 0) {
                    getView().redirectOrder(gson.toJson(orderItem));
                    getView().hideLoader();
                } else {
                    if (getView() != null) {
                        getView().showDialog(riskMessage.getRiskMessage(), DialogType.RISK_MESSAGE, new QuickBuySellContract.DialogResult() {
                            @Override
                            public void onDialogOk() {
                                // Attaching the key links the order to the risk message the user
                                // accepted.
                                orderItem.setRiskMessageKey(riskMessage.getRiskMessageKey());
                                getView().redirectOrder(gson.toJson(orderItem));
                                getView().hideLoader();
                            }

                            @Override
                            public void onDialogCancel() {
                                getView().hideLoader();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError() {
                // The swap type is compared as text with the BRUT enum's text.
                if (symbol.getSwapType() != null && symbol.getSwapType().equals(SwapType.BRUT.getText())) {
                    if (getView() != null) {
                        getView().showDialog(null, DialogType.BRUT_SWAP, new QuickBuySellContract.DialogResult() {
                            @Override
                            public void onDialogOk() {
                                getView().redirectOrder(gson.toJson(orderItem));
                                getView().hideLoader();
                            }

                            @Override
                            public void onDialogCancel() {
                                getView().hideLoader();
                            }
                        });
                    }
                } else {
                    getView().redirectOrder(gson.toJson(orderItem));
                    getView().hideLoader();
                }
            }
        });


    }

    /**
     * The limit is stored only while a view is attached. Otherwise the 0.0 entry stays, and
     * getTransactionLimit will not ask for shares again until the next attach recreates the map.
     */
    private void onShareLimitReceived(double limit) {
        if (getView() != null) {
            transactionLimits.put(EnumExchangeID.ISE_Shares, limit);
            getView().setTransactionLimit(EnumExchangeID.ISE_Shares, limit);
        }
    }

    /**
     * Same rule as the share variant, for ISE_Futures.
     */
    private void onFuturesLimitReceived(double limit) {
        if (getView() != null) {
            transactionLimits.put(EnumExchangeID.ISE_Futures, limit);
            getView().setTransactionLimit(EnumExchangeID.ISE_Futures, limit);
        }
    }

    /**
     * With no selected company, or a company whose stock exchange id is 4, futures symbols use the
     * step cached from ticks when there is one. Every other symbol is stepped by orderManager from
     * price, symbol type and side. For any other company, the cached step is used when present and
     * 0.01 otherwise. For example, a futures symbol with a cached step of 0.25 gets 0.25, while an
     * uncached one under another company gets 0.01.
     */
    @Override
    public Double getStepPrice(MAKSymbol makSymbol, Double price, boolean isBuy) {
         if (companyManager.getSelectedCompany() == null || companyManager.getSelectedCompany().getStockExchangeId() == 4) {
            if (String.valueOf(makSymbol.getExchangeId()).equals(EnumExchangeID.ISE_Futures.getStringValue()) && stepPrices.containsKey(makSymbol.getSymbolCode()))
                return stepPrices.get(makSymbol.getSymbolCode());
            else
                return orderManager.getStepPrice(price, makSymbol.getSymbolType(), isBuy);
        } else if (!stepPrices.isEmpty() && stepPrices.containsKey(makSymbol.getSymbolCode())) {
            return stepPrices.get(makSymbol.getSymbolCode());
        } else {
            return 0.01;
        }
    }

    @Override
    public String getTransactionLimitString() {
        // Read through the accessor, so a subclass that overrides getCompanyManager changes the
        // source.
        Company company = getCompanyManager().getSelectedCompany();

        if (company != null && company.getTransactionLimitTitle() != null) {
            // Any language other than EN gets the Tr text.
            boolean english = SelectedLanguageProperty.Language.EN.equals(languageProperty.getValue());
            Company.LString transactionLimitTitle = company.getTransactionLimitTitle();
            return english ? transactionLimitTitle.getEn() : transactionLimitTitle.getTr();
        } else {
            // Null means no title is configured or no company is selected.
            return null;
        }
    }

    /**
     * These protected accessors let subclasses reach the same injected managers this presenter
     * uses.
     */
    protected CompanyManager getCompanyManager() {
        return companyManager;
    }


    protected UserManager getUserManager() {
        return userManager;
    }


    protected PriceManager getPriceManager() {
        return priceManager;
    }


    protected SymbolManager getSymbolManager() {
        return symbolManager;
    }

    protected PortfolioManager getPortfolioManager() {
        return portfolioManager;
    }

    protected OrderManager getOrderManager() {
        return orderManager;
    }

}
