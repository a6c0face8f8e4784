package com.belmenex.bridgemodule.helpers.parameter_map;

import java.util.LinkedHashMap;

/**
 * A request's form parameters together with the bridge URL they go to.
 */
public class ReturnType {
    private final LinkedHashMap<String, String> parametersMap;
    private final String serviceURL;

    public ReturnType(LinkedHashMap<String, String> parametersMap, String serviceURL) {
        this.parametersMap = parametersMap;
        this.serviceURL = serviceURL;
    }

    public LinkedHashMap<String, String> getParametersMap() {
        return parametersMap;
    }

    public String getServiceURL() {
        return serviceURL;
    }
}
