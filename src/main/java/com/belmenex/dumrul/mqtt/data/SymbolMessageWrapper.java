/*
 * Gives one getter and one has-check per field over three message types, so code reading symbol
 * updates need not branch on which type arrived. Each public constructor fills one of the three
 * message fields, leaves the other two null, and records the choice in updateType. A getter tries,
 * in a fixed order, the sources that carry its field and otherwise falls back to 0, false or null;
 * the matching has method ORs those same sources' presence flags. A fallback value cannot be told
 * apart from a real zero, false or null, so callers should check the has method first.
 */
package com.belmenex.dumrul.mqtt.data;

import com.evrozo.radix.messages.ComputedValues;
import com.evrozo.radix.messages.Derivative;
import com.evrozo.radix.messages.Symbol;

/**
 * One symbol update from MQTT, whichever of the symbol, derivative or computed-values messages
 * carried it. Each getter reads the field from the wrapped message; a field the message type does
 * not have reads as unset (has* false, value 0 or null).
 */
public class SymbolMessageWrapper {

    /**
     * Through the public constructors only one of these three is non-null; the getters below
     * choose their source by testing them for null.
     */
    private final Symbol.SymbolMessage symbol;
    private final Derivative.DerivativeMessage derivative;
    private final ComputedValues.ComputedValuesMessage computedValues;
    /**
     * Names the message type the wrapper was built from, so a caller can tell which fields can be
     * present at all; for example, DERIVATIVE means symbol-only fields such as base price always
     * read as unset.
     */
    private final UpdateType updateType;

    /**
     * Wraps a plain symbol update; fields found only on derivative or computed-values messages,
     * such as strike price or delta, read as unset.
     */
    public SymbolMessageWrapper(Symbol.SymbolMessage message) {
        this(message, null, null, UpdateType.SYMBOL);
    }

    /**
     * Wraps a derivative update; symbol-only fields such as capital or equity, and the computed
     * figures such as gamma, read as unset.
     */
    public SymbolMessageWrapper(Derivative.DerivativeMessage message) {
        this(null, message, null, UpdateType.DERIVATIVE);
    }

    /**
     * Wraps a computed-values update, which alone supplies delta, gamma, theta, vega, rho, omega
     * and similar values, plus strike price, update date and the symbol code.
     */
    public SymbolMessageWrapper(ComputedValues.ComputedValuesMessage message) {
        this(null, null, message, UpdateType.COMPUTED_VALUES);
    }

    /**
     * Stores the references as given; each public constructor passes null for the two sources it
     * does not use.
     */
    private SymbolMessageWrapper(Symbol.SymbolMessage symbol, Derivative.DerivativeMessage derivative,
                                 ComputedValues.ComputedValuesMessage computedValues, UpdateType updateType) {
        this.symbol = symbol;
        this.derivative = derivative;
        this.computedValues = computedValues;
        this.updateType = updateType;
    }

    /**
     * Lets a caller branch once on the source instead of probing many has methods.
     */
    public UpdateType getUpdateType() {
        return updateType;
    }

    /**
     * Computed-values messages carry no action type, so a COMPUTED_VALUES wrapper returns null
     * here and hasActionType returns false.
     */
    public String getActionType() {
        if (symbol != null) return symbol.getActionType();
        if (derivative != null) return derivative.getActionType();
        return null;
    }

    /**
     * Symbol is checked before derivative; with only one source set, this order matters only if
     * both were ever filled.
     */
    public double getAsk() {
        if (symbol != null) return symbol.getAsk();
        if (derivative != null) return derivative.getAsk();
        return 0;
    }

    /**
     * Sizes are long, unlike the double prices beside them; 0 comes back both for an absent size
     * and for a real zero, so pair this with hasAskSize.
     */
    public long getAskSize() {
        if (symbol != null) return symbol.getAskSize();
        if (derivative != null) return derivative.getAskSize();
        return 0;
    }

    /**
     * Only symbol messages carry base price; for example, a DERIVATIVE wrapper returns 0 here
     * while hasBasePrice returns false.
     */
    public double getBasePrice() {
        if (symbol != null) return symbol.getBasePrice();
        return 0;
    }

