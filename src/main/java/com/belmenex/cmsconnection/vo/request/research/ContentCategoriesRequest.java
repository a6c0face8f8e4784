/*
 * Wraps a BaseCategoryRequest under requestData, so the body holds only ApplicationID and
 * AuthorizationToken, one level down.
 */
package com.belmenex.cmsconnection.vo.request.research;

import com.google.gson.annotations.SerializedName;

public class ContentCategoriesRequest {

    @SerializedName("requestData")
    private BaseCategoryRequest request;

    public ContentCategoriesRequest(String applicationId, String authorizationToken) {
        this.request = new BaseCategoryRequest(applicationId, authorizationToken);
    }

}
