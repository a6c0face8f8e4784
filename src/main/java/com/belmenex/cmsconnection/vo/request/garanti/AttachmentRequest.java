/*
 * Wraps a RequestWithContentId under the JSON key requestData, so Gson writes ApplicationID,
 * AuthorizationToken and ContentId one level down.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class AttachmentRequest {

    @SerializedName("requestData")
    private RequestWithContentId request;

    public AttachmentRequest(String applicationId, String authorizationToken, int contentId) {
        this.request = new RequestWithContentId(applicationId, authorizationToken, contentId);
    }

}
