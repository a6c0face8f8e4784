package com.belmenex.bridgemodule.enums;

/**
 * How the customer is told about an order's execution; the service parameter goes out in the
 * order's Notification field.
 */
public enum OrderNotificationType {
    NONE("0"),
    VIA_MAIL("1"),
    VIA_SMS("2"),
    VIA_MAIL_AND_SMS("3");

    private final String serviceParam;

    OrderNotificationType(String serviceParam) {
        this.serviceParam = serviceParam;
    }

    public String getServiceParam() {
        return serviceParam;
    }

    /**
     * The type with the given service parameter; NONE when none matches.
     */
    public static OrderNotificationType findTypeByServiceParam(String serviceParam) {
        for (OrderNotificationType type : values()) {
            if (type.serviceParam.equals(serviceParam)) {
                return type;
            }
        }
        return NONE;
    }
}
