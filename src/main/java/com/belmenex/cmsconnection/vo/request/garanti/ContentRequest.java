/*
 * Nests a RequestWithLabel under requestData, so the body sends ApplicationID, AuthorizationToken
 * and LabelName together with no Lang.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class ContentRequest {

    @SerializedName("requestData")
    private RequestWithLabel request;

    public ContentRequest(String applicationId, String authorizationToken, String labelName) {
        this.request = new RequestWithLabel(applicationId, authorizationToken, labelName);
    }

}
