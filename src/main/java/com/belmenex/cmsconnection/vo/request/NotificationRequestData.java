/*
 * Wraps one NotificationRequest under a requestData key, the same outer shape that GenericParams
 * and GetContentRequest give their payloads.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationRequestData implements Serializable{

    @SerializedName("requestData")
    private NotificationRequest requestData;

    public NotificationRequestData(NotificationRequest requestData) {
        // Stored as given; with a null request, a default Gson writes an empty object.
        this.requestData = requestData;
    }

    public NotificationRequest getRequestData() {
        return requestData;
    }

    public void setRequestData(NotificationRequest requestData) {
        this.requestData = requestData;
    }
}
