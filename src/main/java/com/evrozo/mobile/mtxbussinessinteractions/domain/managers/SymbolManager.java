/*
 * Gives callers one entry point for symbol lists and symbol metadata by wrapping a set of injected
 * interactions and a symbol cache. Most public methods put an input on the matching interaction if
 * they have one, execute it, and pass the InteractionResult to a private static notify helper.
 * That helper casts getOut() to the type the listener expects and calls it. getSymbol,
 * getFractionCount and the two default-fraction getters answer directly from the
 * SymbolCacheManager and a small private enum. The listener interfaces at the end define the
 * callback shapes the interaction-backed methods report through.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetAllActiveMAKSymbolsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetAllSymbolsWithDescInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSecurityListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetStockSymbolListForOrderInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetStockSymbolListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetStocksAndWarrantsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSymbolNameListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSymbolsWithDescInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUnderlyingListByIssuerInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUnderlyingListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetVarantsByUnderlyingSymbolInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetVarantsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetViopListByUnderlyingAndMarketCode;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetViopSymbolListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetViopUnderlyingListByMarketCode;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetWarrantSymbolListForOrderInteraction;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeSecurityList;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked as a singleton, so within one injection scope every caller shares these interaction
 * instances, including the input each setIn call places on them.
 */
@Singleton
public class SymbolManager {
    private GetStockSymbolListForOrderInteraction stockSymbolListForOrderInteraction;
    private GetAllSymbolsWithDescInteraction allSymbolsWithDescInteraction;
    private GetUnderlyingListInteraction underlyingListInteraction;
    private GetVarantsByUnderlyingSymbolInteraction varantsByUnderlyingInteraction;
    private GetVarantsInteraction varantsInteraction;
    private GetSecurityListInteraction securityListInteraction;
    private GetStockSymbolListInteraction stockSymbolListInteraction;
    private GetViopSymbolListInteraction viopSymbolListInteraction;
    /**
     * The only collaborator read directly rather than through execute and a callback; getSymbol,
     * and through it getFractionCount, use it.
     */
    private SymbolCacheManager symbolCacheManager;
    private GetViopUnderlyingListByMarketCode viopUnderlyingListByMarketCodeInteraction;
    private GetViopListByUnderlyingAndMarketCode viopListByUnderlyingAndMarketCodeInteraction;
    private GetStocksAndWarrantsInteraction stocksAndWarrantsInteraction;
    private GetSymbolNameListInteraction symbolNameListInteraction;
    private GetWarrantSymbolListForOrderInteraction warrantSymbolListForOrderInteraction;
    private GetAllActiveMAKSymbolsInteraction allActiveMAKSymbolsInteraction;
    private GetUnderlyingListByIssuerInteraction underlyingListByIssuerInteraction;
    private GetSymbolsWithDescInteraction symbolsWithDescInteraction;

