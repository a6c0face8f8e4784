/*
 * Adds a LabelName key to the inherited ApplicationID and AuthorizationToken; it uses the
 * two-argument parent constructor, so no Lang is ever set.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class RequestWithLabel extends Request {

    @SerializedName("LabelName")
    private String labelName;

    public RequestWithLabel(String applicationId, String authorizationToken, String labelName) {
        super(applicationId, authorizationToken);
        this.labelName = labelName;
    }

}
