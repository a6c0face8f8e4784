/*
 * Request error built from a retrofit Response; ClientConfigurationResquests raises it with null.
 */
package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

public class NoSettingsFoundError extends RequestError {
    public NoSettingsFoundError(Response response) {
        super(response);
    }
}
