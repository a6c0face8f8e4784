/*
 * Nests a plain Request under requestData, and the constructor chosen decides whether a Lang value
 * is carried.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class CMSRequest {

    @SerializedName("requestData")
    private Request request;

    public CMSRequest(String applicationId, String authorizationToken) {
        this.request = new Request(applicationId, authorizationToken);
    }

    /**
     * A null lang gives the same JSON as the two-argument constructor, because Gson by default
     * omits null fields.
     */
    public CMSRequest(String applicationId, String authorizationToken, String lang) {
        this.request = new Request(applicationId, authorizationToken, lang);
    }

}
