package com.evrozo.mobile.framework.service;

/** A step run around a service call: a LoadTask before it, a SaveTask after it. */
public abstract class Task<Request, Response> {
}
