/*
 * Models one notification record that Gson maps from JSON through SerializedName keys, and is
 * Serializable so it can also go through Java object serialization. Most fields are plain strings
 * or boxed numbers filled by Gson or by the setters. The nested NotificationStatus enum types the
 * Status field, and notificationModel holds a model object with no SerializedName of its own.
 * toString writes out every field and places the nested model between blank lines.
 */
package com.belmenex.bridgemodule.models.response;

import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import java.io.Serializable;

public class NotificationItem implements Serializable {

    /**
     * Each constant carries an integer code, from -1 for NONE up to 4 for CANCELED. With Gson's
     * default enum handling the Status key is matched by constant name, such as NEW, not by this
     * code.
     */
    public enum NotificationStatus {

        NONE(-1), NEW(0), DELETED(1), SENT(2), READ(3), CANCELED(4);

        private int code;

        NotificationStatus(int code) {

            this.code = code;
        }

        public int getCode() {

            return code;
        }
    }

    @SerializedName("RecordID")
    private String RecordID;

    @SerializedName("RecordDate")
    private String RecordDate;

    @SerializedName("LastUpdate")
    private String LastUpdate;

    @SerializedName("ExpiresAt")
    private String ExpiresAt;

    @SerializedName("UserID")
    private String UserID;

    /**
     * Boxed, so a missing DeviceType key leaves null rather than zero, and unboxing the getter's
     * result then throws NullPointerException.
     */
    @SerializedName("DeviceType")
    private Integer DeviceType;

    @SerializedName("Text")
    private String Text;

    @SerializedName("Parameters")
    private String Parameters;

    /**
     * Has no SerializedName, so Gson uses the field name itself as the key. Java serialization of
     * an item with a non-null model also needs NotificationModel to be Serializable.
     */
    private NotificationModel notificationModel;

    public Integer getDeviceType() {
        return DeviceType;
    }

    public String getExpiresAt() {
        return ExpiresAt;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public String getMessageID() {
        return MessageID;
    }

    public NotificationModel getNotificationModel() {
        return notificationModel;
    }

    public String getParameters() {
        return Parameters;
    }

    public String getPushID() {
        return PushID;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public String getRecordID() {
        return RecordID;
    }

    public NotificationStatus getStatus() {
        return Status;
    }

    public String getText() {
        return Text;
    }

    public String getUserID() {
        return UserID;
    }

    public Integer getUserMapRecordID() {
        return UserMapRecordID;
    }

    public void setDeviceType(Integer deviceType) {
        DeviceType = deviceType;
    }

    public void setExpiresAt(String expiresAt) {
        ExpiresAt = expiresAt;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public void setNotificationModel(NotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    public void setParameters(String parameters) {
        Parameters = parameters;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public void setRecordID(String recordID) {
        RecordID = recordID;
    }

    public void setStatus(NotificationStatus status) {
        Status = status;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserMapRecordID(Integer userMapRecordID) {
        UserMapRecordID = userMapRecordID;
    }

    /**
     * Declared after the methods, which changes nothing in Java; these four fields map the same
     * way as the ones above.
     */
    @SerializedName("Status")
    private NotificationStatus Status;

    @SerializedName("MessageID")
    private String MessageID;

    /**
     * Boxed like DeviceType, so an absent key yields null.
     */
    @SerializedName("UserMapRecordID")
    private Integer UserMapRecordID;

    @SerializedName("PushID")
    private String PushID;

    /**
     * String concatenation turns null fields into the text null, so unset fields do not make this
     * throw. A non-null nested model is printed through its own toString.
     */
    @Override
    public String toString() {
        return
                "NotificationItem{" +
                        "RecordID='" + RecordID + '\'' +
                        ", RecordDate='" + RecordDate + '\'' +
                        ", LastUpdate='" + LastUpdate + '\'' +
                        ", ExpiresAt='" + ExpiresAt + '\'' +
                        ", UserID='" + UserID + '\'' +
                        ", DeviceType=" + DeviceType +
                        ", Text='" + Text + '\'' +
                        ", Parameters='" + Parameters + '\'' +
                        ", notificationModel=\n\n" + notificationModel + "\n\n" +
                        ", Status=" + Status +
                        ", MessageID='" + MessageID + '\'' +
                        ", UserMapRecordID=" + UserMapRecordID +
                        ", PushID='" + PushID + '\'' +
                        "}";
    }
}
