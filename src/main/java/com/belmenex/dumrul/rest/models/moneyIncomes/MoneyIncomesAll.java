/*
 * Per-symbol money flow row: a symbol code, boxed figures that may be null, and two lists of
 * MoneyIncomesBuySellItem, one for each side.
 */
package com.belmenex.dumrul.rest.models.moneyIncomes;

import java.util.List;

/** Money flow of one symbol with its buying and selling brokers. */
public class MoneyIncomesAll {

    private String sym;
    private Double pgc;
    private Double vol;
    private Double netBidV;
    private Double netAskV;
    /**
     * bids and asks share one item type, so the list an item is in is what tells its side.
     */
    private List<MoneyIncomesBuySellItem> bids;
    private List<MoneyIncomesBuySellItem> asks;

    public String getSym() {
        return sym;
    }

    public Double getPgc() {
        return pgc;
    }

    public Double getVol() {
        return vol;
    }

    public Double getNetBidV() {
        return netBidV;
    }

    public Double getNetAskV() {
        return netAskV;
    }

    public List<MoneyIncomesBuySellItem> getBids() {
        return bids;
    }

    public List<MoneyIncomesBuySellItem> getAsks() {
        return asks;
    }

}
