/*
 * Lists each ranking (raising, falling, volume) for shares, warrants, options and futures as a
 * pair of service name and RequestType. SubscriptionRequest turns one into a request:
 * OPTION_FALLING gives type OPTION, whose category is statsOption, and the single parameter low.
 */
package com.belmenex.dumrul.mqtt.response;

public enum RaisingFallingVolume {
    SHARE_RAISING("high", RequestType.SHARE),
    SHARE_FALLING("low", RequestType.SHARE),
    SHARE_VOLUME("volume", RequestType.SHARE),
    WARRANT_RAISING("high", RequestType.WARRANT),
    WARRANT_FALLING("low", RequestType.WARRANT),
    WARRANT_VOLUME("volume", RequestType.WARRANT),
    OPTION_RAISING("high", RequestType.OPTION),
    OPTION_FALLING("low", RequestType.OPTION),
    OPTION_VOLUME("volume", RequestType.OPTION),
    FUTURE_RAISING("high", RequestType.FUTURE),
    FUTURE_FALLING("low", RequestType.FUTURE),
    FUTURE_VOLUME("volume", RequestType.FUTURE);

    private String serviceName;
    private RequestType requestType;

    RaisingFallingVolume(String serviceName, RequestType requestType) {
        this.serviceName = serviceName;
        this.requestType = requestType;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getServiceName() {
        return serviceName;
    }
}
