/*
 * Wraps the result part of a category response: two error indicators, two path strings and the
 * list of CategoriesItem entries. Gson fills it, and ContentCategories.getResult() hands it out.
 */
package com.belmenex.cmsconnection.vo.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class CategoriesResult implements Serializable {

    /**
     * This is Boolean rather than boolean, so a missing key leaves it null, and unboxing it in a
     * condition throws NullPointerException. The same holds for isException.
     */
    @SerializedName("errFlag")
    @Expose
    private Boolean errFlag;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("isException")
    @Expose
    private Boolean isException;
    /**
     * Stays null when the JSON has no "items" key. When the key is present, Gson builds an
     * ArrayList for this List field, so callers iterate only after a null check.
     */
    @SerializedName("items")
    @Expose
    private List<CategoriesItem> items = null;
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

    public List<CategoriesItem> getItems() {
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

    public void setItems(List<CategoriesItem> items) {
        this.items = items;
    }

    public void setUploadRootPath(String uploadRootPath) {
        this.uploadRootPath = uploadRootPath;
    }

}
