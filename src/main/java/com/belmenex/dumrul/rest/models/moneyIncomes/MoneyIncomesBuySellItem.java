package com.belmenex.dumrul.rest.models.moneyIncomes;

/** A broker's net money flow on one side of a symbol. */
public class MoneyIncomesBuySellItem {

    private String code;
    private Double netV;
    private Double per;
    private Double netQ;

    public String getCode() {
        return code;
    }

    public Double getNetV() {
        return netV;
    }

    public Double getPer() {
        return per;
    }

    public Double getNetQ() {
        return netQ;
    }

}
