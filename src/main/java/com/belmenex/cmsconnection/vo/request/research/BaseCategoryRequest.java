/*
 * Adds no fields, so it serializes exactly like a two-argument Request, with ApplicationID and
 * AuthorizationToken only.
 */
package com.belmenex.cmsconnection.vo.request.research;

import com.belmenex.cmsconnection.vo.request.garanti.Request;

public class BaseCategoryRequest extends Request {

    public BaseCategoryRequest(String applicationId, String authorizationToken) {
        super(applicationId, authorizationToken);
    }

}
