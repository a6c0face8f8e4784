package com.evrozo.mobile.framework.service;

/** Returns a stored response for the request, or null to let the service run. */
public abstract class LoadTask<Request, Response> extends Task<Request, Response> {
    public abstract Response load(Request request);
}
