/*
 * Read-only row holding a description, a capital amount and a capital percentage; the two amounts
 * are boxed, so they may be null.
 */
package com.belmenex.dumrul.rest.models.companyCard;

/** A partner or participation of a company. */
public class CompanyCardPartItem {

    private String description;
    private Double capital;
    private Double capitalPercent;

    public String getDescription() {
        return description;
    }

    public Double getCapital() {
        return capital;
    }

    public Double getCapitalPercent() {
        return capitalPercent;
    }

}
