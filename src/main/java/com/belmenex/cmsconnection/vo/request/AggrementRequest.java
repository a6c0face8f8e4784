/*
 * Holds the JSON body fields for an agreement request. SerializedName maps each field to a
 * capitalised key such as ApplicationID or LicenceNumber. The constructor fills every field
 * through its setter.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.request.aggrement.Item;

import java.io.Serializable;
import java.util.List;

public class AggrementRequest implements Serializable {

    @SerializedName("ApplicationID")
    @Expose
    private String applicationId;
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;
    @SerializedName("LicenceNumber")
    @Expose
    private Integer licenceNumber;
    @SerializedName("PushValue")
    @Expose
    private String pushValue;
    @SerializedName("OperatingSystem")
    @Expose
    private String operatingSystem;

    /**
     * licenceNumber arrives as an int and setLicenceNumber boxes it to Integer, so it is never
     * null right after construction.
     */
    public AggrementRequest(String applicationId, List<Item> items, int licenceNumber, String pushValue, String operatingSystem) {
        this.setApplicationID(applicationId);
        this.setItems(items);
        this.setLicenceNumber(licenceNumber);
        this.setPushValue(pushValue);
        this.setOperatingSystem(operatingSystem);
    }

    public String getApplicationID() {
        return applicationId;
    }

    public List<Item> getItems() {
        return items;
    }

    public Integer getLicenceNumber() {
        return licenceNumber;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getPushValue() {
        return pushValue;
    }

    public void setApplicationID(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLicenceNumber(Integer licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setPushValue(String pushValue) {
        this.pushValue = pushValue;
    }
}
