/*
 * Gson target for a CMS reply that lists attachments. The status fields come from CMSResponse, and
 * each element of the "items" array becomes an Item holding an attachment name and a date string.
 * Both values are kept exactly as the JSON text gives them.
 */
package com.belmenex.cmsconnection.vo.response.garanti;

import com.google.gson.annotations.SerializedName;

public class AttachmentsResponse extends CMSResponse {

    /**
     * Stays null when the reply has no "items" key, so check it before iterating.
     */
    @SerializedName("items")
    private Item[] items;

    public static class Item {

        @SerializedName("attachmentName")
        private String attachmentName;

        @SerializedName("attachmentDate")
        private String attachmentDate;

        public String getAttachmentDate() {
            return attachmentDate;
        }

        public String getAttachmentName() {
            return attachmentName;
        }
    }

    public Item[] getItems() {
        return items;
    }
}