    public double getBid() {
        if (symbol != null) return symbol.getBid();
        if (derivative != null) return derivative.getBid();
        return 0;
    }

    public long getBidSize() {
        if (symbol != null) return symbol.getBidSize();
        if (derivative != null) return derivative.getBidSize();
        return 0;
    }

    /**
     * Break-even comes only from computed-values messages; symbol and derivative wrappers return
     * 0.
     */
    public double getBreakEven() {
        if (computedValues != null) return computedValues.getBreakEven();
        return 0;
    }

    /**
     * Capital, cash net dividend and both circulation-share getters below read from symbol
     * messages only.
     */
    public double getCapital() {
        if (symbol != null) return symbol.getCapital();
        return 0;
    }

    public double getCashNetDividend() {
        if (symbol != null) return symbol.getCashNetDividend();
        return 0;
    }

    public double getCirculationShare() {
        if (symbol != null) return symbol.getCirculationShare();
        return 0;
    }

    public double getCirculationSharePer() {
        if (symbol != null) return symbol.getCirculationSharePer();
        return 0;
    }

    /**
     * Daily high, low, quantity and volume and day close come from symbol or derivative messages;
     * a COMPUTED_VALUES wrapper gives 0 for each.
     */
    public double getDailyHigh() {
        if (symbol != null) return symbol.getDailyHigh();
        if (derivative != null) return derivative.getDailyHigh();
        return 0;
    }

    public double getDailyLow() {
        if (symbol != null) return symbol.getDailyLow();
        if (derivative != null) return derivative.getDailyLow();
        return 0;
    }

    public double getDailyQuantity() {
        if (symbol != null) return symbol.getDailyQuantity();
        if (derivative != null) return derivative.getDailyQuantity();
        return 0;
    }

    public double getDailyVolume() {
        if (symbol != null) return symbol.getDailyVolume();
        if (derivative != null) return derivative.getDailyVolume();
        return 0;
    }

    public double getDayClose() {
        if (symbol != null) return symbol.getDayClose();
        if (derivative != null) return derivative.getDayClose();
        return 0;
    }

    /**
     * Symbol messages use the names Days30DifPer and Days7DifPer, while derivative messages carry
     * ThirtyDaysDifPer and SevenDaysDifPer. Those are exposed through separate getters, so a
     * caller that wants the value for any update type must try both pairs.
     */
    public double getDays30DifPer() {
        if (symbol != null) return symbol.getDays30DifPer();
        return 0;
    }

    public double getDays7DifPer() {
        if (symbol != null) return symbol.getDays7DifPer();
        return 0;
    }

    /**
     * Delta, like gamma, implied volatility, leverage, omega, rho, sensitivity, theta, time value
     * and vega further down, is read only from computed-values messages.
     */
    public double getDelta() {
        if (computedValues != null) return computedValues.getDelta();
        return 0;
    }

    public double getDifference() {
        if (symbol != null) return symbol.getDifference();
        if (derivative != null) return derivative.getDifference();
        return 0;
    }

    public double getDifferencePercent() {
        if (symbol != null) return symbol.getDifferencePercent();
        if (derivative != null) return derivative.getDifferencePercent();
        return 0;
    }

    public double getDividendYield() {
        if (symbol != null) return symbol.getDividendYield();
        return 0;
    }

    /**
     * The Eq getters in this run are symbol-only and give 0 for derivative and computed-values
     * updates.
     */
    public double getEqPrice() {
        if (symbol != null) return symbol.getEqPrice();
        return 0;
    }

    public double getEqQuantity() {
        if (symbol != null) return symbol.getEqQuantity();
        return 0;
    }

    public double getEqRemainingAskQuantity() {
        if (symbol != null) return symbol.getEqRemainingAskQuantity();
        return 0;
    }

    public double getEqRemainingBidQuantity() {
        if (symbol != null) return symbol.getEqRemainingBidQuantity();
        return 0;
    }

    public double getEquity() {
        if (symbol != null) return symbol.getEquity();
        return 0;
    }

    /**
     * Derivative-only; symbol messages expose their value under getWeek52DifPer, and neither
     * getter reads the other's source.
     */
    public double getFiftytwoWeekDifPer() {
        if (derivative != null) return derivative.getFiftytwoWeekDifPer();
        return 0;
    }

