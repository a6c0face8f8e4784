package com.belmenex.dumrul.rest.models.warrant.warrantcoach;

import java.util.List;

/** Warrant coach underlyings grouped by kind (X, E, I, S). */
public class Underlying {

    private List<String> X;
    private List<String> E;
    private List<String> I;
    private List<String> S;

    public List<String> getX() {
        return X;
    }

    public List<String> getE() {
        return E;
    }

    public List<String> getI() {
        return I;
    }

    public List<String> getS() {
        return S;
    }

}
