package com.belmenex.dumrul.rest.models.moneyIncomes;

/** Net money flow of one symbol. */
public class SingleMoneyIncomes {

    private String sym;
    private Double pgc;

    public String getSym() {
        return sym;
    }

    public Double getPgc() {
        return pgc;
    }

}
