/*
 * Adds an items array of ContentListItem to CMSResponse; the array is null rather than empty if
 * the reply omits items.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.response.content.ContentListItem;
import com.belmenex.cmsconnection.vo.response.garanti.CMSResponse;

public class ContentListResponse extends CMSResponse {

    @SerializedName("items")
    private ContentListItem[] items;

    public ContentListItem[] getItems() {
        return items;
    }

}
