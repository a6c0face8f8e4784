package com.belmenex.cmsconnection.vo.response.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status payload found under "result" in a Generic envelope. It holds a message, an error message,
 * error and exception flags, and two path strings. Unlike CMSResponse, the flags are boxed Boolean
 * values, so a missing key leaves them null instead of false. Setters let callers build or change
 * an instance by hand, for example when preparing a response to serialise.
 */
public class GenericResult implements Serializable {

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * Null when the key is absent, so unboxing getErrFlag() straight into a boolean throws a
     * NullPointerException. Test for null first, or compare with Boolean.TRUE.
     */
    @SerializedName("errFlag")
    @Expose
    private Boolean errFlag;

    @SerializedName("errMsg")
    @Expose
    private String errMsg;

    @SerializedName("imagePath")
    @Expose
    private String imagePath;

    /**
     * Like errFlag, this stays null when the key is absent.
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

    public String getErrMsg() {
        return errMsg;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Boolean getIsException() {
        return isException;
    }

    public String getMsg() {
        return msg;
    }

    public String getUploadRootPath() {
        return uploadRootPath;
    }

    public void setErrFlag(Boolean errFlag) {
        this.errFlag = errFlag;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsException(Boolean isException) {
        this.isException = isException;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUploadRootPath(String uploadRootPath) {
        this.uploadRootPath = uploadRootPath;
    }
}