    /**
     * Injection constructor whose parameter order differs from the field order above.
     * SymbolManager_Factory calls it positionally, so any change to these parameters must be
     * matched there.
     */
    @Inject
    public SymbolManager(GetAllSymbolsWithDescInteraction allSymbolsWithDescInteraction,
                         GetUnderlyingListInteraction underlyingListInteraction,
                         GetVarantsByUnderlyingSymbolInteraction varantsByUnderlyingInteraction,
                         GetVarantsInteraction varantsInteraction,
                         GetSecurityListInteraction securityListInteraction,
                         SymbolCacheManager symbolCacheManager,
                         GetStockSymbolListInteraction stockSymbolListInteraction,
                         GetViopSymbolListInteraction viopSymbolListInteraction,
                         GetStocksAndWarrantsInteraction stocksAndWarrantsInteraction,
                         GetViopUnderlyingListByMarketCode viopUnderlyingListByMarketCodeInteraction,
                         GetViopListByUnderlyingAndMarketCode viopListByUnderlyingAndMarketCodeInteraction,
                         GetSymbolNameListInteraction symbolNameListInteraction,
                         GetStockSymbolListForOrderInteraction stockSymbolListForOrderInteraction,
                         GetWarrantSymbolListForOrderInteraction warrantSymbolListForOrderInteraction,
                         GetAllActiveMAKSymbolsInteraction allActiveMAKSymbolsInteraction,
                         GetUnderlyingListByIssuerInteraction underlyingListByIssuerInteraction,
                         GetSymbolsWithDescInteraction symbolsWithDescInteraction
    ) {
        this.stockSymbolListForOrderInteraction = stockSymbolListForOrderInteraction;
        this.allSymbolsWithDescInteraction = allSymbolsWithDescInteraction;
        this.underlyingListInteraction = underlyingListInteraction;
        this.varantsByUnderlyingInteraction = varantsByUnderlyingInteraction;
        this.varantsInteraction = varantsInteraction;
        this.securityListInteraction = securityListInteraction;
        this.stockSymbolListInteraction = stockSymbolListInteraction;
        this.viopSymbolListInteraction = viopSymbolListInteraction;
        this.symbolCacheManager = symbolCacheManager;
        this.viopUnderlyingListByMarketCodeInteraction = viopUnderlyingListByMarketCodeInteraction;
        this.viopListByUnderlyingAndMarketCodeInteraction = viopListByUnderlyingAndMarketCodeInteraction;
        this.stocksAndWarrantsInteraction = stocksAndWarrantsInteraction;
        this.symbolNameListInteraction = symbolNameListInteraction;
        this.warrantSymbolListForOrderInteraction = warrantSymbolListForOrderInteraction;
        this.allActiveMAKSymbolsInteraction = allActiveMAKSymbolsInteraction;
        this.underlyingListByIssuerInteraction = underlyingListByIssuerInteraction;
        this.symbolsWithDescInteraction = symbolsWithDescInteraction;
    }

