/*
 * Adds a ContentId key to the base credentials; Gson writes it together with the inherited
 * ApplicationID and AuthorizationToken.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class RequestWithContentId extends Request {

    @SerializedName("ContentId")
    private int contentId;

    public RequestWithContentId(String applicationId, String authorizationToken, int contentId) {
        super(applicationId, authorizationToken);
        this.contentId = contentId;
    }

}
