/*
 * Holds the credential fields shared by most request bodies, and SerializedName gives their JSON
 * keys in capitalised form.
 */
package com.belmenex.cmsconnection.vo.request.garanti;

import com.google.gson.annotations.SerializedName;

public class Request {

    @SerializedName("ApplicationID")
    private String applicationId;

    @SerializedName("AuthorizationToken")
    private String authorizationToken;

    @SerializedName("Lang")
    private String lang;

    /**
     * Leaves lang null; Gson skips null fields by default, so Lang is then absent from the output.
     */
    public Request(String applicationId, String authorizationToken) {
        this.applicationId = applicationId;
        this.authorizationToken = authorizationToken;
    }

    public Request(String applicationId, String authorizationToken, String lang) {
        this.applicationId = applicationId;
        this.authorizationToken = authorizationToken;
        this.lang = lang;
    }

}
