/*
 * Totals of one symbol group. Only name has a setter, so code can set or relabel a group's name
 * while the figures stay unchanged here.
 */
package com.belmenex.dumrul.rest.models.moneyIncomes;

/** Net money flow totals of a symbol group. */
public class MoneyIncomesSumItem {

    private String name;
    private Double totV;
    private Double netBidV;
    private Double netAskV;
    private Double pgc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getTotV() {
        return totV;
    }

    public Double getNetBidV() {
        return netBidV;
    }

    public Double getNetAskV() {
        return netAskV;
    }

    public Double getPgc() {
        return pgc;
    }

}