    public double getGamma() {
        if (computedValues != null) return computedValues.getGamma();
        return 0;
    }

    /**
     * High and low, unlike the daily, week, month and year variants, are still shared by symbol
     * and derivative messages.
     */
    public double getHigh() {
        if (symbol != null) return symbol.getHigh();
        if (derivative != null) return derivative.getHigh();
        return 0;
    }

    public double getImpliedVolatility() {
        if (computedValues != null) return computedValues.getImpliedVolatility();
        return 0;
    }

    /**
     * Read from computed-values messages only; 0 for symbol and derivative updates.
     */
    public double getInstrinsicValue() {
        if (computedValues != null) return computedValues.getInstrinsicValue();
        return 0;
    }

    /**
     * Last price and last quantity fall back to 0, so a zero last must be confirmed with hasLast
     * before it is treated as a real value.
     */
    public double getLast() {
        if (symbol != null) return symbol.getLast();
        if (derivative != null) return derivative.getLast();
        return 0;
    }

    public double getLastQuantity() {
        if (symbol != null) return symbol.getLastQuantity();
        if (derivative != null) return derivative.getLastQuantity();
        return 0;
    }

    public double getLeverage() {
        if (computedValues != null) return computedValues.getLeverage();
        return 0;
    }

    public double getLimitDown() {
        if (symbol != null) return symbol.getLimitDown();
        if (derivative != null) return derivative.getLimitDown();
        return 0;
    }

    public double getLimitUp() {
        if (symbol != null) return symbol.getLimitUp();
        if (derivative != null) return derivative.getLimitUp();
        return 0;
    }

    public double getLow() {
        if (symbol != null) return symbol.getLow();
        if (derivative != null) return derivative.getLow();
        return 0;
    }

    public double getMarValBookVal() {
        if (symbol != null) return symbol.getMarValBookVal();
        return 0;
    }

    /**
     * Market maker is a String, so its fallback is null rather than 0; this field and the four
     * MarketMaker price getters after it are derivative-only.
     */
    public String getMarketMaker() {
        if (derivative != null) return derivative.getMarketMaker();
        return null;
    }

    public double getMarketMakerAsk() {
        if (derivative != null) return derivative.getMarketMakerAsk();
        return 0;
    }

    public double getMarketMakerAskClose() {
        if (derivative != null) return derivative.getMarketMakerAskClose();
        return 0;
    }

    public double getMarketMakerBid() {
        if (derivative != null) return derivative.getMarketMakerBid();
        return 0;
    }

    public double getMarketMakerBidClose() {
        if (derivative != null) return derivative.getMarketMakerBidClose();
        return 0;
    }

    public double getMarketValue() {
        if (symbol != null) return symbol.getMarketValue();
        return 0;
    }

    public double getMarketValueUsd() {
        if (symbol != null) return symbol.getMarketValueUsd();
        return 0;
    }

    /**
     * Maturity is a derivative-only String, so symbol and computed-values wrappers return null.
     */
    public String getMaturity() {
        if (derivative != null) return derivative.getMaturity();
        return null;
    }

    /**
     * The month close, high, low and price-mean getters share the symbol-then-derivative pattern
     * and fall back to 0.
     */
    public double getMonthClose() {
        if (symbol != null) return symbol.getMonthClose();
        if (derivative != null) return derivative.getMonthClose();
        return 0;
    }

    public double getMonthHigh() {
        if (symbol != null) return symbol.getMonthHigh();
        if (derivative != null) return derivative.getMonthHigh();
        return 0;
    }

    public double getMonthLow() {
        if (symbol != null) return symbol.getMonthLow();
        if (derivative != null) return derivative.getMonthLow();
        return 0;
    }

    public double getMonthPriceMean() {
        if (symbol != null) return symbol.getMonthPriceMean();
        if (derivative != null) return derivative.getMonthPriceMean();
        return 0;
    }

    public double getNetProceeds() {
        if (symbol != null) return symbol.getNetProceeds();
        return 0;
    }

    public double getOmega() {
        if (computedValues != null) return computedValues.getOmega();
        return 0;
    }

