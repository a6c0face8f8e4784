/*
 * Read-only company card with contact and activity text, the capital, and nested parts: two lists
 * of CompanyCardPartItem and one CompanyCardPositionItem. Nothing in the class assigns its fields,
 * so every getter returns whatever was filled in from outside, possibly null.
 */
package com.belmenex.dumrul.rest.models.companyCard;

import java.util.List;

/** Company card of a symbol. */
public class CompanyCardResponseItem {

    private String description;
    private String activityArea;
    private String address;
    private String phoneNo;
    private String faxNo;
    private String webSite;
    private Double capital;
    /**
     * Partners and participations use the same row type, and only the field tells them apart.
     */
    private List<CompanyCardPartItem> partners;
    private List<CompanyCardPartItem> participations;
    private CompanyCardPositionItem position;

    public String getDescription() {
        return description;
    }

    public String getActivityArea() {
        return activityArea;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public String getWebSite() {
        return webSite;
    }

    public Double getCapital() {
        return capital;
    }

    public List<CompanyCardPartItem> getPartners() {
        return partners;
    }

    public List<CompanyCardPartItem> getParticipations() {
        return participations;
    }

    public CompanyCardPositionItem getPosition() {
        return position;
    }

}
