/*
 * Abstract base for the garanti response classes, holding the status fields that every such reply
 * carries. Each subclass adds its own payload fields. When Gson deserialises a subclass, it fills
 * these inherited private fields as well as the subclass's own fields.
 */
package com.belmenex.cmsconnection.vo.response.garanti;

import com.google.gson.annotations.SerializedName;

public abstract class CMSResponse {

    /**
     * A primitive boolean stays false when the key is absent or null, so a missing flag cannot be
     * told apart from an explicit false.
     */
    @SerializedName("errFlag")
    private boolean errFlag;

    @SerializedName("errMsg")
    private String errMsg;

    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("isException")
    private boolean isException;

    @SerializedName("modelExpireDate")
    private String modelExpireDate;

    @SerializedName("uploadRootPath")
    private String uploadRootPath;

    public boolean getErrFlag() {
        return errFlag;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean getIsException() {
        return isException;
    }

    public String getModelExpireDate() {
        return modelExpireDate;
    }

    public String getUploadRootPath() {
        return uploadRootPath;
    }
}
