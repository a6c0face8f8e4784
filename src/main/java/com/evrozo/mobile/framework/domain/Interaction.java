/*
 * Base for a unit of work that takes an input of type In and reports an Out result to the listener
 * given to execute. The input and a ServiceInstanceManager are mutable fields that can be set
 * after construction.
 */
package com.evrozo.mobile.framework.domain;

import com.evrozo.mobile.framework.service.ServiceInstanceManager;

public abstract class Interaction<In, Out> {

    private In in;

    private ServiceInstanceManager serviceInstanceManager;

    public Interaction(In in) {
        this.in = in;
    }

    public In getIn() {
        return in;
    }

    public ServiceInstanceManager getServiceInstanceManager() {
        return serviceInstanceManager;
    }

    public void setIn(In in) {
        this.in = in;
    }

    public void setServiceInstanceManager(ServiceInstanceManager serviceInstanceManager) {
        this.serviceInstanceManager = serviceInstanceManager;
    }

    /**
     * Leaves the input null, so setIn must provide it before execute when a subclass reads it.
     */
    public Interaction() {
        this.in = null;
    }

    public abstract void execute(InteractionResultListener<Out> resultListener);
}