    /**
     * Casts the interaction output to a list of strings and hands it to the listener. A null
     * listener is skipped, so the interaction still runs but nobody is notified. Most of the
     * string-list helpers below repeat this shape.
     */
    private static void notifyVarants(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    private static void notifyVarantsByUnderlying(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    /**
     * Used by both getViopSymbolList overloads, whatever market code they passed.
     */
    private static void notifyViopSymbolList(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    private static void notifyViopUnderlyingList(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    private static void notifyWarrantSymbolList(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    private static void notifyViopList(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    /**
     * Unlike the string-list helpers, this calls the listener without a null check, so
     * getAllActiveMAKSymbols needs a non-null listener.
     */
    private static void notifyMAKSymbolList(MAKSymbolListListener listener, InteractionResult result) {
        listener.onSymbolListReady((List<MAKSymbol>) result.getOut());
    }

    /**
     * No null check on the listener, so getAllSymbols must be given one. The output is cast to a
     * list of String arrays.
     */
    private static void notifyAllSymbols(SymbolListListener listener, InteractionResult result) {
        listener.onSymbolListReady((List<String[]>) result.getOut());
    }

    /**
     * The only helper whose payload is not a list: the output is cast to MTXBridgeSecurityList.
     */
    private static void notifySecurityList(SecurityListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onSecurityListReady((MTXBridgeSecurityList) result.getOut());
    }

    private static void notifyStockSymbolList(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    private static void notifyStockSymbolListForOrder(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    private static void notifyStocksAndWarrants(StringListListener listener, InteractionResult result) {
        if (listener != null)
            listener.onStringListReady((List<String>) result.getOut());
    }

    /**
     * Reports only the outcome and no data. A successful result calls onSuccess, and a failed one
     * passes its InteractionException to onError. A null listener is skipped on both branches.
     */
    private static void notifySymbolNameList(SymbolNameListListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            if (listener != null)
                listener.onSuccess();
        } else {
            if (listener != null)
                listener.onError(result.getException());
        }
    }

    /**
     * Same cast as notifyAllSymbols and likewise without a null check, so getSymbolWithDesc needs
     * a non-null listener.
     */
    private static void notifySymbolWithDesc(SymbolListListener listener, InteractionResult result) {
        listener.onSymbolListReady((List<String[]>) result.getOut());
    }

    private static void notifyUnderlyingList(StringListListener listener, InteractionResult result) {
        if (listener != null) {
            listener.onStringListReady((List<String>) result.getOut());
        }
    }

    private static void notifyUnderlyingListByIssuer(StringListListener listener, InteractionResult result) {
        if (listener != null) {
            listener.onStringListReady((List<String>) result.getOut());
        }
    }

    /**
     * No input is set before execute; the result reaches the caller as a MAKSymbol list.
     */
    public void getAllActiveMAKSymbols(MAKSymbolListListener listener) {
        allActiveMAKSymbolsInteraction.execute(result ->
                SymbolManager.notifyMAKSymbolList(listener, result));

    }

    /**
     * Runs the interaction held in allSymbolsWithDescInteraction with no input and delivers its
     * List<String[]> output.
     */
    public void getAllSymbols(final SymbolListListener listener) {
        allSymbolsWithDescInteraction.execute(result ->
                SymbolManager.notifyAllSymbols(listener, result));
    }

    /**
     * Yields 2, the ISE entry of MarketFraction. getFractionCount also uses it as its fallback.
     */
    public int getDefaultISEFraction() {
        return MarketFraction.ISE.getFraction();
    }

    /**
     * Private table of per-market default fractions holding just ISE (2) and VIOP (6). It is read
     * only through the two getDefault…Fraction methods.
     */
    private enum MarketFraction {
        ISE(2),
        VIOP(6);

        private final int fraction;

        MarketFraction(int fraction) {
            this.fraction = fraction;
        }

        private int getFraction() {
            return fraction;
        }
    }

    /**
     * Yields 6. Nothing in this class falls back to it.
     */
    public int getDefaultVIOPFraction() {
        return MarketFraction.VIOP.getFraction();
    }

    /**
     * Looks the symbol up through getSymbol and falls back to the ISE default when the lookup
     * gives null or a non-positive fraction. For example, a cached symbol with fraction 4 returns
     * 4, one with 0 or -1 returns 2, and an encStr the cache does not know returns 2.
     */
    public Integer getFractionCount(String encStr) {
        MAKSymbol symbolObj = getSymbol(encStr);
        if (symbolObj == null || symbolObj.getFraction() <= 0) {
            return getDefaultISEFraction();
        } else {
            return symbolObj.getFraction();
        }
    }

    /**
     * The request is placed on the shared interaction before execute so that this run works on it.
     * The result arrives as an MTXBridgeSecurityList.
     */
    public void getSecurityList(GetSecurityListInteraction.Request request, final SecurityListListener listener) {
        securityListInteraction.setIn(request);
        securityListInteraction.execute(result ->
                SymbolManager.notifySecurityList(listener, result));
    }

    /**
     * No input is set; the string list reaches the listener, or is dropped when the listener is
     * null.
     */
    public void getStockSymbolList(final StringListListener listener) {
        stockSymbolListInteraction.execute(result ->
                SymbolManager.notifyStockSymbolList(listener, result));
    }

    /**
     * Same pattern as getStockSymbolList, but on the interaction for the for-order stock list.
     */
    public void getStockSymbolListForOrder(final StringListListener listener) {
        stockSymbolListForOrderInteraction.execute(result ->
                SymbolManager.notifyStockSymbolListForOrder(listener, result));

    }

    /**
     * No input is set. The output is forwarded as a list of strings.
     */
    public void getStocksAndWarrants(StringListListener listener) {
        stocksAndWarrantsInteraction.execute(result ->
                SymbolManager.notifyStocksAndWarrants(listener, result));
    }

    /**
     * Returns whatever the cache gives for this key without any handling of its own;
     * getFractionCount treats a null here as not found.
     */
    public MAKSymbol getSymbol(String encryptedSymbol) {
        return symbolCacheManager.getSymbol(encryptedSymbol);
    }

    /**
     * The request is set before execute. The listener hears only success or the exception, never a
     * list.
     */
    public void getSymbolNameList(GetSymbolNameListInteraction.Request request, SymbolNameListListener listener) {
        symbolNameListInteraction.setIn(request);
        symbolNameListInteraction.execute(result ->
                SymbolManager.notifySymbolNameList(listener, result));
    }

    /**
     * Packs the name and market codes into one request for the interaction. The result goes to
     * notifySymbolWithDesc, which requires a non-null listener.
     */
    public void getSymbolWithDesc(String symbolName, String[] markets, final SymbolListListener listener) {
        symbolsWithDescInteraction.setIn(new GetSymbolsWithDescInteraction.Request(symbolName, markets));
        symbolsWithDescInteraction.execute(result ->
                SymbolManager.notifySymbolWithDesc(listener, result));
    }

    public void getUnderlyingList(StringListListener listener) {
        underlyingListInteraction.execute(result ->
                SymbolManager.notifyUnderlyingList(listener, result));
    }

    /**
     * The issuer id is the interaction's input and is set before execute.
     */
    public void getUnderlyingListByIssuer(String issuerId, StringListListener listener) {
        underlyingListByIssuerInteraction.setIn(issuerId);
        underlyingListByIssuerInteraction.execute(result ->
                SymbolManager.notifyUnderlyingListByIssuer(listener, result));
    }

    public void getVarants(StringListListener listener) {
        varantsInteraction.execute(result ->
                SymbolManager.notifyVarants(listener, result));
    }

    /**
     * The underlying symbol is the input and must be set before execute for this run to use it.
     */
    public void getVarantsByUnderlying(String underlying, StringListListener listener) {
        varantsByUnderlyingInteraction.setIn(underlying);
        varantsByUnderlyingInteraction.execute(result ->
                SymbolManager.notifyVarantsByUnderlying(listener, result));
    }

    /**
     * marketCode may be null, because the one-argument overload passes null. The value is handed
     * to the interaction unchanged.
     */
    public void getViopSymbolList(String marketCode, StringListListener listener) {
        viopSymbolListInteraction.setIn(marketCode);
        viopSymbolListInteraction.execute(result ->
                SymbolManager.notifyViopSymbolList(listener, result));
    }

    /**
     * The market code is the input. The resulting list goes through notifyViopUnderlyingList.
     */
    public void getViopUnderlyingListByMarketCode(String marketCode, StringListListener listener) {
        viopUnderlyingListByMarketCodeInteraction.setIn(marketCode);
        viopUnderlyingListByMarketCodeInteraction.execute(result ->
                SymbolManager.notifyViopUnderlyingList(listener, result));
    }

    /**
     * No input is set. The output is delivered as a string list.
     */
    public void getWarrantSymbolListForOrder(StringListListener listener) {
        warrantSymbolListForOrderInteraction.execute(result ->
                SymbolManager.notifyWarrantSymbolList(listener, result));
    }

    /**
     * Builds one request from underlying and market code, executes, and delivers the string list
     * through notifyViopList.
     */
    public void setGetViopListByUnderlyingAndMarketCode(String underlying, String marketCode, StringListListener listener) {
        viopListByUnderlyingAndMarketCodeInteraction.setIn(new GetViopListByUnderlyingAndMarketCode.Request(underlying, marketCode));
        viopListByUnderlyingAndMarketCodeInteraction.execute(result
                -> SymbolManager.notifyViopList(listener, result));
    }

    /**
     * Delegates to the two-argument overload with a null market code.
     */
    public void getViopSymbolList(StringListListener listener) {
        getViopSymbolList(null, listener);
    }

    /**
     * Callback shared by every method that yields a plain list of strings, which covers most of
     * the getters above.
     */
    public interface StringListListener {
        void onStringListReady(List<String> symbolList);
    }

    public interface SecurityListListener {
        void onSecurityListReady(MTXBridgeSecurityList securityList);
    }

    /**
     * Carries no data: getSymbolNameList reports through it only whether the interaction
     * succeeded.
     */
    public interface SymbolNameListListener {
        void onError(InteractionException exception);

        void onSuccess();
    }

    /**
     * Used by getAllSymbols and getSymbolWithDesc; each list element is a String array.
     */
    public interface SymbolListListener {
        void onSymbolListReady(List<String[]> symbolList);
    }

    /**
     * Used only by getAllActiveMAKSymbols.
     */
    public interface MAKSymbolListListener {
        void onSymbolListReady(List<MAKSymbol> symbolList);
    }
}
