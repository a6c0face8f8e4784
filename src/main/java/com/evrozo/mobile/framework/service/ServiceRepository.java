package com.evrozo.mobile.framework.service;

/** Marker for the classes that make a module's remote calls. */
public interface ServiceRepository {
}
