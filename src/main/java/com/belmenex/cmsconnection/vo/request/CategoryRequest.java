/*
 * Holds the two JSON body fields for a content category request; the constructor sets both through
 * the setters.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryRequest implements Serializable {

    /**
     * Gson takes the key from SerializedName and reads the field directly, so the getters play no
     * part in the JSON.
     */
    @SerializedName("ApplicationID")
    @Expose
    private String applicationId;
    @SerializedName("OperatingSystem")
    @Expose
    private String operatingSystem;

    public CategoryRequest(String applicationId, String operatingSystem) {
        this.setApplicationID(applicationId);
        this.setOperatingSystem(operatingSystem);
    }

    /**
     *
     * @return
     * The applicationID
     */
    public String getApplicationID() {
        return applicationId;
    }

    /**
     *
     * @return
     * The operatingSystem
     */
    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setApplicationID(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }
}
