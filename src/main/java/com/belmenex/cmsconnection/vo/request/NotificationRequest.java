/*
 * Carries every field a notification call may send, from device and package identity to message
 * ids, status flags and items. SerializedName maps each field to a capitalised JSON key. Callers
 * either fill the long constructor or start from the empty one and set only what a given call
 * needs. Gson reads the fields directly, so accessor names such as getOperationSystem have no
 * effect on the keys.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.vo.response.Item;

import java.io.Serializable;
import java.util.List;

public class NotificationRequest implements Serializable {

    /**
     * A default Gson drops reference fields that are left null, so a request that sets only a few
     * of them sends only those keys.
     */
    @SerializedName("AuthorizationToken")
    private String authorizationToken;
    @SerializedName("DeviceID")
    private String deviceId;
    @SerializedName("OperatingSystem")
    private String operatingSystem;
    @SerializedName("PackageName")
    private String packageName;
    @SerializedName("PackageVersion")
    private String packageVersion;
    @SerializedName("PushId")
    private String pushId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("BackOfficeId")
    private String backOfficeId;
    @SerializedName("LicenseId")
    private String licenseId;
    /**
     * An int rather than an Integer, so it is always written; if never set, it goes out as 0.
     */
    @SerializedName("PushAllowed")
    private int pushAllowed;
    @SerializedName("AppLanguage")
    private String appLanguage;
    @SerializedName("RequestKey")
    private String requestKey;
    @SerializedName("MessageId")
    private String messageId;
    /**
     * Both MessageId and MessageIds exist, so a call can send one id or a list; each stays null
     * unless set.
     */
    @SerializedName("MessageIds")
    private List<String> messageIds = null;
    @SerializedName("MessageCategoryKey")
    private String messageCategoryKey;
    /**
     * Like PushAllowed, an int that is written as 0 when never set.
     */
    @SerializedName("Status")
    private int status;
    /**
     * Holds the Item type from the response package, not the request.aggrement Item used by
     * AggrementRequest.
     */
    @SerializedName("Items")
    private List<Item> items = null;

    /**
     * Title and Code have setters but no getters, and the long constructor does not take them, so
     * only setTitle and setCode can fill them.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("Code")
    private String code;

    /**
     * Leaves every reference field null and both int fields at 0; pair it with setters to build a
     * request that holds just the keys one call needs.
     */
    public NotificationRequest() {
    }

    /**
     * Takes seventeen values in field order, up to items; title and code stay null. Many adjacent
     * String parameters mean a misplaced argument still compiles.
     */
    public NotificationRequest(String authorizationToken,
                               String deviceId,
                               String operatingSystem,
                               String packageName,
                               String packageVersion,
                               String pushId,
                               String customerId,
                               String backOfficeId,
                               String licenseId,
                               int pushAllowed,
                               String appLanguage,
                               String requestKey,
                               String messageId,
                               List<String> messageIds,
                               String messageCategoryKey,
                               int status,
                               List<Item> items) {

        // Assigns the fields directly and bypasses the setters, so logic added to a setter would
        // not run for constructor input.
        this.authorizationToken = authorizationToken;
        this.deviceId = deviceId;
        this.operatingSystem = operatingSystem;
        this.packageName = packageName;
        this.packageVersion = packageVersion;
        this.pushId = pushId;
        this.customerId = customerId;
        this.backOfficeId = backOfficeId;
        this.licenseId = licenseId;
        this.pushAllowed = pushAllowed;
        this.appLanguage = appLanguage;
        this.requestKey = requestKey;
        this.messageId = messageId;
        // The list is stored as given, so later changes the caller makes to that list show up in
        // this request.
        this.messageIds = messageIds;
        this.messageCategoryKey = messageCategoryKey;
        this.status = status;
        this.items = items;
    }

    /**
     * @return The authorizationToken
     */
    public String getAuthorizationToken() {
        return authorizationToken;
    }

    /**
     * @param authorizationToken The AuthorizationToken
     */
    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    /**
     * @return The deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId The DeviceID
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return The operationSystem
     */
    public String getOperationSystem() {
        // Reads operatingSystem despite the Operation spelling; the JSON key stays
        // OperatingSystem.
        return operatingSystem;
    }

    /**
     * @param operatingSystem The OperatingSystem
     */
    public void setOperationSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    /**
     * @return The packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param packageName The PackageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return The packageVersion
     */
    public String getPackageVersion() {
        return packageVersion;
    }

    /**
     * @param packageVersion The PackageVersion
     */
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    /**
     * @return The pushId
     */
    public String getPushId() {
        return pushId;
    }

    /**
     * @param pushId The PushId
     */
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * @return The customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId The CustomerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @return The backOfficeId
     */
    public String getBackofficeId() {
        return backOfficeId;
    }

    /**
     * @param backofficeId The BackOfficeId
     */
    public void setBackofficeId(String backofficeId) {
        // The accessor is spelled Backoffice, the field backOfficeId and the key BackOfficeId;
        // only the annotation decides the JSON.
        this.backOfficeId = backofficeId;
    }

    /**
     * @return The licenseId
     */
    public String getLicenseId() {
        return licenseId;
    }

    /**
     * @param licenseId The LicenseId
     */
    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    /**
     * @return The pushAllowed
     */
    public int getPushAllowed() {
        // Returns 0 when never set, since the field is a primitive int.
        return pushAllowed;
    }

    /**
     * @param pushAllowed The PushAllowed
     */
    public void setPushAllowed(int pushAllowed) {
        this.pushAllowed = pushAllowed;
    }

    /**
     * @return The appLanguage
     */
    public String getAppLanguage() {
        return appLanguage;
    }

    /**
     * @param appLanguage The AppLanguage
     */
    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    /**
     * @return The requestKey
     */
    public String getRequestKey() {
        return requestKey;
    }

    /**
     * @param requestKey The RequestKey
     */
    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    /**
     * @return The messageId
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * @param messageId The MessageId
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * @return The messageIds
     */
    public List<String> getMessageIds() {
        // Returns the stored list itself, so edits made through it change what is sent.
        return messageIds;
    }

    /**
     * @param messageIds The MessageIds
     */
    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }

    /**
     * @return The messageCategoryKey
     */
    public String getMessageCategoryKey() {
        return messageCategoryKey;
    }

    /**
     * @param messageCategoryKey The MessageCategoryKey
     */
    public void setMessageCategoryKey(String messageCategoryKey) {
        this.messageCategoryKey = messageCategoryKey;
    }

    /**
     * @return The status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return The items
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * @param items The Items
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }


    public void setTitle(String title) {
        // Once set, the title is written to the JSON under Title; no getter reads it back.
        this.title = title;
    }

    public void setCode(String code) {
        // Sets Code the same way; only this setter reaches the field.
        this.code = code;
    }
}
