package com.belmenex.dumrul.rest.models.moneyIncomes;

/** A broker's net money flow on one side of a symbol. */
public class MoneyIncomesBuySellItem {

    private String code;
    private Double netV;

    public String getCode() {
        return code;
    }

    public Double getNetV() {
        return netV;
    }

}
