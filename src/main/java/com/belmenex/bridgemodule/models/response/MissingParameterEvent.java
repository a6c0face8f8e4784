package com.belmenex.bridgemodule.models.response;

/**
 * Posted when the bridge answers code 1900 (a required parameter is missing).
 */
public class MissingParameterEvent {
}
