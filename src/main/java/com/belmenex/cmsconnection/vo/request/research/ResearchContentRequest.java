/*
 * Gives the same JSON shape as AttachmentRequest and LabelsRequest: a RequestWithContentId under
 * requestData with ApplicationID, AuthorizationToken and ContentId. Only the class type differs.
 */
package com.belmenex.cmsconnection.vo.request.research;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.request.garanti.RequestWithContentId;

public class ResearchContentRequest {

    @SerializedName("requestData")
    private RequestWithContentId request;

    public ResearchContentRequest(String applicationId, String authorizationToken, int contentId) {
        this.request = new RequestWithContentId(applicationId, authorizationToken, contentId);
    }

}
