/*
 * Maps the three login field keys exchanged with a service to enum constants. Each constant keeps
 * its exact wire string, and fromServiceValue reverses that mapping.
 */
package com.evrozo.mobile.mtxtradeui.data;

public enum BridgeLoginServiceField {

    UserName("UserName"),
    CustomerNo("CustomerNo"),
    Password("Password");

    private String serviceValue;

    BridgeLoginServiceField(String serviceValue) {
        this.serviceValue = serviceValue;
    }

    /**
     * Scans all constants and compares with case-sensitive equals, so "username" or null matches
     * nothing and falls through to the IllegalArgumentException.
     */
    public static BridgeLoginServiceField fromServiceValue(String serviceValue) {
        for (BridgeLoginServiceField portfolioType : BridgeLoginServiceField.values()) {
            if (portfolioType.getServiceValue().equals(serviceValue)) {
                return portfolioType;
            }
        }
        throw new IllegalArgumentException("Gecersiz parametre: " + serviceValue);
    }

    public String getServiceValue() {
        return serviceValue;
    }
}
