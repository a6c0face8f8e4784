/*
 * Wraps a BaseContentRequest under requestData and sends the two credentials plus a
 * ContentCategoryID taken from the constructor argument.
 */
package com.belmenex.cmsconnection.vo.request.research;

import com.google.gson.annotations.SerializedName;

public class ContentListRequest {

    @SerializedName("requestData")
    private BaseContentRequest request;

    public ContentListRequest(String applicationId, String authorizationToken, int contentCategoryId) {
        this.request = new BaseContentRequest(applicationId, authorizationToken, contentCategoryId);
    }

}