    /**
     * Open is shared by symbol and derivative messages; a COMPUTED_VALUES wrapper gives 0.
     */
    public double getOpen() {
        if (symbol != null) return symbol.getOpen();
        if (derivative != null) return derivative.getOpen();
        return 0;
    }

    /**
     * The fallback false cannot be told apart from a real false in a derivative message;
     * hasOpenForTrade separates the two.
     */
    public boolean getOpenForTrade() {
        if (derivative != null) return derivative.getOpenForTrade();
        return false;
    }

    /**
     * Open interest is a long and, together with its change, is read from derivative messages
     * only.
     */
    public long getOpenInterest() {
        if (derivative != null) return derivative.getOpenInterest();
        return 0;
    }

    public double getOpenInterestChange() {
        if (derivative != null) return derivative.getOpenInterestChange();
        return 0;
    }

    /**
     * Period is a symbol-only String, so derivative and computed-values wrappers return null.
     */
    public String getPeriod() {
        if (symbol != null) return symbol.getPeriod();
        return null;
    }

    /**
     * PreSettlement, Settlement and SettlementPerDif are all derivative-only.
     */
    public double getPreSettlement() {
        if (derivative != null) return derivative.getPreSettlement();
        return 0;
    }

    public double getPrevYearClose() {
        if (symbol != null) return symbol.getPrevYearClose();
        if (derivative != null) return derivative.getPrevYearClose();
        return 0;
    }

    /**
     * Price mean and the price step below come from symbol or derivative messages.
     */
    public double getPriceMean() {
        if (symbol != null) return symbol.getPriceMean();
        if (derivative != null) return derivative.getPriceMean();
        return 0;
    }

    public double getPriceProceeds() {
        if (symbol != null) return symbol.getPriceProceeds();
        return 0;
    }

    public double getPriceStep() {
        if (symbol != null) return symbol.getPriceStep();
        if (derivative != null) return derivative.getPriceStep();
        return 0;
    }

    public double getQuantity() {
        if (symbol != null) return symbol.getQuantity();
        if (derivative != null) return derivative.getQuantity();
        return 0;
    }

    /**
     * Rate is derivative-only.
     */
    public double getRate() {
        if (derivative != null) return derivative.getRate();
        return 0;
    }

    public double getRho() {
        if (computedValues != null) return computedValues.getRho();
        return 0;
    }

    /**
     * Risk level is a derivative-only String, so other wrappers return null.
     */
    public String getRiskLevel() {
        if (derivative != null) return derivative.getRiskLevel();
        return null;
    }

    public double getSensitivity() {
        if (computedValues != null) return computedValues.getSensitivity();
        return 0;
    }

    /**
     * Symbol-only boolean that gives false both when unset and when the message says false;
     * derivative messages report open-for-trade through the separate getOpenForTrade.
     */
    public boolean getSessionIsOpen() {
        if (symbol != null) return symbol.getSessionIsOpen();
        return false;
    }

    public double getSettlement() {
        if (derivative != null) return derivative.getSettlement();
        return 0;
    }

    public double getSettlementPerDif() {
        if (derivative != null) return derivative.getSettlementPerDif();
        return 0;
    }

    public double getSevenDaysDifPer() {
        if (derivative != null) return derivative.getSevenDaysDifPer();
        return 0;
    }

    public double getShiftedNetProceed() {
        if (symbol != null) return symbol.getShiftedNetProceed();
        return 0;
    }

    /**
     * Strike price is the only numeric field that comes from derivative and computed-values
     * messages; derivative is tried first, and symbol wrappers give 0.
     */
    public double getStrikePrice() {
        if (derivative != null) return derivative.getStrikePrice();
        if (computedValues != null) return computedValues.getStrikePrice();
        return 0;
    }

    /**
     * Every source supplies a code, so unlike the other getters this one has no default value. A
     * computed-values message names the accessor getSymbol rather than getSymbolCode, and there is
     * no matching has method.
     */
    public String getSymbolCode() {
        if (symbol != null) return symbol.getSymbolCode();
        if (derivative != null) return derivative.getSymbolCode();
        return computedValues.getSymbol();
    }

    /**
     * Theorical price and TheoricelPDifPer are derivative-only and give 0 otherwise.
     */
    public double getTheoricalPrice() {
        if (derivative != null) return derivative.getTheoricalPrice();
        return 0;
    }

