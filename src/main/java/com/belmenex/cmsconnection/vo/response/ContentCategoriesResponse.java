/*
 * Adds an items array to the fields of CMSResponse; Gson leaves the array null when the reply has
 * no items key.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.response.category.CategoriesItem;
import com.belmenex.cmsconnection.vo.response.garanti.CMSResponse;

public class ContentCategoriesResponse extends CMSResponse {

    @SerializedName("items")
    private CategoriesItem[] items;

    public CategoriesItem[] getItems() {
        return items;
    }

}
