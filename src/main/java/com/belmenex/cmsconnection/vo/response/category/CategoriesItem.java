/*
 * Holds one category record that Gson builds from a JSON object. Each field is bound to the JSON
 * key named in its @SerializedName. Instances reach callers through the items list of
 * CategoriesResult. Every field is a boxed type, so any key missing from the JSON leaves its field
 * null.
 */
package com.belmenex.cmsconnection.vo.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class CategoriesItem implements Serializable {

    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    /**
     * categoryKey has a getter but no setter, so only Gson's reflective field assignment fills it;
     * without its key it stays null.
     */
    @SerializedName("categoryKey")
    @Expose
    private String categoryKey;
    @SerializedName("categoryLevel")
    @Expose
    private Integer categoryLevel;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("categoryOrder")
    @Expose
    private Integer categoryOrder;
    @SerializedName("categoryParentID")
    @Expose
    private Integer categoryParentID;
    @SerializedName("categoryValue")
    @Expose
    private String categoryValue;

    public Integer getCategoryID() {
        return categoryID;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public Integer getCategoryLevel() {
        return categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCategoryOrder() {
        return categoryOrder;
    }

    public Integer getCategoryParentID() {
        return categoryParentID;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryLevel(Integer categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryOrder(Integer categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public void setCategoryParentID(Integer categoryParentID) {
        this.categoryParentID = categoryParentID;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

}
