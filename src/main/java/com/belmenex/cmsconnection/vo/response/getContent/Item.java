/*
 * One content record from a content lookup: its id, name, type code and string value, plus the ids
 * of the previous and next records. A caller can step through records one at a time by requesting
 * the id found in nextContentID or previousContentID. All numeric fields are boxed Integers, so
 * any missing key reads as null instead of 0.
 */
package com.belmenex.cmsconnection.vo.response.getContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    @SerializedName("contentID")
    @Expose
    private Integer contentID;

    @SerializedName("contentName")
    @Expose
    private String contentName;

    /**
     * The code is held as a number and given no meaning in this class.
     */
    @SerializedName("contentType")
    @Expose
    private Integer contentType;

    /**
     * Kept as the raw string the server sends. It is not decoded or parsed here.
     */
    @SerializedName("contentValue")
    @Expose
    private String contentValue;

    /**
     * Null when the JSON lacks the key. Unboxing it into an int without a check throws a
     * NullPointerException, so test for null before using it to fetch the next record.
     */
    @SerializedName("nextContentID")
    @Expose
    private Integer nextContentID;

    /**
     * Follows the same null rule as nextContentID.
     */
    @SerializedName("previousContentID")
    @Expose
    private Integer previousContentID;

    public Integer getContentID() {
        return contentID;
    }

    public String getContentName() {
        return contentName;
    }

    public Integer getContentType() {
        return contentType;
    }

    public String getContentValue() {
        return contentValue;
    }

    public Integer getNextContentID() {
        return nextContentID;
    }

    public Integer getPreviousContentID() {
        return previousContentID;
    }

    public void setContentID(Integer contentID) {
        this.contentID = contentID;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public void setNextContentID(Integer nextContentID) {
        this.nextContentID = nextContentID;
    }

    public void setPreviousContentID(Integer previousContentID) {
        this.previousContentID = previousContentID;
    }
}
