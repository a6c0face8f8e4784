/*
 * Maps order list filter constants to the short code string each carries, and back from a code to
 * its constant.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public enum OrderListFilter {
    Waiting("B"),
    Realized("G"),
    Cancel("I"),
    AddChain("Z"),
    Chain("C"),
    IDBShareMarket("A"),
    Order40Days("P"),
    Normal("E"),
    Conditional_Share("CON:1");

    private final String value;

    OrderListFilter(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the exact code, so "G" yields Realized and "CON:1" yields Conditional_Share; any
     * unmatched code returns null, and a null argument throws NullPointerException because a
     * switch on a String dereferences it.
     */
    public static OrderListFilter getEnum(String value) {

        switch (value) {

            case "B":
                return OrderListFilter.Waiting;

            case "G":
                return OrderListFilter.Realized;

            case "I":
                return OrderListFilter.Cancel;

            case "Z":
                return OrderListFilter.AddChain;

            case "C":
                return OrderListFilter.Chain;

            case "A":
                return OrderListFilter.IDBShareMarket;

            case "P":
                return OrderListFilter.Order40Days;

            case "E":
                return OrderListFilter.Normal;

            case "CON:1":
                return OrderListFilter.Conditional_Share;

        }
        return null;
    }



}
