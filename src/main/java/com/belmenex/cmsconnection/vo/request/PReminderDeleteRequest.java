/*
 * Packages the data for deleting one reminder into a Gson-serialisable object, with the
 * constructor passing each argument to its setter and plain accessors over the private fields. The
 * JSON keys come from @SerializedName with mixed casing. Renaming a Java field leaves the key on
 * the wire unchanged, but editing an annotation value changes it. @Expose keeps every field when
 * Gson writes only annotated ones.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PReminderDeleteRequest implements Serializable
{
    @Expose
    @SerializedName(value = "licenceNumber")
    private String  licenceNumber;

    @Expose
    @SerializedName(value = "applicationID")
    private String  applicationID;

    @Expose
    @SerializedName(value = "ApplicationVersion")
    private String  applicationVersion;

    @Expose
    @SerializedName(value = "operatingSystem")
    private String  operatingSystem;

    /**
     * Held as a boxed Integer. The constructor's int argument is autoboxed, so the field is never
     * null right after construction, but setReminderID(null) can clear it, and Gson then omits the
     * key by default.
     */
    @Expose
    @SerializedName(value = "ReminderID")
    private Integer reminderID;

    @Expose
    @SerializedName(value = "PushValue")
    private String  pushValue;

    /**
     * reminderID is a primitive int, so a caller holding a null Integer throws
     * NullPointerException on unboxing before this body runs.
     */
    public PReminderDeleteRequest(String licenceNumber, String applicationID, String applicationVersion, String operatingSystem, int reminderID, String pushValue)
    {
        super();
        setLicenceNumber(licenceNumber);
        setApplicationID(applicationID);
        setApplicationVersion(applicationVersion);
        setOperatingSystem(operatingSystem);
        setReminderID(reminderID);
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

    public Integer getReminderID()
    {
        return reminderID;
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

    public void setReminderID(Integer reminderID)
    {
        this.reminderID = reminderID;
    }

}
