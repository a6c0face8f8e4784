/*
 * Holds one entry of a content listing, deserialized by Gson. It carries an id, a name, a type
 * code, a thumbnail string, a second value string and a publish date kept as raw text. It has no
 * fields for a value or for next and previous ids, unlike ContentItem.
 */
package com.belmenex.cmsconnection.vo.response.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ContentListItem implements Serializable {

    @SerializedName("contentID")
    @Expose
    private Integer contentID;
    @SerializedName("contentName")
    @Expose
    private String contentName;
    /**
     * contentThumb, contentValue2 and publishDate have getters but no setters, so only Gson's
     * reflective assignment fills them. publishDate stays an unparsed String.
     */
    @SerializedName("contentThumb")
    @Expose
    private String contentThumb;
    @SerializedName("contentType")
    @Expose
    private Integer contentType;
    @SerializedName("contentValue2")
    @Expose
    private String contentValue2;
    @SerializedName("publishDate")
    @Expose
    private String publishDate;

    public Integer getContentID() {
        return contentID;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentThumb() {
        return contentThumb;
    }

    public Integer getContentType() {
        return contentType;
    }

    public String getContentValue2() {
        return contentValue2;
    }

    public String getPublishDate() {
        return publishDate;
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

}
