/*
 * Holds one row of the list carried in EcoCalendarResult.rows, bound by Gson to the JSON keys
 * named in each @SerializedName, in one ind-prefixed group and one val-prefixed group. Every field
 * has a plain getter and setter with no checks or conversion. Numbers and flags use wrapper types,
 * so a key missing from the JSON reads as null instead of 0 or false.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcoCalendarData {

    @SerializedName("indCntry")
    @Expose
    private String indCntry;
    @SerializedName("indCntryDesc")
    @Expose
    private String indCntryDesc;
    @SerializedName("indDesc")
    @Expose
    private String indDesc;
    /**
     * Integer rather than int, so callers must check for null before unboxing; the same holds for
     * indPri and valID.
     */
    @SerializedName("indID")
    @Expose
    private Integer indID;
    @SerializedName("indName")
    @Expose
    private String indName;
    @SerializedName("indPri")
    @Expose
    private Integer indPri;
    /**
     * Kept as text, like the other val fields except valID and valRev, so the JSON value reaches
     * callers unchanged and any parsing happens outside this class.
     */
    @SerializedName("valAct")
    @Expose
    private String valAct;
    @SerializedName("valCom")
    @Expose
    private String valCom;
    @SerializedName("valCons")
    @Expose
    private String valCons;
    @SerializedName("valDStr")
    @Expose
    private String valDStr;
    @SerializedName("valID")
    @Expose
    private Integer valID;
    @SerializedName("valPer")
    @Expose
    private String valPer;
    @SerializedName("valPrev")
    @Expose
    private String valPrev;
    /**
     * Boolean wrapper: null means the key was absent, which is distinct from an explicit false.
     */
    @SerializedName("valRev")
    @Expose
    private Boolean valRev;
    @SerializedName("valTStr")
    @Expose
    private String valTStr;


    public String getIndCntry() {
        return indCntry;
    }

    public String getIndCntryDesc() {
        return indCntryDesc;
    }

    public String getIndDesc() {
        return indDesc;
    }

    public Integer getIndID() {
        return indID;
    }

    public String getIndName() {
        return indName;
    }

    public Integer getIndPri() {
        return indPri;
    }

    public String getValAct() {
        return valAct;
    }

    public String getValCom() {
        return valCom;
    }

    public String getValCons() {
        return valCons;
    }

    public String getValDStr() {
        return valDStr;
    }

    public Integer getValID() {
        return valID;
    }

    public String getValPer() {
        return valPer;
    }

    public String getValPrev() {
        return valPrev;
    }

    public Boolean getValRev() {
        return valRev;
    }

    public String getValTStr() {
        return valTStr;
    }

    public void setIndCntry(final String indCntry) {
        this.indCntry = indCntry;
    }

    public void setIndCntryDesc(final String indCntryDesc) {
        this.indCntryDesc = indCntryDesc;
    }

    public void setIndDesc(final String indDesc) {
        this.indDesc = indDesc;
    }

    public void setIndID(final Integer indID) {
        this.indID = indID;
    }

    public void setIndName(final String indName) {
        this.indName = indName;
    }

    public void setIndPri(final Integer indPri) {
        this.indPri = indPri;
    }

    public void setValAct(final String valAct) {
        this.valAct = valAct;
    }

    public void setValCom(final String valCom) {
        this.valCom = valCom;
    }

    public void setValCons(final String valCons) {
        this.valCons = valCons;
    }

    public void setValDStr(final String valDStr) {
        this.valDStr = valDStr;
    }

    public void setValID(final Integer valID) {
        this.valID = valID;
    }

    public void setValPer(final String valPer) {
        this.valPer = valPer;
    }

    public void setValPrev(final String valPrev) {
        this.valPrev = valPrev;
    }

    public void setValRev(final Boolean valRev) {
        this.valRev = valRev;
    }

    public void setValTStr(final String valTStr) {
        this.valTStr = valTStr;
    }
}
