/*
 * Pivot levels as primitive doubles: one pivot value with three supports and three resistances.
 * Primitives default to 0, so a missing level reads as 0 rather than null. Nothing here checks
 * their order.
 */
package com.belmenex.dumrul.rest.models.pivotanalysis;

/** Pivot point levels of a symbol. */
public class Pivot {

    private double pivotValue;
    private double support1;
    private double support2;
    private double support3;
    private double resistance1;
    private double resistance2;
    private double resistance3;

    public double getPivotValue() {
        return pivotValue;
    }

    public double getSupport1() {
        return support1;
    }

    public double getSupport2() {
        return support2;
    }

    public double getSupport3() {
        return support3;
    }

    public double getResistance1() {
        return resistance1;
    }

    public double getResistance2() {
        return resistance2;
    }

    public double getResistance3() {
        return resistance3;
    }

}
