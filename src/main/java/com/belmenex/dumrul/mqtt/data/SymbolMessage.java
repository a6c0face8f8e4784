/*
 * Read-only view of one symbol's market data message. On top of CommonMessage it adds a getter and
 * a matching has-method for each field, covering prices, capital and share figures, percentage
 * changes over periods, session state, and text codes for period, type and group.
 */
package com.belmenex.dumrul.mqtt.data;

public interface SymbolMessage extends CommonMessage {
    double getBasePrice();

    double getCapital();

    String getPeriod();

    double getEquity();

    boolean getSessionIsOpen();

    double getDividendYield();

    int getTradeFraction();

    double getCirculationShare();

    double getMarketValue();

    double getNetProceeds();

    double getCashNetDividend();

    double getEqQuantity();

    double getMarketValueUsd();

    double getWeek52DifPer();

    String getSymbolType();

    double getCirculationSharePer();

    double getPriceProceeds();

    double getMarValBookVal();

    double getDays7DifPer();

    double getShiftedNetProceed();

    double getEqRemainingAskQuantity();

    double getEqRemainingBidQuantity();

    double getEqPrice();

    double getDays30DifPer();

    String getSymbolGroup();

    String getStockSymbolCode();

    /**
     * Most getters return double, int or boolean, which cannot be null, so the getter alone cannot
     * tell an unset field from 0 or false; each has-method here pairs with the getter of the same
     * name for that presence check.
     */
    boolean hasBasePrice();

    boolean hasCapital();

    boolean hasPeriod();

    boolean hasEquity();

    boolean hasSessionIsOpen();

    boolean hasDividendYield();

    boolean hasTradeFraction();

    boolean hasCirculationShare();

    boolean hasMarketValue();

    boolean hasNetProceeds();

    boolean hasCashNetDividend();

    boolean hasEqQuantity();

    boolean hasMarketValueUsd();

    boolean hasWeek52DifPer();

    boolean hasSymbolType();

    boolean hasCirculationSharePer();

    boolean hasPriceProceeds();

    boolean hasMarValBookVal();

    boolean hasDays7DifPer();

    boolean hasShiftedNetProceed();

    boolean hasEqRemainingAskQuantity();

    boolean hasEqRemainingBidQuantity();

    boolean hasEqPrice();

    boolean hasDays30DifPer();

    boolean hasSymbolGroup();

    boolean hasStockSymbolCode();
}
