package com.evrozo.mobile.framework.service;

/** Stores a successful service response. */
public abstract class SaveTask<Request, Response> extends Task<Request, Response> {
    public abstract void save(Request request, Response response);
}
