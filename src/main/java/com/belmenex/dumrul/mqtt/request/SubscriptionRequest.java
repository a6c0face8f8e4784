/*
 * Holds one subscription: its request type, optional string parameters and the listener to notify,
 * plus the URLs it is currently attached to, which addUrl and removeUrl keep up to date.
 */
package com.belmenex.dumrul.mqtt.request;

import com.belmenex.dumrul.mqtt.listener.MtxStreamListener;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;
import com.belmenex.dumrul.mqtt.response.RequestType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubscriptionRequest {
    private final RequestType requestType;
    private final MtxStreamListener listener;
    /**
     * Holds no duplicates, since addUrl checks before adding; removeUrl drops the one matching
     * entry.
     */
    private final List<String> connectedUrls = new ArrayList<>();
    private String[] params;

    public SubscriptionRequest(RequestType requestType, MtxStreamListener listener) {
        this(requestType, null, listener);
    }

    public SubscriptionRequest(RequestType requestType, String[] params, MtxStreamListener listener) {
        this.requestType = requestType;
        this.params = params;
        this.listener = listener;
    }

    public SubscriptionRequest(RaisingFallingVolume raisingFallingVolume, MtxStreamListener listener) {
        // Uses the enum's service name as the only parameter, so SHARE_VOLUME becomes request type
        // SHARE with params {"volume"}.
        this(raisingFallingVolume.getRequestType(), new String[]{raisingFallingVolume.getServiceName()}, listener);
    }

    public void addUrl(String url) {
        if (connectedUrls.indexOf(url) == -1) connectedUrls.add(url);
    }

    public List<String> getConnectedUrls() {
        // Returns the internal list itself, so a caller's changes alter this request.
        return connectedUrls;
    }

    public MtxStreamListener getListener() {
        return listener;
    }

    public String[] getParams() {
        return params;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void removeUrl(String url) {
        int index = connectedUrls.indexOf(url);
        if (index > -1) {
            connectedUrls.remove(index);
        }
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // requestType must be non-null here because its category is read; params may be null and
        // then prints as null.
        return "SubscriptionRequest{" +
                "requestType=" + requestType.getCategory() +
                ", params=" + Arrays.toString(params) +
                ", listener=" + listener +
                '}';
    }
}
