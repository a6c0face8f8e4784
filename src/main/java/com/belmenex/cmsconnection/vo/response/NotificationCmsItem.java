/*
 * Holds one notification entry from a reply. Most string getters replace null with an empty string
 * and store it, so later reads never see null; title is the exception and may return null.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationCmsItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("message")
    private String message;

    @SerializedName("dateInsert")
    private String dateInsert;

    /**
     * A primitive boolean, so an entry without unread reads as false.
     */
    @SerializedName("unread")
    private boolean unread;

    @SerializedName("rowId")
    private String rowId;

    /**
     * Kept as a raw string; no code in this class parses it into notificationModel.
     */
    @SerializedName("jsonData")
    private String jsonData;

    /**
     * Has no SerializedName, so under default naming Gson matches it to a JSON key named
     * notificationModel; otherwise it stays null until setNotificationModel is called.
     */
    private NotificationModel notificationModel;

    public String getDateInsert() {
        if (dateInsert == null)
            dateInsert = "";
        return dateInsert;
    }

    public String getJsonData() {
        if (jsonData == null)
            jsonData = "";
        return jsonData;
    }

    public String getMessage() {
        if (message == null)
            message = "";
        return message;
    }

    public NotificationModel getNotificationModel() {
        return notificationModel;
    }

    public String getRowId() {
        if (rowId == null)
            rowId = "";
        return rowId;
    }

    public String getText() {
        if (text == null)
            text = "";
        return text;
    }

    /**
     * Returns title as stored, so unlike the other string getters it can return null.
     */
    public String getTitle() {
        return title;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setDateInsert(String dateInsert) {
        this.dateInsert = dateInsert;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationModel(NotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
