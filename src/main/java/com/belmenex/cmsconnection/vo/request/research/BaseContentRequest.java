/*
 * Extends the base credentials with a ContentCategoryID key, spelled with an upper-case ID.
 */
package com.belmenex.cmsconnection.vo.request.research;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.request.garanti.Request;

public class BaseContentRequest extends Request {

    /**
     * A primitive int, so Gson always writes it; it is never omitted the way a null Lang is.
     */
    @SerializedName("ContentCategoryID")
    private int contentCategoryId;

    public BaseContentRequest(String applicationId, String authorizationToken, int contentCategoryId) {
        super(applicationId, authorizationToken);
        this.contentCategoryId = contentCategoryId;
    }

}
