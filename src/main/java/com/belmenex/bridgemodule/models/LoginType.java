package com.belmenex.bridgemodule.models;

/**
 * KURUM is the brokerage's own bridge, HAVUZ the shared pool bridge.
 */
public enum LoginType {
    KURUM, HAVUZ
}
