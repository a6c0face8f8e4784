/*
 * Represents one content record inside ContentResult's items: an id, a name, a numeric type, a
 * value text and the ids of the next and previous records, all boxed and null when their key is
 * absent.
 */
package com.belmenex.cmsconnection.vo.response.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ContentItem implements Serializable {

    @SerializedName("contentID")
    @Expose
    private Integer contentID;
    @SerializedName("contentName")
    @Expose
    private String contentName;
    /**
     * contentType is an Integer code whose values are not defined here; ContentListItem binds the
     * same key with the same type.
     */
    @SerializedName("contentType")
    @Expose
    private Integer contentType;
    @SerializedName("contentValue")
    @Expose
    private String contentValue;
    /**
     * nextContentID and previousContentID are plain Integer ids, not object references. Reaching a
     * neighbour means finding another ContentItem with that id. A missing key leaves the id null,
     * which must be checked before unboxing to int.
     */
    @SerializedName("nextContentID")
    @Expose
    private Integer nextContentID;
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
