/*
 * Gson target for a reply that lists labels. It adds an "items" array to the CMSResponse status
 * fields, and each Item carries the label text and a date string exactly as sent.
 */
package com.belmenex.cmsconnection.vo.response.garanti;

import com.google.gson.annotations.SerializedName;

public class LabelsResponse extends CMSResponse {

    /**
     * Null when the key is absent from the reply.
     */
    @SerializedName("items")
    private Item[] items;

    public static class Item {

        @SerializedName("labelText")
        private String labelText;

        @SerializedName("labelDate")
        private String labelDate;

        public String getLabelDate() {
            return labelDate;
        }

        public String getLabelText() {
            return labelText;
        }
    }

    public Item[] getItems() {
        return items;
    }
}
