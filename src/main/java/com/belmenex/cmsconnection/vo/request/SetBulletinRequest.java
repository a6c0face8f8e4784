/*
 * Gathers a person's contact details for a bulletin request into a Gson-serialisable object. The
 * constructor sends each argument through its setter, and the getters and setters only read and
 * write the private fields. Every JSON key here is upper-camel, LicenceNumber included, unlike the
 * lower-camel licenceNumber key of the other request classes, so the two must not be unified
 * without matching the receiver. @Expose marks every field for output when Gson writes only
 * annotated fields.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetBulletinRequest implements Serializable
{

    /**
     * Stored as a boxed Integer, not the String used by the other requests, so Gson writes it as a
     * JSON number, for example "LicenceNumber":1234 rather than "1234".
     */
    @Expose
    @SerializedName(value = "LicenceNumber")
    private Integer licenceNumber;

    @Expose
    @SerializedName(value = "ApplicationID")
    private String  applicationID;

    @Expose
    @SerializedName(value = "Name")
    private String  name;

    @Expose
    @SerializedName(value = "Surname")
    private String  surname;

    @Expose
    @SerializedName(value = "Email")
    private String  email;

    @Expose
    @SerializedName(value = "City")
    private String  city;

    @Expose
    @SerializedName(value = "Country")
    private String  country;

    @Expose
    @SerializedName(value = "OperatingSystem")
    private String  operatingSystem;

    /**
     * licenceNumber is a primitive int here and is autoboxed; the other fields, email included,
     * are stored with no null or format checks.
     */
    public SetBulletinRequest(int licenceNumber, String applicationID, String name, String surname, String email, String city, String country, String operatingSystem)
    {
        super();
        setLicenceNumber(licenceNumber);
        setApplicationID(applicationID);
        setName(name);
        setSurname(surname);
        setEmail(email);
        setCity(city);
        setCountry(country);
        setOperatingSystem(operatingSystem);
    }

    public String getApplicationID()
    {
        return applicationID;
    }

    public String getCity()
    {
        return city;
    }

    public String getCountry()
    {
        return country;
    }

    public String getEmail()
    {
        return email;
    }

    public Integer getLicenceNumber()
    {
        return licenceNumber;
    }

    public String getName()
    {
        return name;
    }

    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    public String getSurname()
    {
        return surname;
    }

    public void setApplicationID(String applicationID)
    {
        this.applicationID = applicationID;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setLicenceNumber(Integer licenceNumber)
    {
        this.licenceNumber = licenceNumber;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOperatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
    }

    public void setSurname(String surname)
    {
        this.surname = surname;
    }

}
