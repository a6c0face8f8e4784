/*
 * Builds the same JSON shape as AttachmentRequest: a RequestWithContentId under requestData that
 * carries ApplicationID, AuthorizationToken and ContentId.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class LabelsRequest {

    @SerializedName("requestData")
    private RequestWithContentId request;

    public LabelsRequest(String applicationId, String authorizationToken, int contentId) {
        this.request = new RequestWithContentId(applicationId, authorizationToken, contentId);
    }

}