    public double getTheoricelPDifPer() {
        if (derivative != null) return derivative.getTheoricelPDifPer();
        return 0;
    }

    public double getTheta() {
        if (computedValues != null) return computedValues.getTheta();
        return 0;
    }

    public double getThirtyDaysDifPer() {
        if (derivative != null) return derivative.getThirtyDaysDifPer();
        return 0;
    }

    public double getTimeValue() {
        if (computedValues != null) return computedValues.getTimeValue();
        return 0;
    }

    /**
     * Total trade count is returned as a double and comes from symbol or derivative messages.
     */
    public double getTotalTradeCount() {
        if (symbol != null) return symbol.getTotalTradeCount();
        if (derivative != null) return derivative.getTotalTradeCount();
        return 0;
    }

    /**
     * Trade date is a String from symbol or derivative messages; computed-values wrappers return
     * null.
     */
    public String getTradeDate() {
        if (symbol != null) return symbol.getTradeDate();
        if (derivative != null) return derivative.getTradeDate();
        return null;
    }

    /**
     * Update date is the only String that all three sources carry, tried as symbol, then
     * derivative, then computed values; the final null is reached only when no source is set.
     */
    public String getUpdateDate() {
        if (symbol != null) return symbol.getUpdateDate();
        if (derivative != null) return derivative.getUpdateDate();
        if (computedValues != null) return computedValues.getUpdateDate();
        return null;
    }

    public double getVega() {
        if (computedValues != null) return computedValues.getVega();
        return 0;
    }

    /**
     * Volume is shared by symbol and derivative messages, separate from the daily volume above.
     */
    public double getVolume() {
        if (symbol != null) return symbol.getVolume();
        if (derivative != null) return derivative.getVolume();
        return 0;
    }

    /**
     * Symbol-only; a derivative carries its value under getFiftytwoWeekDifPer.
     */
    public double getWeek52DifPer() {
        if (symbol != null) return symbol.getWeek52DifPer();
        return 0;
    }

    /**
     * The week close, high, low and price-mean getters follow the symbol-then-derivative pattern
     * with a 0 fallback.
     */
    public double getWeekClose() {
        if (symbol != null) return symbol.getWeekClose();
        if (derivative != null) return derivative.getWeekClose();
        return 0;
    }

    public double getWeekHigh() {
        if (symbol != null) return symbol.getWeekHigh();
        if (derivative != null) return derivative.getWeekHigh();
        return 0;
    }

    public double getWeekLow() {
        if (symbol != null) return symbol.getWeekLow();
        if (derivative != null) return derivative.getWeekLow();
        return 0;
    }

    public double getWeekPriceMean() {
        if (symbol != null) return symbol.getWeekPriceMean();
        if (derivative != null) return derivative.getWeekPriceMean();
        return 0;
    }

    /**
     * The year close, high, low and price-mean getters, through the end of the getters, use the
     * same two sources and the same 0 fallback.
     */
    public double getYearClose() {
        if (symbol != null) return symbol.getYearClose();
        if (derivative != null) return derivative.getYearClose();
        return 0;
    }

    public double getYearHigh() {
        if (symbol != null) return symbol.getYearHigh();
        if (derivative != null) return derivative.getYearHigh();
        return 0;
    }

    public double getYearLow() {
        if (symbol != null) return symbol.getYearLow();
        if (derivative != null) return derivative.getYearLow();
        return 0;
    }

    public double getYearPriceMean() {
        if (symbol != null) return symbol.getYearPriceMean();
        if (derivative != null) return derivative.getYearPriceMean();
        return 0;
    }

    /**
     * Each has method ORs the presence flag of the sources its getter reads; a null source adds
     * false and is never dereferenced, because && stops before the call.
     */
    public boolean hasActionType() {
        return (symbol != null && symbol.hasActionType()) || (derivative != null && derivative.hasActionType());
    }

    public boolean hasAsk() {
        return (symbol != null && symbol.hasAsk()) || (derivative != null && derivative.hasAsk());
    }

    public boolean hasAskSize() {
        return (symbol != null && symbol.hasAskSize()) || (derivative != null && derivative.hasAskSize());
    }

