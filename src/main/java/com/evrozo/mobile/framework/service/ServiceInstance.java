package com.evrozo.mobile.framework.service;

/** One cancellable service execution tracked by ServiceInstanceManager. */
public abstract class ServiceInstance<Response> {
    public abstract void execute(ServiceResultListener<Response> listener);

    public abstract void cancel();

    public abstract boolean isRunning();

    public abstract String getServiceDescription();
}
