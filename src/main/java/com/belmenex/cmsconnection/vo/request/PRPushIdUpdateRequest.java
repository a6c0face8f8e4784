/*
 * Holds the fields of a push-identifier update as a Gson-serialisable value object. The
 * constructor passes each argument through its setter, and the getters and setters only read and
 * write the matching private field. The @SerializedName keys fix the JSON names, and their casing
 * is mixed: licenceNumber, applicationID and operatingSystem are lower-camel, while
 * ApplicationVersion, PinNumber, PushValue and OldPushValue are upper-camel, so the keys must stay
 * exactly as written. @Expose marks every field for output when Gson is built to skip unannotated
 * fields.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PRPushIdUpdateRequest implements Serializable
{
    @Expose
    @SerializedName(value = "licenceNumber")
    private String              licenceNumber;

    @Expose
    @SerializedName(value = "applicationID")
    private String              applicationID;

    @Expose
    @SerializedName(value = "ApplicationVersion")
    private String              applicationVersion;

    @Expose
    @SerializedName(value = "operatingSystem")
    private String              operatingSystem;

    @Expose
    @SerializedName(value = "PinNumber")
    private String              pinNumber;

    @Expose
    @SerializedName(value = "PushValue")
    private String              pushValue;

    /**
     * Carries the previous push value next to the new one in PushValue, so both identifiers go out
     * in one request; this class neither checks nor compares them.
     */
    @Expose
    @SerializedName(value = "OldPushValue")
    private String              oldPushValue;

    /**
     * No argument is validated: null or empty strings are stored as given, and by default Gson
     * leaves null fields out of the JSON rather than writing null.
     */
    public PRPushIdUpdateRequest(String licenceNumber, String applicationID, String applicationVersion, String operatingSystem, String pinNumber, String pushValue,
        String oldPushValue)
    {
        super();
        setLicenceNumber(licenceNumber);
        setApplicationID(applicationID);
        setApplicationVersion(applicationVersion);
        setOperatingSystem(operatingSystem);
        setPinNumber(pinNumber);
        setPushValue(pushValue);
        setOldPushValue(oldPushValue);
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

    public String getOldPushValue()
    {
        return oldPushValue;
    }

    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    public String getPinNumber()
    {
        return pinNumber;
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

    public void setOldPushValue(String oldPushValue)
    {
        this.oldPushValue = oldPushValue;
    }

    public void setOperatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
    }

    public void setPinNumber(String pinNumber)
    {
        this.pinNumber = pinNumber;
    }

    public void setPushValue(String pushValue)
    {
        this.pushValue = pushValue;
    }

}