    /**
     * A single-source check has one clause; for example, hasBasePrice is false for any derivative
     * or computed-values wrapper, whatever that message holds.
     */
    public boolean hasBasePrice() {
        return (symbol != null && symbol.hasBasePrice());
    }

    public boolean hasBid() {
        return (symbol != null && symbol.hasBid()) || (derivative != null && derivative.hasBid());
    }

    public boolean hasBidSize() {
        return (symbol != null && symbol.hasBidSize()) || (derivative != null && derivative.hasBidSize());
    }

    /**
     * True only for a computed-values wrapper whose message has break-even set.
     */
    public boolean hasBreakEven() {
        return (computedValues != null && computedValues.hasBreakEven());
    }

    public boolean hasCapital() {
        return (symbol != null && symbol.hasCapital());
    }

    public boolean hasCashNetDividend() {
        return (symbol != null && symbol.hasCashNetDividend());
    }

    public boolean hasCirculationShare() {
        return (symbol != null && symbol.hasCirculationShare());
    }

    public boolean hasCirculationSharePer() {
        return (symbol != null && symbol.hasCirculationSharePer());
    }

    public boolean hasDailyHigh() {
        return (symbol != null && symbol.hasDailyHigh()) || (derivative != null && derivative.hasDailyHigh());
    }

    public boolean hasDailyLow() {
        return (symbol != null && symbol.hasDailyLow()) || (derivative != null && derivative.hasDailyLow());
    }

    public boolean hasDailyQuantity() {
        return (symbol != null && symbol.hasDailyQuantity()) || (derivative != null && derivative.hasDailyQuantity());
    }

    public boolean hasDailyVolume() {
        return (symbol != null && symbol.hasDailyVolume()) || (derivative != null && derivative.hasDailyVolume());
    }

    public boolean hasDayClose() {
        return (symbol != null && symbol.hasDayClose()) || (derivative != null && derivative.hasDayClose());
    }

    public boolean hasDays30DifPer() {
        return (symbol != null && symbol.hasDays30DifPer());
    }

    public boolean hasDays7DifPer() {
        return (symbol != null && symbol.hasDays7DifPer());
    }

    public boolean hasDelta() {
        return (computedValues != null && computedValues.hasDelta());
    }

    public boolean hasDifference() {
        return (symbol != null && symbol.hasDifference()) || (derivative != null && derivative.hasDifference());
    }

    public boolean hasDifferencePercent() {
        return (symbol != null && symbol.hasDifferencePercent()) || (derivative != null && derivative.hasDifferencePercent());
    }

    public boolean hasDividendYield() {
        return (symbol != null && symbol.hasDividendYield());
    }

    public boolean hasEqPrice() {
        return (symbol != null && symbol.hasEqPrice());
    }

    public boolean hasEqQuantity() {
        return (symbol != null && symbol.hasEqQuantity());
    }

    public boolean hasEqRemainingAskQuantity() {
        return (symbol != null && symbol.hasEqRemainingAskQuantity());
    }

    public boolean hasEqRemainingBidQuantity() {
        return (symbol != null && symbol.hasEqRemainingBidQuantity());
    }

    public boolean hasEquity() {
        return (symbol != null && symbol.hasEquity());
    }

    /**
     * Checks only the derivative source; use hasWeek52DifPer for symbol updates.
     */
    public boolean hasFiftytwoWeekDifPer() {
        return (derivative != null && derivative.hasFiftytwoWeekDifPer());
    }

    public boolean hasGamma() {
        return (computedValues != null && computedValues.hasGamma());
    }

    public boolean hasHigh() {
        return (symbol != null && symbol.hasHigh()) || (derivative != null && derivative.hasHigh());
    }

    public boolean hasImpliedVolatility() {
        return (computedValues != null && computedValues.hasImpliedVolatility());
    }

    public boolean hasInstrinsicValue() {
        return (computedValues != null && computedValues.hasInstrinsicValue());
    }

    public boolean hasLast() {
        return (symbol != null && symbol.hasLast()) || (derivative != null && derivative.hasLast());
    }

    public boolean hasLastQuantity() {
        return (symbol != null && symbol.hasLastQuantity()) || (derivative != null && derivative.hasLastQuantity());
    }

