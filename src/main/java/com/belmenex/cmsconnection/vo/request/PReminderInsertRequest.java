/*
 * Describes a new price reminder as a Gson-serialisable object. The constructor hands each of its
 * nine arguments to the matching setter, and the remaining members only read and write fields. The
 * JSON keys come from @SerializedName: licenceNumber, applicationID and operatingSystem are
 * lower-camel and the rest are upper-camel. @Expose includes every field when Gson is limited to
 * annotated ones.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PReminderInsertRequest implements Serializable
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

    @Expose
    @SerializedName(value = "PinNumber")
    private String  pinNumber;

    @Expose
    @SerializedName(value = "Symbol")
    private String  symbol;

    /**
     * Serialised as a JSON number under CompareType. This class does not define what each value
     * means and checks no range.
     */
    @Expose
    @SerializedName(value = "CompareType")
    private Integer compareType;

    /**
     * A boxed Double that Gson writes as a JSON number, so a price of 12.5 becomes "Price":12.5.
     * Gson by default rejects NaN and infinite values when writing, and nothing here stops them
     * from being stored.
     */
    @Expose
    @SerializedName(value = "Price")
    private Double  price;

    @Expose
    @SerializedName(value = "PushValue")
    private String  pushValue;

    /**
     * The parameter comparetype is all lower case but feeds setCompareType. The int and double
     * arguments are autoboxed, so compareType and price start non-null, and only a later setter
     * call with null can clear them.
     */
    public PReminderInsertRequest(String licenceNumber, String applicationID, String applicationVersion, String operatingSystem, String pinNumber, String symbol,
        int comparetype, double price, String pushValue)
    {
        super();
        setLicenceNumber(licenceNumber);
        setApplicationID(applicationID);
        setApplicationVersion(applicationVersion);
        setOperatingSystem(operatingSystem);
        setPinNumber(pinNumber);
        setSymbol(symbol);
        setCompareType(comparetype);
        setPrice(price);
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

    public Integer getCompareType()
    {
        return compareType;
    }

    public String getLicenceNumber()
    {
        return licenceNumber;
    }

    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    public String getPinNumber()
    {
        return pinNumber;
    }

    public Double getPrice()
    {
        return price;
    }

    public String getPushValue()
    {
        return pushValue;
    }

    public String getSymbol()
    {
        return symbol;
    }

    public void setApplicationID(String applicationID)
    {
        this.applicationID = applicationID;
    }

    public void setApplicationVersion(String applicationVersion)
    {
        this.applicationVersion = applicationVersion;
    }

    public void setCompareType(Integer compareType)
    {
        this.compareType = compareType;
    }

    public void setLicenceNumber(String licenceNumber)
    {
        this.licenceNumber = licenceNumber;
    }

    public void setOperatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
    }

    public void setPinNumber(String pinNumber)
    {
        this.pinNumber = pinNumber;
    }

    public void setPrice(Double price)
    {
        this.price = price;
    }

    public void setPushValue(String pushValue)
    {
        this.pushValue = pushValue;
    }

    public void setSymbol(String symbol)
    {
        this.symbol = symbol;
    }

}
