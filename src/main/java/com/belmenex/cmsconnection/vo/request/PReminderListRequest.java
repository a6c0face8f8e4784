/*
 * Carries the identifying fields needed to ask for a reminder list. It is built through a
 * constructor that passes each argument to its setter and is read through plain getters. Gson
 * takes the JSON keys from @SerializedName, so the casing shown there, such as ApplicationVersion
 * against applicationID, is what appears on the wire. @Expose keeps all five fields when
 * unannotated fields are excluded.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PReminderListRequest implements Serializable
{
    @Expose
    @SerializedName(value = "licenceNumber")
    private String licenceNumber;

    @Expose
    @SerializedName(value = "applicationID")
    private String applicationID;

    @Expose
    @SerializedName(value = "ApplicationVersion")
    private String applicationVersion;

    @Expose
    @SerializedName(value = "operatingSystem")
    private String operatingSystem;

    /**
     * Unlike the insert and delete requests, this one sends no reminder data; the push value and
     * the application fields are its only inputs.
     */
    @Expose
    @SerializedName(value = "PushValue")
    private String pushValue;

    /**
     * Nothing is validated; null arguments are stored as they are.
     */
    public PReminderListRequest(String licenceNumber, String applicationID, String applicationVersion, String operatingSystem, String pushValue)
    {
        super();
        setLicenceNumber(licenceNumber);
        setApplicationID(applicationID);
        setApplicationVersion(applicationVersion);
        setOperatingSystem(operatingSystem);
        setPushValue(pushValue);
    }

    public String getApplicationID()
    {
        return applicationID;
    }

    public String getApplicationVersion()
    {
        return applicationVersion;
    }

    public String getLicenceNumber()
    {
        return licenceNumber;
    }

    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    public String getPushValue()
    {
        return pushValue;
    }

    public void setApplicationID(String applicationID)
    {
        this.applicationID = applicationID;
    }

    public void setApplicationVersion(String applicationVersion)
    {
        this.applicationVersion = applicationVersion;
    }

    public void setLicenceNumber(String licenceNumber)
    {
        this.licenceNumber = licenceNumber;
    }

    public void setOperatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
    }

    public void setPushValue(String pushValue)
    {
        this.pushValue = pushValue;
    }

}