    public boolean hasLeverage() {
        return (computedValues != null && computedValues.hasLeverage());
    }

    public boolean hasLimitDown() {
        return (symbol != null && symbol.hasLimitDown()) || (derivative != null && derivative.hasLimitDown());
    }

    public boolean hasLimitUp() {
        return (symbol != null && symbol.hasLimitUp()) || (derivative != null && derivative.hasLimitUp());
    }

    public boolean hasLow() {
        return (symbol != null && symbol.hasLow()) || (derivative != null && derivative.hasLow());
    }

    public boolean hasMarValBookVal() {
        return (symbol != null && symbol.hasMarValBookVal());
    }

    /**
     * This check and the four MarketMaker price checks after it look only at derivative messages.
     */
    public boolean hasMarketMaker() {
        return (derivative != null && derivative.hasMarketMaker());
    }

    public boolean hasMarketMakerAsk() {
        return (derivative != null && derivative.hasMarketMakerAsk());
    }

    public boolean hasMarketMakerAskClose() {
        return (derivative != null && derivative.hasMarketMakerAskClose());
    }

    public boolean hasMarketMakerBid() {
        return (derivative != null && derivative.hasMarketMakerBid());
    }

    public boolean hasMarketMakerBidClose() {
        return (derivative != null && derivative.hasMarketMakerBidClose());
    }

    public boolean hasMarketValue() {
        return (symbol != null && symbol.hasMarketValue());
    }

    public boolean hasMarketValueUsd() {
        return (symbol != null && symbol.hasMarketValueUsd());
    }

    public boolean hasMaturity() {
        return (derivative != null && derivative.hasMaturity());
    }

    public boolean hasMonthClose() {
        return (symbol != null && symbol.hasMonthClose()) || (derivative != null && derivative.hasMonthClose());
    }

    public boolean hasMonthHigh() {
        return (symbol != null && symbol.hasMonthHigh()) || (derivative != null && derivative.hasMonthHigh());
    }

    public boolean hasMonthLow() {
        return (symbol != null && symbol.hasMonthLow()) || (derivative != null && derivative.hasMonthLow());
    }

    public boolean hasMonthPriceMean() {
        return (symbol != null && symbol.hasMonthPriceMean()) || (derivative != null && derivative.hasMonthPriceMean());
    }

    public boolean hasNetProceeds() {
        return (symbol != null && symbol.hasNetProceeds());
    }

    public boolean hasOmega() {
        return (computedValues != null && computedValues.hasOmega());
    }

    public boolean hasOpen() {
        return (symbol != null && symbol.hasOpen()) || (derivative != null && derivative.hasOpen());
    }

    /**
     * Needed to tell an unset open-for-trade from a real false, since both make getOpenForTrade
     * return false.
     */
    public boolean hasOpenForTrade() {
        return (derivative != null && derivative.hasOpenForTrade());
    }

    public boolean hasOpenInterest() {
        return (derivative != null && derivative.hasOpenInterest());
    }

    public boolean hasOpenInterestChange() {
        return (derivative != null && derivative.hasOpenInterestChange());
    }

    public boolean hasPeriod() {
        return (symbol != null && symbol.hasPeriod());
    }

    public boolean hasPreSettlement() {
        return (derivative != null && derivative.hasPreSettlement());
    }

    public boolean hasPrevYearClose() {
        return (symbol != null && symbol.hasPrevYearClose()) || (derivative != null && derivative.hasPrevYearClose());
    }

    public boolean hasPriceMean() {
        return (symbol != null && symbol.hasPriceMean()) || (derivative != null && derivative.hasPriceMean());
    }

    public boolean hasPriceProceeds() {
        return (symbol != null && symbol.hasPriceProceeds());
    }

    public boolean hasPriceStep() {
        return (symbol != null && symbol.hasPriceStep()) || (derivative != null && derivative.hasPriceStep());
    }

    public boolean hasQuantity() {
        return (symbol != null && symbol.hasQuantity()) || (derivative != null && derivative.hasQuantity());
    }

    public boolean hasRate() {
        return (derivative != null && derivative.hasRate());
    }

    public boolean hasRho() {
        return (computedValues != null && computedValues.hasRho());
    }

