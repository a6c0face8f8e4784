/*
 * Top-level envelope of a category response, pairing a numeric id with the CategoriesResult that
 * holds the data. Gson builds it from the JSON keys "id" and "result", and each field stays null
 * when its key is missing.
 */
package com.belmenex.cmsconnection.vo.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ContentCategories implements Serializable{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("result")
    @Expose
    private CategoriesResult result;

    public Integer getId() {
        return id;
    }

    public CategoriesResult getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResult(CategoriesResult result) {
        this.result = result;
    }

}
