/*
 * Read-only set of six boxed Double figures for a company's currency position. Any of them may be
 * null, so callers check before unboxing.
 */
package com.belmenex.dumrul.rest.models.companyCard;

/** Foreign currency position figures of a company. */
public class CompanyCardPositionItem {

    private Double curPosAsset;
    private Double curPosLiability;
    /**
     * Stored as its own field; nothing here computes it from curPosAsset and curPosLiability.
     */
    private Double curPosNet;
    private Double masterAccountPosNet;
    private Double derPosNet;
    private Double noncacheLoan;

    public Double getCurPosAsset() {
        return curPosAsset;
    }

    public Double getCurPosLiability() {
        return curPosLiability;
    }

    public Double getCurPosNet() {
        return curPosNet;
    }

    public Double getMasterAccountPosNet() {
        return masterAccountPosNet;
    }

    public Double getDerPosNet() {
        return derPosNet;
    }

    public Double getNoncacheLoan() {
        return noncacheLoan;
    }

}
