/*
 * Wraps a RequestWithContentId, built from the application id, token and content id, under
 * requestData; nothing changes it after construction.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.request.garanti.RequestWithContentId;

public class GetContentRequest {

    @SerializedName("requestData")
    private RequestWithContentId requestData;

    public GetContentRequest(String applicationID, String authorizationToken, int contentID) {
        this.requestData = new RequestWithContentId(applicationID, authorizationToken, contentID);
    }
}
