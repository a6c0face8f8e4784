/*
 * Gson-mapped report row holding a record type, a sub type, a symbol, a list of string fields and
 * four reserved values, each bound to its JSON key and read or replaced through plain getters and
 * setters. Being Serializable, a whole item can be passed along as one object.
 */
package com.belmenex.bridgemodule.data.models.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MTXBridgeReportItem implements Serializable{
    /**
     * Primitive int, so a RecordType missing from the JSON reads as 0; the same holds for SubType.
     */
    @Expose
    @SerializedName ("RecordType")
    private int _recordType;
    /**
     * Starts as an empty list, so getFields returns a non-null list until setFields is given null.
     */
    @Expose
    @SerializedName(value="Fields")
    private ArrayList<String> _fields = new ArrayList<String>();

    @Expose
    @SerializedName(value="Symbol")
    private String _Symbol;

    @Expose
    @SerializedName ("SubType")
    private int _subType;

    /**
     * Boxed Double rather than double, so a missing Reserved2 stays null instead of turning into
     * 0.0.
     */
    @Expose
    @SerializedName ("Reserved2")
    private Double _reserved2;

    @Expose
    @SerializedName ("Reserved3")
    private String _reserved3;

    @Expose
    @SerializedName ("Reserved4")
    private String _reserved4;

    @Expose
    @SerializedName ("Reserved5")
    private String _reserved5;


    public ArrayList<String> getFields() {
        return _fields;
    }

    public int getRecordType() {
        return _recordType;
    }

    public Double getReserved2() {
        return _reserved2;
    }

    public String getReserved3() {
        return _reserved3;
    }

    public String getReserved4() {
        return _reserved4;
    }

    public String getReserved5() {
        return _reserved5;
    }

    public int getSubType() {
        return _subType;
    }

    public String getSymbol() {
        return _Symbol;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes made by the caller show
     * through getFields.
     */
    public void setFields(ArrayList<String> _fields) {
        this._fields = _fields;
    }

    public void setRecordType(int _recordType) {
        this._recordType = _recordType;
    }

    public void setReserved2(Double _reserved2) {
        this._reserved2 = _reserved2;
    }

    public void setReserved3(String _reserved3) {
        this._reserved3 = _reserved3;
    }

    public void setReserved4(String _reserved4) {
        this._reserved4 = _reserved4;
    }

    public void setReserved5(String _reserved5) {
        this._reserved5 = _reserved5;
    }

    public void setSubType(int _subType) {
        this._subType = _subType;
    }

    public void setSymbol(String _Symbol) {
        this._Symbol = _Symbol;
    }
}