    public boolean hasRiskLevel() {
        return (derivative != null && derivative.hasRiskLevel());
    }

    public boolean hasSensitivity() {
        return (computedValues != null && computedValues.hasSensitivity());
    }

    /**
     * Symbol-only; for a derivative update it returns false even when that message has
     * open-for-trade set.
     */
    public boolean hasSessionIsOpen() {
        return (symbol != null && symbol.hasSessionIsOpen());
    }

    public boolean hasSettlement() {
        return (derivative != null && derivative.hasSettlement());
    }

    public boolean hasSettlementPerDif() {
        return (derivative != null && derivative.hasSettlementPerDif());
    }

    public boolean hasSevenDaysDifPer() {
        return (derivative != null && derivative.hasSevenDaysDifPer());
    }

    public boolean hasShiftedNetProceed() {
        return (symbol != null && symbol.hasShiftedNetProceed());
    }

    /**
     * Mirrors getStrikePrice's two sources; true when the set derivative or computed-values
     * message has a strike price.
     */
    public boolean hasStrikePrice() {
        return (derivative != null && derivative.hasStrikePrice()) || (computedValues != null && computedValues.hasStrikePrice());
    }

    public boolean hasTheoricalPrice() {
        return (derivative != null && derivative.hasTheoricalPrice());
    }

    public boolean hasTheoricelPDifPer() {
        return (derivative != null && derivative.hasTheoricelPDifPer());
    }

    public boolean hasTheta() {
        return (computedValues != null && computedValues.hasTheta());
    }

    public boolean hasThirtyDaysDifPer() {
        return (derivative != null && derivative.hasThirtyDaysDifPer());
    }

    public boolean hasTimeValue() {
        return (computedValues != null && computedValues.hasTimeValue());
    }

    public boolean hasTotalTradeCount() {
        return (symbol != null && symbol.hasTotalTradeCount()) || (derivative != null && derivative.hasTotalTradeCount());
    }

    public boolean hasTradeDate() {
        return (symbol != null && symbol.hasTradeDate()) || (derivative != null && derivative.hasTradeDate());
    }

    /**
     * Three clauses, the only has method that covers every source, matching the three sources
     * getUpdateDate tries.
     */
    public boolean hasUpdateDate() {
        return (symbol != null && symbol.hasUpdateDate()) || (derivative != null && derivative.hasUpdateDate()) || (computedValues != null && computedValues.hasUpdateDate());
    }

    public boolean hasVega() {
        return (computedValues != null && computedValues.hasVega());
    }

    public boolean hasVolume() {
        return (symbol != null && symbol.hasVolume()) || (derivative != null && derivative.hasVolume());
    }

    /**
     * Symbol-only counterpart of hasFiftytwoWeekDifPer.
     */
    public boolean hasWeek52DifPer() {
        return (symbol != null && symbol.hasWeek52DifPer());
    }

    public boolean hasWeekClose() {
        return (symbol != null && symbol.hasWeekClose()) || (derivative != null && derivative.hasWeekClose());
    }

    public boolean hasWeekHigh() {
        return (symbol != null && symbol.hasWeekHigh()) || (derivative != null && derivative.hasWeekHigh());
    }

    public boolean hasWeekLow() {
        return (symbol != null && symbol.hasWeekLow()) || (derivative != null && derivative.hasWeekLow());
    }

    public boolean hasWeekPriceMean() {
        return (symbol != null && symbol.hasWeekPriceMean()) || (derivative != null && derivative.hasWeekPriceMean());
    }

    public boolean hasYearClose() {
        return (symbol != null && symbol.hasYearClose()) || (derivative != null && derivative.hasYearClose());
    }

    public boolean hasYearHigh() {
        return (symbol != null && symbol.hasYearHigh()) || (derivative != null && derivative.hasYearHigh());
    }

    public boolean hasYearLow() {
        return (symbol != null && symbol.hasYearLow()) || (derivative != null && derivative.hasYearLow());
    }

    /**
     * Like the other two-source checks, false for a computed-values wrapper whatever its message
     * holds.
     */
    public boolean hasYearPriceMean() {
        return (symbol != null && symbol.hasYearPriceMean()) || (derivative != null && derivative.hasYearPriceMean());
    }
}
