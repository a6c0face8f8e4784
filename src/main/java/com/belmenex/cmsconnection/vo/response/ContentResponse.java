/*
 * Adds a single ContentItem under the key item to CMSResponse; getItem returns null when the reply
 * lacks that key.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.response.content.ContentItem;
import com.belmenex.cmsconnection.vo.response.garanti.CMSResponse;

public class ContentResponse extends CMSResponse {

    @SerializedName("item")
    private ContentItem item;

    public ContentItem getItem() {
        return item;
    }

}
