/*
 * Carries the result part of a content response: an error flag and message, an exception flag, two
 * path strings and the list of ContentItem records. Gson fills it, and Content.getResult() hands
 * it out.
 */
package com.belmenex.cmsconnection.vo.response.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class ContentResult implements Serializable {

    @SerializedName("errFlag")
    @Expose
    private Boolean errFlag;
    /**
     * errMsg has a getter but no setter, so its value comes only from the JSON key "errMsg"
     * through Gson.
     */
    @SerializedName("errMsg")
    @Expose
    private String errMsg;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("isException")
    @Expose
    private Boolean isException;
    /**
     * Null when the response has no "items" key, so callers must check for null before iterating.
     * The explicit null initialiser matches the field's default value.
     */
    @SerializedName("items")
    @Expose
    private List<ContentItem> items = null;
    @SerializedName("uploadRootPath")
    @Expose
    private String uploadRootPath;

    public Boolean getErrFlag() {
        return errFlag;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Boolean getIsException() {
        return isException;
    }

    public List<ContentItem> getItems() {
        return items;
    }

    public String getUploadRootPath() {
        return uploadRootPath;
    }

    public void setErrFlag(Boolean errFlag) {
        this.errFlag = errFlag;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsException(Boolean isException) {
        this.isException = isException;
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
    }

    public void setUploadRootPath(String uploadRootPath) {
        this.uploadRootPath = uploadRootPath;
    }

}
