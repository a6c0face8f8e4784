/*
 * Reply for a single content lookup. The "item" key maps to an Item from this same package, not to
 * a garanti nested Item, alongside status fields like those in GenericResult but without msg and
 * errMsg. The getters and setters cover each field, so an instance can be filled by Gson or by
 * hand.
 */
package com.belmenex.cmsconnection.vo.response.getContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {

    /**
     * The Java field name differs from the "item" key, so renaming the field is harmless while the
     * annotation stays. It is null when the key is absent.
     */
    @SerializedName("item")
    @Expose
    private Item contentItem;

    /**
     * Boxed Boolean, so it stays null when the key is absent. Unboxing it without a null check
     * throws a NullPointerException.
     */
    @SerializedName("errFlag")
    @Expose
    private Boolean errFlag;

    @SerializedName("imagePath")
    @Expose
    private String imagePath;

    /**
     * Also boxed, with the same null rule as errFlag.
     */
    @SerializedName("isException")
    @Expose
    private Boolean isException;

    @SerializedName("uploadRootPath")
    @Expose
    private String uploadRootPath;

    public Boolean getErrFlag() {
        return errFlag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Boolean getIsException() {
        return isException;
    }

    public Item getItem() {
        return contentItem;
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

    public void setItem(Item item) {
        this.contentItem = item;
    }

    public void setUploadRootPath(String uploadRootPath) {
        this.uploadRootPath = uploadRootPath;
    }
}
