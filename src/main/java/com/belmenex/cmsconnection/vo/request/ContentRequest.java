/*
 * Holds the JSON body fields for fetching the content of one category: application id, category id
 * and operating system. SerializedName gives each a capitalised key, and the constructor sets them
 * through the setters.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentRequest implements Serializable {

    @SerializedName("ApplicationID")
    @Expose
    private String applicationId;
    /**
     * A String, so the category id is written as a JSON string; a default Gson leaves it out when
     * null.
     */
    @SerializedName("ContentCategoryID")
    @Expose
    private String contentCategoryId;
    @SerializedName("OperatingSystem")
    @Expose
    private String operatingSystem;

    /**
     * The argument order is application, category, then operating system; all three are Strings,
     * so a swap still compiles.
     */
    public ContentRequest(String applicationId, String contentCategoryId, String operatingSystem) {
        this.setApplicationID(applicationId);
        this.setContentCategoryID(contentCategoryId);
        this.setOperatingSystem(operatingSystem);
    }

    /**
     * @return The applicationID
     */
    public String getApplicationID() {
        return this.applicationId;
    }

    /**
     * @return The contentCategoryID
     */
    public String getContentCategoryID() {
        return this.contentCategoryId;
    }

    /**
     * @return The operatingSystem
     */
    public String getOperatingSystem() {
        return this.operatingSystem;
    }

    public void setApplicationID(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setContentCategoryID(String contentCategoryId) {
        this.contentCategoryId = contentCategoryId;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }
}
