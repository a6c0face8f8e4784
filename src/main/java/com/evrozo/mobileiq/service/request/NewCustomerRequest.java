/*
 * Carries new-customer data for Gson serialization. @SerializedName maps each field to a
 * capitalized JSON key such as SurName or ApplicationID, while utmSource keeps a lower-case key.
 */
package com.evrozo.mobileiq.service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCustomerRequest {

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("SurName")
    private String surname;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("Phone")
    private String phone;

    /**
     * ApplicationID, SourceID and OperatingSystem are not set by either constructor; they stay
     * null until their setters run.
     */
    @Expose
    @SerializedName("ApplicationID")
    private String applicationId;

    @Expose
    @SerializedName("SourceID")
    private String sourceId;

    @Expose
    @SerializedName("OperatingSystem")
    private String operatingSystem;

    @Expose
    @SerializedName("utmSource")
    private String utmSource;

    /**
     * Fills only the four personal fields and leaves the other four, including utmSource, null for
     * the caller to set.
     */
    public NewCustomerRequest(String name, String surname, String email, String phone){
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
    }

    /**
     * Leaves every field null. Gson can use this no-argument constructor when it builds an
     * instance from JSON.
     */
    public NewCustomerRequest(){}

    public String getApplicationId() {
        return applicationId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getPhone() {
        return phone;
    }

    public String getSurname() {
        return surname;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * sourceId has a setter but no getter; Gson reads and writes the field directly, so the value
     * is still serialized.
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }
}
