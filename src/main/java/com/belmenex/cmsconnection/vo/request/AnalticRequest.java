/*
 * Holds the JSON body fields that identify the app, the device and one content item.
 * SerializedName maps each field to a capitalised key. The constructor fills every field through
 * its setter, and only the public setters change them afterwards.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnalticRequest implements Serializable {

    /**
     * JSON keys come from SerializedName, not from field or accessor names. Renaming a field
     * leaves the wire format unchanged, but editing the annotation changes it.
     */
    @SerializedName("ApplicationID")
    @Expose
    private String applicationId;
    @SerializedName("ApplicationVersion")
    @Expose
    private String applicationVersion;
    @SerializedName("ContentID")
    @Expose
    private String contentId;
    @SerializedName("DeviceID")
    @Expose
    private String deviceId;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;
    /**
     * A boxed Integer: the constructor's int always sets it, but setLicenceNumber(null) would make
     * a default Gson drop the key.
     */
    @SerializedName("LicenceNumber")
    @Expose
    private Integer licenceNumber;
    @SerializedName("OperatingSystem")
    @Expose
    private String operatingSystem;

    /**
     * Parameter order differs from field order: licenceNumber comes first and ContentID last. Six
     * of the parameters are Strings, so swapping two of them still compiles and sends the values
     * under the wrong keys.
     */
    public AnalticRequest(int licenceNumber, String applicationId, String applicationVersion, String OperatingSystem, String DeviceID, String DeviceModel,String ContentID) {
        this.setLicenceNumber(licenceNumber);
        this.setApplicationID(applicationId);
        this.setApplicationVersion(applicationVersion);
        this.setOperatingSystem(OperatingSystem);
        this.setDeviceID(DeviceID);
        this.setDeviceModel(DeviceModel);
        this.setContentID(ContentID);
    }

    public String getApplicationID() {
        return applicationId;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getContentID() {
        return contentId;
    }

    public String getDeviceID() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Integer getLicenceNumber() {
        return licenceNumber;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setApplicationID(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setContentID(String contentId) {
        this.contentId = contentId;
    }

    public void setDeviceID(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setLicenceNumber(Integer licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }
}
